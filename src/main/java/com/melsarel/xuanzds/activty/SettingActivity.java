/*
 * A settings screen whose top bar has a title and a back button that closes it. Its about row
 * opens AboutActivity through the click that the ButterKnife binding wires.
 */
package com.melsarel.xuanzds.activty;

import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melsarel.xuanzds.R;
import com.melsarel.xuanzds.base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
    }

    @OnClick(R.id.about)
    public void onAboutClick() {
        // Uses BaseActivity's activity field, set to this in onCreate before any click can arrive.
        startActivity(new Intent(activity, AboutActivity.class));
    }
}
