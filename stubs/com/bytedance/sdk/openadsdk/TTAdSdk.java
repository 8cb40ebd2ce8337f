package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's entry point (the ad service is not rebuilt): one manager, no ads.
 */
public final class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return manager;
    }
}
