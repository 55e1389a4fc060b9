/*
 * Finds and holds the size SeekBar of a layout whose root is a LinearLayout, with no observable
 * state or rebind cycle. Callers either inflate the layout, which always ends in bind, or call
 * bind on an existing root; bind looks the SeekBar up by id and throws when it is absent.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

/**
 * A view binding class for the layout file layout_bar_fragment.xml.
 */
public final class LayoutBarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbSize;

  private LayoutBarFragmentBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbSize) {
    this.rootView = rootView;
    this.sbSize = sbSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the new root itself, then adds it to the parent
    // only when requested.
    View root = inflater.inflate(R.layout.layout_bar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.sb_size;
    SeekBar sbSize = rootView.findViewById(id);
    if (sbSize == null) {
      // The message carries the resource name of the missing id, so a layout mismatch shows which
      // view was absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutBarFragmentBinding((LinearLayout) rootView, sbSize);
  }
}
