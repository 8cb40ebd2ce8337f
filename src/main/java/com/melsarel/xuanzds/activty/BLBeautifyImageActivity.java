/*
 * Shows the first picked picture through one colour effect, lets the user write text on it and
 * saves it. init reads the BLBeautifyParam from the intent and builds a ColorMatrix from its
 * curType: homebtn1 gives grey, homebtn3 sepia and any other id a vivid look. It then draws the
 * decoded picture through that matrix into a new bitmap, which the ImageView shows. The bitmap
 * field is shared by the save button and drawText. drawText paints into it in place, so a save
 * after adding text includes the text.
 */
package com.melsarel.xuanzds.activty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melsarel.xuanzds.R;
import com.melsarel.xuanzds.base.BaseActivity;
import com.melsarel.xuanzds.model.BLBeautifyParam;
import com.melsarel.xuanzds.util.FileUtils;
import com.yyx.beautifylib.utils.BLConfig;
import com.yyx.beautifylib.utils.BLConfigManager;

/**
 * Shows the first picture with the effect that the param's curType names, adds text to it and
 * saves it.
 */
public class BLBeautifyImageActivity extends BaseActivity {

    /**
     * A 4x5 row-major colour matrix: each new channel is a weighted sum of R, G and B with no
     * offset, and alpha is kept. For rgb(200,40,40), R' = 0.393*200 + 0.769*40 + 0.189*40 ≈ 117,
     * G' ≈ 104 and B' ≈ 81, a dimmer brown with R > G > B.
     */
    private static final float[] SEPIA = {
            0.393f, 0.769f, 0.189f, 0, 0,
            0.349f, 0.686f, 0.168f, 0, 0,
            0.272f, 0.534f, 0.131f, 0, 0,
            0, 0, 0, 1, 0};

    /**
     * Bound by ButterKnife in BaseActivity.onCreate before init runs, so init can use these fields
     * directly.
     */
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.addText)
    TextView addText;

    private ImageView image;
    /**
     * The filtered copy that is on screen; it is replaced only in init, and drawText changes its
     * pixels.
     */
    private Bitmap bitmap;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_beautify;
    }

    @Override
    protected void init() {
        // Expects the extra that BLBeautifyParam.startActivity puts under KEY; init reads it
        // without a null check.
        BLBeautifyParam param = (BLBeautifyParam) getIntent().getSerializableExtra(BLBeautifyParam.KEY);
        BLConfig config = BLConfigManager.get();
        getWindow().setStatusBarColor(config.getStatusBarColor());
        topbar.setBackgroundColor(config.getToolBarColor());
        addText.setBackgroundColor(config.getPrimaryColor());

        ColorMatrix matrix = new ColorMatrix();
        String title;
        // Any id other than the two named cases, including the default curType of 0, takes the
        // vivid branch.
        switch (param.getCurType()) {
            case R.id.homebtn1:
                title = "黑白";
                // Saturation 0 maps each pixel to its weighted luminance, so red, green and blue
                // come out equal.
                matrix.setSaturation(0);
                break;
            case R.id.homebtn3:
                title = "怀旧";
                matrix.set(SEPIA);
                break;
            default:
                title = "鲜艳";
                // Saturation 2 pushes each channel away from grey. For rgb(200,40,40) the red row
                // gives 1.787*200 - 0.715*40 - 0.072*40 ≈ 326, clamped to 255, and green drops to
                // about 6.
                matrix.setSaturation(2);
                break;
        }
        topbar.setTitle(title).setTextColor(Color.WHITE);
        Button save = topbar.addRightTextButton("保存", R.id.save);
        save.setTextColor(Color.WHITE);
        // Reads the field when clicked, so whatever text drawText has added by then is saved.
        save.setOnClickListener(view -> {
            FileUtils.saveToGallery(this, bitmap);
        });

        // Only the first path is used, and it must decode, because the new bitmap takes its size.
        Bitmap source = BitmapFactory.decodeFile(param.getImages().get(0));
        // A fresh ARGB_8888 bitmap is needed because BitmapFactory returns an immutable bitmap by
        // default, and both the filter draw and drawText must write into this one.
        bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(bitmap).drawBitmap(source, 0, 0, paint);
        image = findViewById(R.id.image);
        image.setImageBitmap(bitmap);
        addText.setOnClickListener(view -> showTextDialog());
    }

    private void showTextDialog() {
        EditText input = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle("添加文字")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> drawText(input.getText().toString()))
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Draws the text across the middle of the picture in the primary colour.
     */
    private void drawText(String text) {
        // Blank or whitespace-only input leaves the picture untouched and shows a hint.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, "请输入文字", Toast.LENGTH_SHORT).show();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(BLConfigManager.get().getPrimaryColor());
        // The text height is an eighth of the picture height, so a 20-px-tall picture gets 2.5-px
        // text.
        paint.setTextSize(bitmap.getHeight() / 8f);
        paint.setTextAlign(Paint.Align.CENTER);
        // With CENTER alignment x is the text's midpoint. y is its baseline, so the text sits just
        // above the horizontal middle.
        new Canvas(bitmap).drawText(text, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, paint);
        // The view already holds this same bitmap, so a redraw is enough; no new setImageBitmap is
        // needed.
        image.invalidate();
    }
}
