package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the XXPermissions library's callback: all is true when every asked permission is granted.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
