/*
 * Carries a set of integer ids for laying out an ad: a required layout id plus twelve optional
 * ids, all passed to adapters through AdAdapter.setConfig. The nested Builder collects values
 * through chained setters. build() rejects a zero layout id and then hands the builder to the
 * constructor, which copies every builder field into the matching field here. Ids that were never
 * set stay 0, the int default, so callers should treat 0 as "no such view".
 */
package ads;

public class AdConfig {
    /**
     * All fields are public and non-final, so code holding a config can change them after build();
     * the layout check only applies when the object is first built.
     */
    public int layoutId;
    public int titleId;
    public int bodyId;
    public int iconId;
    public int callToActionId;
    public int mediaId;
    public int privacyId;
    public int adChoicesId;
    public int ratingId;
    public int priceId;
    public int storeId;
    public int domainId;
    public int sponsoredId;

    /**
     * The constructor is public, so calling it directly skips build()'s zero check on layoutId.
     * The ints are copied once, so later changes to the builder do not reach this config.
     */
    public AdConfig(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.bodyId = builder.bodyId;
        this.iconId = builder.iconId;
        this.callToActionId = builder.callToActionId;
        this.mediaId = builder.mediaId;
        this.privacyId = builder.privacyId;
        this.adChoicesId = builder.adChoicesId;
        this.ratingId = builder.ratingId;
        this.priceId = builder.priceId;
        this.storeId = builder.storeId;
        this.domainId = builder.domainId;
        this.sponsoredId = builder.sponsoredId;
    }

    /**
     * Each getter returns its field unchanged; an id that was never set reads as 0.
     */
    public int getLayoutId() {
        return layoutId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getBodyId() {
        return bodyId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getCallToActionId() {
        return callToActionId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public int getPrivacyId() {
        return privacyId;
    }

    public int getAdChoicesId() {
        return adChoicesId;
    }

    public int getRatingId() {
        return ratingId;
    }

    public int getPriceId() {
        return priceId;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getDomainId() {
        return domainId;
    }

    public int getSponsoredId() {
        return sponsoredId;
    }

    /**
     * Every field starts at 0 and keeps that value unless its setter is called; only layoutId is
     * checked.
     */
    public static class Builder {
        public int layoutId;
        public int titleId;
        public int bodyId;
        public int iconId;
        public int callToActionId;
        public int mediaId;
        public int privacyId;
        public int adChoicesId;
        public int ratingId;
        public int priceId;
        public int storeId;
        public int domainId;
        public int sponsoredId;

        public Builder() {

        }

        /**
         * Every setter stores its value and returns this, allowing a chain such as new
         * Builder().setLayoutId(a).setTitleId(b).build().
         */
        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setBodyId(int bodyId) {
            this.bodyId = bodyId;
            return this;
        }

        public Builder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setCallToActionId(int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        public Builder setMediaId(int mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setPrivacyId(int privacyId) {
            this.privacyId = privacyId;
            return this;
        }

        public Builder setAdChoicesId(int adChoicesId) {
            this.adChoicesId = adChoicesId;
            return this;
        }

        public Builder setRatingId(int ratingId) {
            this.ratingId = ratingId;
            return this;
        }

        public Builder setPriceId(int priceId) {
            this.priceId = priceId;
            return this;
        }

        public Builder setStoreId(int storeId) {
            this.storeId = storeId;
            return this;
        }

        public Builder setDomainId(int domainId) {
            this.domainId = domainId;
            return this;
        }

        public Builder setSponsoredId(int sponsoredId) {
            this.sponsoredId = sponsoredId;
            return this;
        }

        public AdConfig build() {
            // Zero stands for "unset" here, although the message says null; any nonzero value,
            // negative included, passes, and no other id is checked.
            if (layoutId == 0) {
                throw new RuntimeException("layout id must be not null");
            }
            return new AdConfig(this);
        }
    }
}
