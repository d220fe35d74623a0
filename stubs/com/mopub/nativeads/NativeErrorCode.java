// Stand-in for MoPub 5.x (com.mopub): no network; init completes, every load answers no fill.
package com.mopub.nativeads;

public enum NativeErrorCode { NETWORK_NO_FILL }
