/*
 * Binds BLBeautifyImageActivity's addText and topbar fields to views found by id, then nulls both
 * on unbind so the activity no longer holds those views.
 */
package com.melsarel.xuanzds.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melsarel.xuanzds.R;

public class BLBeautifyImageActivity_ViewBinding implements Unbinder {
  private BLBeautifyImageActivity target;

  public BLBeautifyImageActivity_ViewBinding(BLBeautifyImageActivity target) {
    // Searching the decor view only works once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BLBeautifyImageActivity_ViewBinding(BLBeautifyImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // class; the quoted field name is used in that error.
    target.addText = Utils.findRequiredViewAsType(source, R.id.addText, "field 'addText'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    BLBeautifyImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast.
    this.target = null;

    target.addText = null;
    target.topbar = null;
  }
}
