/*
 * ButterKnife's binding for RotateActivity. The constructor fills the top bar and image fields
 * from the inflated layout and routes taps on the rotate view to onRotateClick. unbind clears
 * those fields and the listener, and may run only once.
 */
package com.melsarel.xuanzds.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.melsarel.xuanzds.R;

public class RotateActivity_ViewBinding implements Unbinder {
  private RotateActivity target;

  private View rotateView;

  public RotateActivity_ViewBinding(RotateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type; the quoted text names
    // the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    rotateView = Utils.findRequiredView(source, R.id.rotate, "method 'onRotateClick'");
    // ButterKnife's debouncing listener may drop a tap that follows another very quickly.
    rotateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateClick();
      }
    });
  }

  @Override
  public void unbind() {
    RotateActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.image = null;
    // Removes the listener so the view no longer holds a path back to the activity.
    rotateView.setOnClickListener(null);
    rotateView = null;
  }
}
