/*
 * Base binding for a layout with no exposed views or variables; it only passes construction
 * through to ViewDataBinding.
 */
package com.velvadex.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWifiSpecialBinding extends ViewDataBinding {
  protected LayoutWifiSpecialBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
