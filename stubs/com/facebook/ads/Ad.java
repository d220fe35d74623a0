// Stand-in for Facebook Audience Network 5.x (com.facebook.ads): no network; every load answers no fill.
package com.facebook.ads;

/** Marker for the objects the listener callbacks report on. */
public interface Ad {}
