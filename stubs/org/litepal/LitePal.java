package org.litepal;

import android.content.Context;

/**
 * Stand-in for the LitePal database library (no registry serves it): it keeps the app context;
 * nothing in the app reads or writes the database yet.
 */
public final class LitePal {
    private static Context context;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
