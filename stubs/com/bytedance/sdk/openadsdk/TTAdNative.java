/*
 * Every load fails at once in this stub; the real SDK requests ads from its service.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Stand-in for the ad SDK's loader: every request answers that no ad is available.
 */
public class TTAdNative {
    public static final int NO_AD = 20001;

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadFullScreenVideoAd(FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadBannerExpressAd(NativeExpressAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadInteractionExpressAd(NativeExpressAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }
}
