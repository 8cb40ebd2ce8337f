/*
 * Shows an about screen with a top bar whose back button closes the activity, and a label holding
 * a fixed version string; BaseActivity gets the layout from getContentViewId, and init needs
 * topBar and tvVersion bound from that layout.
 */
package com.melsarel.xuanzds.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melsarel.xuanzds.R;
import com.melsarel.xuanzds.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected int getContentViewId() {
        return R.layout.about_ui;
    }


    @Override
    protected void init() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        // Version text is a literal here, so it changes only when edited by hand.
        tvVersion.setText("V1.5");
    }
}
