// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.mobileads;

public enum MoPubErrorCode { NO_FILL }
