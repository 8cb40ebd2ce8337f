package com.melsarel.xuanzds.util;

import android.app.Application;
import android.net.http.HttpResponseCache;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class RxHttpManager {

    /**
     * Sets up the app's HTTP layer: a 10 MB response cache in the app's cache dir.
     */
    public static void init(Application application) {
        try {
            // 10 × 1024 × 1024 = 10,485,760 bytes. HttpResponseCache serves HttpURLConnection
            // requests only.
            HttpResponseCache.install(new File(application.getCacheDir(), "http"), 10 * 1024 * 1024);
        } catch (IOException e) {
            // Without the cache, the app goes on uncached.
            Log.w("RxHttpManager", "no HTTP cache", e);
        }
    }
}
