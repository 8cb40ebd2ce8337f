package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's manager: its loaders never have an ad, and it asks for no permission.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
