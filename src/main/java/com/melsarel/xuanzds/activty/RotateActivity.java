/*
 * Shows the picture whose file path arrives in the "path" extra and turns it a quarter turn
 * clockwise per tap of the rotate button. Each turn replaces the bitmap field with a rotated copy
 * of the previous one. The save button writes whichever bitmap is current at click time.
 */
package com.melsarel.xuanzds.activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melsarel.xuanzds.R;
import com.melsarel.xuanzds.base.BaseActivity;
import com.melsarel.xuanzds.util.FileUtils;

public class RotateActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.image)
    ImageView image;

    private Bitmap bitmap;

    /**
     * The "path" key must match the one init reads.
     */
    public static void start(Activity activity, String path) {
        activity.startActivity(new Intent(activity, RotateActivity.class).putExtra("path", path));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rotate;
    }

    @Override
    protected void init() {
        topBar.setTitle("旋转");
        // Reads the bitmap field at click time, so all turns made so far are saved.
        topBar.addRightTextButton("保存", R.id.save).setOnClickListener(view -> {
            FileUtils.saveToGallery(this, bitmap);
        });
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        image.setImageBitmap(bitmap);
    }

    /**
     * Turns the picture 90° clockwise.
     */
    @OnClick(R.id.rotate)
    public void onRotateClick() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // The copy has width and height swapped, so a 40x20 picture becomes 20x40. Turns build on
        // each other, and four taps bring back the first orientation. The last argument turns on
        // filtering to smooth the resampled pixels.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        image.setImageBitmap(bitmap);
    }
}
