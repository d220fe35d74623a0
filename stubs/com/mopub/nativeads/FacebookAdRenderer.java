// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates the binder's layout for an Audience Network native ad served through MoPub. */
public class FacebookAdRenderer implements MoPubAdRenderer {
    private final FacebookViewBinder binder;

    public FacebookAdRenderer(FacebookViewBinder binder) { this.binder = binder; }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(binder.layoutId, parent, false);
    }

    public static class FacebookViewBinder {
        final int layoutId;
        final int callToActionId;
        final int titleId;
        final int textId;
        final int adIconViewId;
        final int adChoicesRelativeLayoutId;
        final int mediaViewId;

        FacebookViewBinder(Builder b) {
            layoutId = b.layoutId;
            callToActionId = b.callToActionId;
            titleId = b.titleId;
            textId = b.textId;
            adIconViewId = b.adIconViewId;
            adChoicesRelativeLayoutId = b.adChoicesRelativeLayoutId;
            mediaViewId = b.mediaViewId;
        }

        public static class Builder {
            private final int layoutId;
            private int callToActionId;
            private int titleId;
            private int textId;
            private int adIconViewId;
            private int adChoicesRelativeLayoutId;
            private int mediaViewId;

            public Builder(int layoutId) { this.layoutId = layoutId; }

            public Builder callToActionId(int id) { callToActionId = id; return this; }

            public Builder titleId(int id) { titleId = id; return this; }

            public Builder textId(int id) { textId = id; return this; }

            public Builder adIconViewId(int id) { adIconViewId = id; return this; }

            public Builder adChoicesRelativeLayoutId(int id) { adChoicesRelativeLayoutId = id; return this; }

            public Builder mediaViewId(int id) { mediaViewId = id; return this; }

            public FacebookViewBinder build() { return new FacebookViewBinder(this); }
        }
    }
}
