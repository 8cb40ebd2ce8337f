package com.yyx.beautifylib.utils;

/**
 * Stand-in for the beautify library's colours (no registry serves it).
 */
public class BLConfig {
    private int statusBarColor;
    private int toolBarColor;
    private int primaryColor;

    public BLConfig statusBarColor(int color) {
        statusBarColor = color;
        return this;
    }

    public BLConfig toolBarColor(int color) {
        toolBarColor = color;
        return this;
    }

    public BLConfig primaryColor(int color) {
        primaryColor = color;
        return this;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getToolBarColor() {
        return toolBarColor;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }
}
