// Stand-in for Facebook Audience Network 5.x (com.facebook.ads): no network; every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdIconView extends FrameLayout {
    public AdIconView(Context context) { super(context); }
}
