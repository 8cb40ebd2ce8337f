/*
 * One shared object that asks the ad SDK for ads and puts them on screen for whichever AdActivity
 * was set last. Callers chain setActivity(...) before each call, and both adNative and adClosed
 * read that field when they run, not when the request was made. At most one preloaded video ad is
 * kept. showFullVideoAd uses it up, or loads one and shows it when none is kept. When a shown
 * video closes, or a load meant for showing fails, the activity's adCloseCallBack runs, so the
 * waiting tool goes on either way. destory releases the ads and forgets the activity.
 */
package com.melsarel.xuanzds.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Loads and shows the full-screen video, the bottom banner and the dialog ad for one AdActivity.
 */
public class AdManager {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final AdManager instance = new AdManager();

    /**
     * Null after destory; adClosed checks for that.
     */
    private AdActivity activity;
    private TTFullScreenVideoAd videoAd;
    private TTNativeExpressAd bannerAd;
    private TTNativeExpressAd dialogAd;

    public static AdManager getInstance() {
        return instance;
    }

    public AdManager setActivity(AdActivity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Asks for a video ad and keeps it; with showWhenLoaded it is shown, or, when none comes, the
     * activity goes on as if it had closed.
     */
    public void loadFullVideoAd(boolean showWhenLoaded) {
        adNative().loadFullScreenVideoAd(new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed preload, where showWhenLoaded is false, stays silent, so no tool is
                // started that the user did not ask for.
                if (showWhenLoaded) {
                    adClosed();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                videoAd = ad;
                // Every kept video reports its close to adClosed, which hands control back to the
                // activity.
                ad.setFullScreenVideoAdInteractionListener(AdManager.this::adClosed);
                if (showWhenLoaded) {
                    // videoAd was just set, so showFullVideoAd shows this ad rather than loading
                    // again.
                    showFullVideoAd();
                }
            }
        });
    }

    public void showFullVideoAd() {
        if (videoAd == null) {
            loadFullVideoAd(true);
            return;
        }
        TTFullScreenVideoAd ad = videoAd;
        // Cleared before showing, so a video is shown at most once and the next show has to load a
        // new one.
        videoAd = null;
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * Puts a banner into the container, or hides the container when none comes.
     */
    public void showBannerBottom(FrameLayout container) {
        adNative().loadBannerExpressAd(new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // With no banner the container is hidden rather than left as an empty gap.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the list is used. removeAllViews stops repeated calls from
                // stacking banners.
                bannerAd = ads.get(0);
                container.removeAllViews();
                container.addView(bannerAd.getExpressAdView());
                bannerAd.render();
            }
        });
    }

    public void showDialogAd() {
        adNative().loadInteractionExpressAd(new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                dialogAd = ads.get(0);
                dialogAd.showInteractionExpressAd(activity);
            }
        });
    }

    /**
     * Destroys the banner and dialog ads and drops every reference, including the activity, so
     * later SDK callbacks reach no finished screen.
     */
    public void destory() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (dialogAd != null) {
            dialogAd.destroy();
        }
        bannerAd = null;
        dialogAd = null;
        videoAd = null;
        activity = null;
    }

    private void adClosed() {
        if (activity != null) {
            activity.adCloseCallBack();
        }
    }

    /**
     * A new loader per request, tied to the activity current at that moment.
     */
    private TTAdNative adNative() {
        return TTAdManagerHolder.get().createAdNative(activity);
    }
}
