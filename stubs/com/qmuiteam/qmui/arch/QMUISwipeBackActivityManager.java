package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI's arch module (no registry serves it): no screen here swipes back, so there
 * is nothing to track.
 */
public final class QMUISwipeBackActivityManager {
    public static void init(Application application) {
    }
}
