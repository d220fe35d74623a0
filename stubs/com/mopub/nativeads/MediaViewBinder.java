// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.nativeads;

/** Layout and view ids a renderer binds the ad assets into. */
public class MediaViewBinder {
    final int layoutId;
    final int callToActionId;
    final int titleId;
    final int textId;
    final int iconImageId;
    final int privacyInformationIconImageId;
    final int mediaLayoutId;

    MediaViewBinder(Builder b) {
        layoutId = b.layoutId;
        callToActionId = b.callToActionId;
        titleId = b.titleId;
        textId = b.textId;
        iconImageId = b.iconImageId;
        privacyInformationIconImageId = b.privacyInformationIconImageId;
        mediaLayoutId = b.mediaLayoutId;
    }

    public static final class Builder {
        private final int layoutId;
        private int callToActionId;
        private int titleId;
        private int textId;
        private int iconImageId;
        private int privacyInformationIconImageId;
        private int mediaLayoutId;

        public Builder(int layoutId) { this.layoutId = layoutId; }

        public Builder callToActionId(int id) { callToActionId = id; return this; }

        public Builder titleId(int id) { titleId = id; return this; }

        public Builder textId(int id) { textId = id; return this; }

        public Builder iconImageId(int id) { iconImageId = id; return this; }

        public Builder privacyInformationIconImageId(int id) { privacyInformationIconImageId = id; return this; }

        public Builder mediaLayoutId(int id) { mediaLayoutId = id; return this; }

        public MediaViewBinder build() { return new MediaViewBinder(this); }
    }
}
