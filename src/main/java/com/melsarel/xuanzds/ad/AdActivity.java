package com.melsarel.xuanzds.ad;

import com.melsarel.xuanzds.base.BaseActivity;

/**
 * A screen whose tools wait behind a full-screen video ad: the tool goes on in adCloseCallBack().
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Shows the kept video ad; adCloseCallBack() runs when it closes or none can be shown.
     */
    protected void showVideoAdDelay() {
        // With ads off, the tool goes on at once.
        if (AdConfig.adDisable) {
            adCloseCallBack();
            return;
        }
        AdManager.getInstance().setActivity(this).showFullVideoAd();
    }

    /**
     * Preloads the next video ad.
     */
    protected void adCloseCallBack() {
        // Passing false means a failed preload calls nothing back, so this callback cannot loop.
        // Overrides should call super to keep an ad ready.
        if (!AdConfig.adDisable) {
            AdManager.getInstance().setActivity(this).loadFullVideoAd(false);
        }
    }

    protected void loadDialogAd() {
        AdManager.getInstance().setActivity(this).showDialogAd();
    }
}
