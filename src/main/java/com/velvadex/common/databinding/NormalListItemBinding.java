package com.velvadex.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NormalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemArrow;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemMaintitle;

  @NonNull
  public final TextView itemSubtitle;

  protected NormalListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView itemArrow, ImageView itemIcon, TextView itemMaintitle, TextView itemSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArrow = itemArrow;
    this.itemIcon = itemIcon;
    this.itemMaintitle = itemMaintitle;
    this.itemSubtitle = itemSubtitle;
  }
}
