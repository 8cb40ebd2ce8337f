package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the XXPermissions library (no registry serves it): hands the granted permissions
 * to the callback, or asks the system for them when none is granted.
 */
public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /** No legacy-storage mode here to switch. */
    public static void setScopedStorage(boolean scopedStorage) {
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        for (String name : permissions) {
            if (activity.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                granted.add(name);
            }
        }
        // With none granted this stub only asks the system; XXPermissions would also call back.
        if (granted.isEmpty()) {
            activity.requestPermissions(permissions.toArray(new String[0]), 0);
        } else {
            callback.onGranted(granted, granted.size() == permissions.size());
        }
    }
}
