package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen video ad; the stand-in loader never hands one out.
 */
public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);
}
