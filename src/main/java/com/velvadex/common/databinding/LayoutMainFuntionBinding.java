/*
 * Base binding for a panel of three LinearLayout entries, each paired with a description TextView,
 * all exposed as final public fields for callers to fill and attach listeners to. It declares no
 * bindable variables, so these view references are its whole state and are fixed once the
 * constructor assigns them.
 */
package com.velvadex.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainFuntionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout phoneSpeed;

  @NonNull
  public final TextView phoneSpeedDes;

  @NonNull
  public final LinearLayout rubbishClean;

  @NonNull
  public final TextView rubbishCleanDes;

  @NonNull
  public final LinearLayout savePower;

  @NonNull
  public final TextView savePowerDes;

  protected LayoutMainFuntionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout phoneSpeed, TextView phoneSpeedDes, LinearLayout rubbishClean, TextView rubbishCleanDes, LinearLayout savePower, TextView savePowerDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneSpeed = phoneSpeed;
    this.phoneSpeedDes = phoneSpeedDes;
    this.rubbishClean = rubbishClean;
    this.rubbishCleanDes = rubbishCleanDes;
    this.savePower = savePower;
    this.savePowerDes = savePowerDes;
  }
}
