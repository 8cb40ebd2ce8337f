package com.melsarel.xuanzds.ad;

/**
 * The flag is read at every ad call, so a change applies to the next one.
 */
public class AdConfig {
    /** With ads off, every tool starts at once and no ad is asked for. */
    public static boolean adDisable = false;
}
