package com.yyx.beautifylib.utils;

/**
 * Stand-in for the beautify library's holder of the registered colours.
 */
public final class BLConfigManager {
    private static BLConfig config;

    public static BLConfig register(BLConfig config) {
        BLConfigManager.config = config;
        return config;
    }

    public static BLConfig get() {
        return config;
    }
}
