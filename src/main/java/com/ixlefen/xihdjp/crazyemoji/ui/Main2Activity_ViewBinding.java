/*
 * Binding class used by ButterKnife for Main2Activity. It attaches a debounced click listener to
 * iv_xuanfu that forwards to onViewClicked, and keeps the view so unbind can clear that listener.
 * unbind nulls target, so a second call throws IllegalStateException.
 */
package com.ixlefen.xihdjp.crazyemoji.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlefen.xihdjp.crazyemoji.R;

public class Main2Activity_ViewBinding<T extends Main2Activity> implements Unbinder {
  protected T target;

  private View view2131755237;

  @UiThread
  public Main2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "method 'onViewClicked'");
    view2131755237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131755237.setOnClickListener(null);
    view2131755237 = null;

    this.target = null;
  }
}
