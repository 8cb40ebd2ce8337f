/*
 * Home screen that lets the user pick a single image and send it to a rotate, crop or beautify
 * tool, with ads shown before each tool opens. A click records the button id and asks for a
 * delayed video ad; adCloseCallBack then opens the image picker and routes the chosen path by that
 * id. The crop path runs UCrop, and onActivityResult registers the saved file with the system.
 * Setup in init configures the title bar, the beautify library's colours and the image folder,
 * then starts the banner and dialog ads.
 */
package com.melsarel.xuanzds;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melsarel.xuanzds.activty.RotateActivity;
import com.melsarel.xuanzds.activty.SettingActivity;
import com.melsarel.xuanzds.ad.AdActivity;
import com.melsarel.xuanzds.ad.AdConfig;
import com.melsarel.xuanzds.ad.AdManager;
import com.melsarel.xuanzds.ad.TTAdManagerHolder;
import com.melsarel.xuanzds.model.BLBeautifyParam;
import com.melsarel.xuanzds.util.FileUtils;
import com.melsarel.xuanzds.util.KtUtil;
import com.melsarel.xuanzds.util.SelectImgCall;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yyx.beautifylib.utils.BLConfig;
import com.yyx.beautifylib.utils.BLConfigManager;
import com.zero.magicshow.common.config.PathConfig;

import java.io.File;
import java.util.List;

public class MainActivity extends AdActivity{

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.gifiv)
    ImageView gifiv;

    @Override
    protected void init() {

        topBar.setTitle(getString(R.string.app_name));
        // The right-hand button in the title bar opens the settings screen.
        topBar.addRightImageButton(R.mipmap.ic_head, R.id.qmui_dialog_edit_right_icon)
                .setOnClickListener(view -> {
                    startActivity(new Intent(activity, SettingActivity.class));
                });
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);

        //美颜初始化
        BLConfigManager.register(new BLConfig())
                .statusBarColor(Color.parseColor("#000000"))
                .toolBarColor(Color.parseColor("#000000"))
                .primaryColor(Color.parseColor("#FF6121"));

        PathConfig.setTempCache("/sdcard/DCIM");
        // Creates the image folder that gotoUCropActivity later writes into.
        initDir();
        Glide.with(activity).load(R.mipmap.maintopgif).into(gifiv);
        showDialogAd();
    }

    private void showDialogAd() {
        // With ads disabled, the full-screen video, banner, storage permission request and dialog
        // ad are all skipped.
        if(AdConfig.adDisable)return;
        AdManager.getInstance().setActivity(this).loadFullVideoAd(false);
        AdManager.getInstance().setActivity(this).showBannerBottom(bannerView);
        // Only the granted case is handled, so the dialog ad and the ad SDK's own permission
        // request run only after the storage permission is granted.
        XXPermissions.with(activity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        loadDialogAd();
                        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
                    }
                });
    }




    @OnClick({R.id.rotate, R.id.homebtn2, R.id.homebtn1, R.id.homebtn3, R.id.homebtn4})
    public void onViewClick(View v) {
        // The id is kept in a field because the tool is chosen later, in adCloseCallBack, rather
        // than here.
        clickViewId=v.getId();
        showVideoAdDelay();
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posting to the title bar's queue runs the picker on the UI thread once the ad-close
        // handling has returned.
        topBar.post(() -> {
            KtUtil.Companion.selectImg(activity, 1, new SelectImgCall() {
                @Override
                public void onSelect(List<String> paths) {
                    // The picker is asked for one image, so only the first path is used.
                    String path = paths.get(0);
                    // Example: a tap on homebtn3 makes clickViewId equal R.id.homebtn3, which
                    // falls through to the beautify case with curType set to that id. An id
                    // matching no case does nothing.
                    switch (clickViewId) {
                        //旋转
                        case R.id.rotate:
                            rotate(path);
                            break;
                        //裁剪
                        case R.id.homebtn2:
                            gotoUCropActivity(path);
                            break;
                        //putu切换
                        case R.id.homebtn1:
                        case R.id.homebtn3:
                        case R.id.homebtn4:
                            BLBeautifyParam param = new BLBeautifyParam(paths);
                            param.setCurType(clickViewId);
                            BLBeautifyParam.startActivity(MainActivity.this, param);
                            break;
                    }
                }
            });
        });
    }

    private void rotate(String path) {
        RotateActivity.start(activity,path);
    }

    /**
     * Kept so that onActivityResult can register the file that UCrop wrote.
     */
    private File cropSaveFile;
    private int clickViewId;

    private void gotoUCropActivity(String  path) {
        // The current time in milliseconds gives each crop its own file name inside the image
        // folder.
        String fileName=System.currentTimeMillis()+".png";
        cropSaveFile =new File(App.getContext().getImgPath()+fileName);
        Uri sourceUri =Uri.fromFile(new File(path));
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(cropSaveFile));
        uCrop.useSourceImageAspectRatio();
        UCrop.Options options = new UCrop.Options();
        //设置裁剪图片可操作的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.SCALE);
        //是否可拉伸裁剪框
        options.setFreeStyleCropEnabled(true);

        // 设置状态栏颜色
        options.setStatusBarColor(Color.WHITE);
        // 设置标题栏颜色
        options.setToolbarColor(Color.WHITE);
        // 设置标题栏字体颜色 = 蒙层颜色和边框颜色（如需修改蒙层颜色，使用 setDimmedLayerColor 方法）
        options.setActiveWidgetColor(Color.WHITE);

        uCrop.withOptions(options);
        uCrop.start(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop shows a success toast and registers the file. UCrop.RESULT_ERROR shows
        // a failure toast. Any other result, such as a cancel, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    //返回的Uri刚好是我们设置的目标地址
                    Toast.makeText(this, "保存到相册成功！", Toast.LENGTH_SHORT).show();
                    // The field is set only when a crop was started from this activity.
                    if(cropSaveFile!=null){
                        FileUtils.refreshBitmap2System(this, cropSaveFile, cropSaveFile.getName());
                    }
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }

    }


    private void initDir() {
        // The folder check and mkdirs run on a separate thread, off the UI thread.
        new Thread(()->{
            File imgDir=new File(App.getContext().getImgPath());
            if(!imgDir.exists()){
                imgDir.mkdirs();
            }
        }).start();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ads held by the shared AdManager when the home screen goes away.
        AdManager.getInstance().destory();
    }
}
