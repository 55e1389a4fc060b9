/*
 * Binds the activity_main layout, a TabLayout and a ViewPager2 under a ConstraintLayout root.
 * inflate builds the tree and calls bind, which checks bottom_tab and then main_viewpager. It
 * constructs the binding only when both exist, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velvadex.common.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout bottomTab;

  /**
   * Nothing here sets an adapter on the pager or links it to bottomTab; the binding only exposes
   * both views.
   */
  @NonNull
  public final ViewPager2 mainViewpager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout bottomTab,
      @NonNull ViewPager2 mainViewpager) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but not attached by the inflater, so bind gets the
    // inflated root; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // Each check records its id first, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.bottom_tab;
      TabLayout bottomTab = rootView.findViewById(id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager2 mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomTab, mainViewpager);
    }
    // If both children are absent, only bottom_tab is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
