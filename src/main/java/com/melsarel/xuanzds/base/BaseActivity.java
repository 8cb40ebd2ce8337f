package com.melsarel.xuanzds.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout from getContentViewId(), binds the views with ButterKnife, then calls init().
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Both fields are set to this in onCreate before init, so subclasses can use them from init
     * on.
     */
    protected Activity activity;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it.
        // init comes last so it sees bound fields.
        setContentView(getContentViewId());
        activity = this;
        mContext = this;
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getContentViewId();

    protected abstract void init();
}
