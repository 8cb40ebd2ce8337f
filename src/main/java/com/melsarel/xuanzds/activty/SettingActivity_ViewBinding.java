/*
 * ButterKnife's binding for SettingActivity: it fills the top bar field and sends taps on the
 * about row to onAboutClick. unbind clears the field and the listener and may run only once.
 */
package com.melsarel.xuanzds.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melsarel.xuanzds.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View aboutView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // Throws at binding time if the layout has no view with this id; the quoted text names the
    // method in that error.
    aboutView = Utils.findRequiredView(source, R.id.about, "method 'onAboutClick'");
    aboutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Called twice, unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    // Dropping the listener releases the path from the view back to the activity.
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
