/*
 * Application subclass that stores itself in a static field when the process starts and sets up
 * the permission, swipe-back, HTTP and LitePal database libraries in onCreate; it also builds the
 * path of the app's image folder.
 */
package com.melsarel.xuanzds;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.melsarel.xuanzds.util.RxHttpManager;

import org.litepal.LitePal;

public class App extends Application {
    private static App context;
    public static App getContext(){
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context=this;
        XXPermissions.setScopedStorage(true);
        QMUISwipeBackActivityManager.init(this);
        RxHttpManager.init(this);
        LitePal.initialize(this);
    }

    public String getImgPath(){
        // The trailing slash lets callers append a bare file name, as the crop output path in
        // MainActivity does.
        return getExternalFilesDir("img").getPath()+"/";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
