/*
 * View binding for the activity_web layout: a FrameLayout root holding a WebView with id
 * common_web_view. Both inflate overloads build the view unattached, optionally add it to parent,
 * and hand it to bind. bind looks the WebView up and fails at once when it is absent.
 */
package com.velvadex.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.velvadex.lib_base.R;

/**
 * A view binding class for the layout file activity_web.xml.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView commonWebView;

  private ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull WebView commonWebView) {
    this.rootView = rootView;
    this.commonWebView = commonWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root the layout's own
    // FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id = R.id.common_web_view;
    WebView commonWebView = rootView.findViewById(id);
    if (commonWebView == null) {
      // getResourceName gives the full "package:id/name" form, so the message names exactly which
      // view is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any root that is not a FrameLayout throws ClassCastException here.
    return new ActivityWebBinding((FrameLayout) rootView, commonWebView);
  }
}
