package com.velvadex.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvadex.common.bean.AppInfoBean;

public abstract class RvItemAppLayoutBinding extends ViewDataBinding {
  @Bindable
  protected AppInfoBean mItem;

  protected RvItemAppLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AppInfoBean item);

  @Nullable
  public AppInfoBean getItem() {
    return mItem;
  }
}
