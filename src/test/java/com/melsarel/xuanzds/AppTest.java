/*
 * Robolectric tests with native graphics that drive the app through its screens. A test starts
 * MainActivity with storage permissions granted and taps a tool. It then stands in for the picture
 * library by calling PictureSelectionConfig.listener with a LocalMedia, and opens the next screen
 * from the intent that was started. The ad SDK stubs return no ads, so the ad steps fall straight
 * through. Results are checked from top bar titles, toasts, broadcasts and the PNG files written
 * to the app's img directory.
 */
package com.melsarel.xuanzds;

import static android.Manifest.permission.MANAGE_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.melsarel.xuanzds.activty.AboutActivity;
import com.melsarel.xuanzds.activty.BLBeautifyImageActivity;
import com.melsarel.xuanzds.activty.RotateActivity;
import com.melsarel.xuanzds.activty.SettingActivity;
import com.melsarel.xuanzds.ad.AdConfig;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /**
     * The main screen made by the last tap or start, kept so later steps can feed it results and
     * inspect its views.
     */
    private MainActivity main;

    /**
     * adDisable is static and outlives a test, so it is reset after each one to keep later tests
     * running with ads on.
     */
    @After
    public void adsOn() {
        AdConfig.adDisable = false;
    }

    @Test
    public void startShowsMainScreenAndOpensSettings() throws Exception {
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(main.getString(R.string.app_name), title(main));
        ImageView gif = main.findViewById(R.id.gifiv);
        // The GIF is loaded asynchronously. The loop polls up to 100 times, 20 ms apart (about 2
        // s), idling the main looper so posted results are delivered.
        for (int i = 0; i < 100 && gif.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(gif.getDrawable());
        // Saves write into this directory, so it must already exist once the main screen is up.
        assertTrue(new File(App.getContext().getImgPath()).isDirectory());
        main.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        assertEquals("设置", title(open(SettingActivity.class)));
    }

    @Test
    public void settingsRowOpensAbout() throws Exception {
        click(Robolectric.setupActivity(SettingActivity.class), R.id.about);
        AboutActivity about = open(AboutActivity.class);
        assertEquals("关于我们", title(about));
        assertEquals("V1.5", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        // The back button finishes the About screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void adGateHidesEmptyBannerAndGoesOnToPicker() throws Exception {
        // With ads on, the stub's load errors still let the picker open, which tap asserts, and
        // the empty banner container is hidden.
        tap(R.id.homebtn1);
        assertEquals(View.GONE, main.findViewById(R.id.bannerView).getVisibility());
    }

    @Test
    public void adsOffGoStraightToPicker() throws Exception {
        // With ads off, the banner container keeps its visible state.
        AdConfig.adDisable = true;
        tap(R.id.homebtn2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.bannerView).getVisibility());
    }

    @Test
    public void pickNeedsBothStoragePermissionsAndHandsOnTheRealPath() throws Exception {
        // WRITE_EXTERNAL_STORAGE is left out, so the tap must start nothing and only show the
        // toast.
        grant(READ_EXTERNAL_STORAGE, MANAGE_EXTERNAL_STORAGE);
        main = Robolectric.setupActivity(MainActivity.class);
        click(main, R.id.rotate);
        assertNull(started());
        assertEquals("无法访问本地相册！", ShadowToast.getTextOfLatestToast());

        // tap grants all three permissions; grants add up, so this picker opens.
        tap(R.id.rotate);
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/7");
        media.setRealPath("/sdcard/DCIM/a.png");
        // The realPath is set as well as the content path, and the started screen must get the
        // realPath.
        PictureSelectionConfig.listener.onResult(singletonList(media));
        assertEquals("/sdcard/DCIM/a.png", started().getStringExtra("path"));
    }

    @Test
    public void rotateTurnsThePictureAndSavesIt() throws Exception {
        // The picture is 40 wide by 20 tall, so after one turn the saved file must be 20x40.
        pick(R.id.rotate, png(Color.RED));
        RotateActivity rotate = open(RotateActivity.class);
        click(rotate, R.id.rotate);
        rotate.findViewById(R.id.save).performClick();
        Bitmap saved = saved();
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
        assertEquals("保存到相册成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cropStartsUCropAndReportsItsResult() throws Exception {
        File png = png(Color.RED);
        pick(R.id.homebtn2, png);
        // Crop is started for a result, unlike the other tools, so it is read from the for-result
        // queue.
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.fromFile(png), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The output file is named like saveToGallery's files: the img path, a millisecond count
        // and .png.
        assertTrue(output.getPath().matches(App.getContext().getImgPath() + "\\d+\\.png"));
        assertTrue(crop.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false));

        // RESULT_OK must give the success toast and a media-scan broadcast for the output file.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals("保存到相册成功！", ShadowToast.getTextOfLatestToast());
        Intent scan = shadowOf(App.getContext()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(output, scan.getData());

        // An error result gives the failure toast instead.
        shadowOf(main).receiveResult(crop, UCrop.RESULT_ERROR, new Intent());
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blackAndWhiteSavesAGreyPicture() throws Exception {
        BLBeautifyImageActivity screen = effect(R.id.homebtn1);
        assertEquals("黑白", title(screen));
        screen.findViewById(R.id.save).performClick();
        // A grey pixel has equal red, green and blue.
        int pixel = saved().getPixel(5, 5);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
    }

    @Test
    public void otherEffectsAndAddText() throws Exception {
        BLBeautifyImageActivity screen = effect(R.id.homebtn3);
        assertEquals("怀旧", title(screen));
        // From rgb(200,40,40) the sepia matrix gives about (117, 104, 81).
        int sepia = picture(screen).getPixel(5, 5);
        assertTrue(Color.red(sepia) < 200 && Color.red(sepia) > Color.green(sepia)
                && Color.green(sepia) > Color.blue(sepia));

        screen = effect(R.id.homebtn4);
        assertEquals("鲜艳", title(screen));
        // Saturation 2 turns rgb(200,40,40) into about (255, 6, ...).
        int vivid = picture(screen).getPixel(5, 5);
        assertTrue(Color.red(vivid) > 200 && Color.green(vivid) < 40);

        // drawText paints into the very bitmap on screen, so the test compares against a copy
        // taken first.
        Bitmap before = picture(screen).copy(Bitmap.Config.ARGB_8888, false);
        addText(screen, " ");
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        assertTrue(before.sameAs(picture(screen)));
        addText(screen, "你好");
        assertFalse(before.sameAs(picture(screen)));
    }

    private void addText(Activity screen, String text) {
        screen.findViewById(R.id.addText).performClick();
        // AppCompat puts the view passed to setView inside the frame with id custom, and the
        // EditText is its only child.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work the button click posted to the main looper, such as closing the dialog.
        shadowOf(getMainLooper()).idle();
    }

    private static Bitmap picture(Activity screen) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    private BLBeautifyImageActivity effect(int tool) throws Exception {
        // One fixed reddish colour, so each effect's result can be checked by its numbers.
        pick(tool, png(Color.rgb(200, 40, 40)));
        return open(BLBeautifyImageActivity.class);
    }

    /** Taps the tool on a new main screen with storage granted; the picker must open. */
    private void tap(int tool) throws Exception {
        grant(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, MANAGE_EXTERNAL_STORAGE);
        main = Robolectric.setupActivity(MainActivity.class);
        click(main, tool);
        // getNextStartedActivity also removes the intent from the queue, so later started() calls
        // see what comes after.
        assertEquals(PictureSelectorActivity.class.getName(), started().getComponent().getClassName());
    }

    private void pick(int tool, File file) throws Exception {
        tap(tool);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Only the path is set, so the app falls back to it because the realPath is empty.
        PictureSelectionConfig.listener.onResult(singletonList(media));
    }

    private static File png(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // A temp file outside the img directory, so saved() counts only the files the app writes.
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap saved() {
        File[] files = new File(App.getContext().getImgPath()).listFiles();
        // Exactly one saved file is expected per test.
        assertEquals(1, files.length);
        return BitmapFactory.decodeFile(files[0].getPath());
    }

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private static void click(Activity activity, int id) throws Exception {
        // The picker opens at most once in 800 ms.
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        // The field is private and static, so reflection opens it and setLong takes null as its
        // object.
        lastOpened.setAccessible(true);
        lastOpened.setLong(null, 0);
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void grant(String... permissions) {
        // Grants add to those already given in this test.
        shadowOf(App.getContext()).grantPermissions(permissions);
    }

    private static Intent started() {
        // Returns null when nothing was started.
        return shadowOf(App.getContext()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Builds the activity from the intent the app started, so it gets the same extras the app
        // sent.
        return Robolectric.buildActivity(type, started()).setup().get();
    }
}
