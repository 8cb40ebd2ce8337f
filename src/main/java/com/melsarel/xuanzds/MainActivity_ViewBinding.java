/*
 * ButterKnife binder for MainActivity that fills its three view fields from the layout and sends
 * clicks from the five tool buttons to onViewClick. References to the buttons are kept so that
 * unbind can remove their listeners and clear every field. A binder can be unbound only once.
 */
package com.melsarel.xuanzds;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MainActivity_ViewBinding implements Unbinder {

  private MainActivity target;


  private View rotateView;

  private View homebtn2View;

  private View homebtn1View;

  private View homebtn3View;

  private View homebtn4View;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    // A view that is missing or of the wrong type makes the lookup fail, and the message names the
    // field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.gifiv = Utils.findRequiredViewAsType(source, R.id.gifiv, "field 'gifiv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rotate, "method 'onViewClick'");
    rotateView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one it handled, so
    // a double tap does not request the ad twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn2, "method 'onViewClick'");
    homebtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn1, "method 'onViewClick'");
    homebtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn3, "method 'onViewClick'");
    homebtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homebtn4, "method 'onViewClick'");
    homebtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.bannerView = null;
    target.gifiv = null;

    // Removing the listeners stops clicks from reaching the activity once it is unbound.
    rotateView.setOnClickListener(null);
    rotateView = null;
    homebtn2View.setOnClickListener(null);
    homebtn2View = null;
    homebtn1View.setOnClickListener(null);
    homebtn1View = null;
    homebtn3View.setOnClickListener(null);
    homebtn3View = null;
    homebtn4View.setOnClickListener(null);
    homebtn4View = null;
  }
}
