package com.zero.magicshow.common.config;

/**
 * Stand-in for the filter library's path settings (no registry serves it).
 */
public final class PathConfig {
    private static String tempCache;

    public static void setTempCache(String path) {
        tempCache = path;
    }
}
