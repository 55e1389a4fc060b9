/*
 * Holds direct references to the views of the activity_font_size layout so callers need not look
 * them up again. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id and passes them, with the root, to the private constructor only when all
 * eleven are found. A missing child makes bind throw a NullPointerException that names that view's
 * resource, so a layout edit that drops or renames an id fails at binding time rather than at
 * first use. Every field is final and set once.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityFontSizeBinding implements ViewBinding {
  /**
   * The inflated layout root itself, returned by getRoot; because bind casts the view it receives,
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btUse1;

  @NonNull
  public final Button btUse2;

  @NonNull
  public final Button btUse3;

  @NonNull
  public final Button btUse4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle0;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityFontSizeBinding(@NonNull LinearLayout rootView, @NonNull Button btUse1,
      @NonNull Button btUse2, @NonNull Button btUse3, @NonNull Button btUse4,
      @NonNull Toolbar toolbar, @NonNull TextView tvContent, @NonNull TextView tvTitle0,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.btUse1 = btUse1;
    this.btUse2 = btUse2;
    this.btUse3 = btUse3;
    this.btUse4 = btUse4;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle0 = tvTitle0;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it while still returning the inflated root rather than the parent; the root is then attached
    // by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the view that was
    // missing; reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.bt_use1;
      Button btUse1 = rootView.findViewById(id);
      if (btUse1 == null) {
        break missingId;
      }

      id = R.id.bt_use2;
      Button btUse2 = rootView.findViewById(id);
      if (btUse2 == null) {
        break missingId;
      }

      id = R.id.bt_use3;
      Button btUse3 = rootView.findViewById(id);
      if (btUse3 == null) {
        break missingId;
      }

      id = R.id.bt_use4;
      Button btUse4 = rootView.findViewById(id);
      if (btUse4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView tvTitle0 = rootView.findViewById(id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout,
      // such as a child instead of the layout root.
      return new ActivityFontSizeBinding((LinearLayout) rootView, btUse1, btUse2, btUse3, btUse4,
          toolbar, tvContent, tvTitle0, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // Reached only through a break, and the message ends with the full resource name; if both
    // tv_title2 and tv_title4 are absent, only tv_title2 is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
