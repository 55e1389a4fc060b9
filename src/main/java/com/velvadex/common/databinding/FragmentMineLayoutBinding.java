/*
 * View binding for fragment_mine_layout that either inflates the layout or wraps an existing tree
 * and keeps direct references to twelve views under a LinearLayout root. bind looks up each id in
 * a fixed order and builds the holder only when every lookup succeeds. The first id not found
 * stops the lookup and throws a NullPointerException naming that resource. Both inflate overloads
 * inflate without attaching, add the view to the parent by hand if asked, and then delegate to
 * bind.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class FragmentMineLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout llFuck;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSdk;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final SwitchCompat scTuijian;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private FragmentMineLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llFeed, @NonNull LinearLayout llFuck,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSdk,
      @NonNull LinearLayout llService, @NonNull LinearLayout llVersion,
      @NonNull SwitchCompat scTuijian, @NonNull TextView tvOaid, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llAd = llAd;
    this.llCancel = llCancel;
    this.llFeed = llFeed;
    this.llFuck = llFuck;
    this.llInfo = llInfo;
    this.llPrivacy = llPrivacy;
    this.llSdk = llSdk;
    this.llService = llService;
    this.llVersion = llVersion;
    this.scTuijian = scTuijian;
    this.tvOaid = tvOaid;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs so it can cast that root to LinearLayout. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.ll_ad;
      LinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_feed;
      LinearLayout llFeed = rootView.findViewById(id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.ll_fuck;
      LinearLayout llFuck = rootView.findViewById(id);
      if (llFuck == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_sdk;
      LinearLayout llSdk = rootView.findViewById(id);
      if (llSdk == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.sc_tuijian;
      SwitchCompat scTuijian = rootView.findViewById(id);
      if (scTuijian == null) {
        break missingId;
      }

      id = R.id.tv_oaid;
      TextView tvOaid = rootView.findViewById(id);
      if (tvOaid == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new FragmentMineLayoutBinding((LinearLayout) rootView, llAd, llCancel, llFeed, llFuck,
          llInfo, llPrivacy, llSdk, llService, llVersion, scTuijian, tvOaid, tvVersion);
    }
    // The exception message is the prefix returned by StringDecoder.decode followed by the full
    // resource name of the missing id.
    String messagePrefix = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    throw new NullPointerException(messagePrefix.concat(rootView.getResources().getResourceName(id)));
  }
}
