package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner and dialog ad; the stand-in loader never hands one out.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();

    void showInteractionExpressAd(Activity activity);

    void destroy();
}
