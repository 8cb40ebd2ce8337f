/*
 * The pictures and effect id handed to BLBeautifyImageActivity as a Serializable intent extra
 * under KEY. The list is copied on construction, so later changes to the caller's list do not
 * reach the screen. curType stays 0 unless set, which the effects screen treats as the vivid
 * effect.
 */
package com.melsarel.xuanzds.model;

import android.app.Activity;
import android.content.Intent;

import com.melsarel.xuanzds.activty.BLBeautifyImageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures and the effect (the id of the tool button) that the effects screen opens with.
 */
public class BLBeautifyParam implements Serializable {

    public static final String KEY = "BLBeautifyParam";

    /**
     * Kept as an ArrayList, which is Serializable, so the whole object can go into the intent.
     */
    private final ArrayList<String> images;
    private int curType;

    public BLBeautifyParam(List<String> images) {
        this.images = new ArrayList<>(images);
    }

    public List<String> getImages() {
        return images;
    }

    public int getCurType() {
        return curType;
    }

    /**
     * Takes the id of the tool button that was tapped; the effects screen switches on it.
     */
    public void setCurType(int curType) {
        this.curType = curType;
    }

    /**
     * The only shown way to open the effects screen with its param in place.
     */
    public static void startActivity(Activity activity, BLBeautifyParam param) {
        activity.startActivity(new Intent(activity, BLBeautifyImageActivity.class).putExtra(KEY, param));
    }
}
