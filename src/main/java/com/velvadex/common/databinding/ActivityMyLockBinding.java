/*
 * Holds the eight child views of the activity_my_lock layout plus its ConstraintLayout root: two
 * FrameLayout containers, a CardView, two TextClocks, a FragmentContainerView, a SeekBar and a
 * TextView. inflate creates the tree and passes its root to bind. bind resolves the children by id
 * in declaration order and builds the binding only when every one is found. A missing child stops
 * the lookups and becomes a NullPointerException whose message ends with its resource name.
 */
package com.velvadex.common.databinding;

import app.guide.lifecycle.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ActivityMyLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class neither fills nor clears the two FrameLayout containers; it only exposes them.
   */
  @NonNull
  public final FrameLayout adContainerBottom;

  @NonNull
  public final FrameLayout adContainerTop;

  @NonNull
  public final CardView cardFragment;

  /**
   * A TextClock updates its own text from the system clock according to its format attributes, so
   * the binding needs nothing further to keep it current.
   */
  @NonNull
  public final TextClock dateText;

  /**
   * Only the container view is bound; any fragment it hosts is managed through a FragmentManager,
   * not through this field.
   */
  @NonNull
  public final FragmentContainerView lockBdchannel;

  @NonNull
  public final TextClock timeText;

  /**
   * Bound without a listener or range; any handling of the bar's progress belongs to the caller.
   */
  @NonNull
  public final SeekBar unlockBar;

  @NonNull
  public final TextView unlockTv;

  private ActivityMyLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerBottom, @NonNull FrameLayout adContainerTop,
      @NonNull CardView cardFragment, @NonNull TextClock dateText,
      @NonNull FragmentContainerView lockBdchannel, @NonNull TextClock timeText,
      @NonNull SeekBar unlockBar, @NonNull TextView unlockTv) {
    this.rootView = rootView;
    this.adContainerBottom = adContainerBottom;
    this.adContainerTop = adContainerTop;
    this.cardFragment = cardFragment;
    this.dateText = dateText;
    this.lockBdchannel = lockBdchannel;
    this.timeText = timeText;
    this.unlockBar = unlockBar;
    this.unlockTv = unlockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params yet returns the
    // root itself for bind; attachToParent set to true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLockBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found and reports its resource name.
    int id;
    // Each of the eight checks stores its id before the lookup, so a break leaves id holding the
    // id of the view that was missing.
    missingId: {
      id = R.id.ad_container_bottom;
      FrameLayout adContainerBottom = rootView.findViewById(id);
      if (adContainerBottom == null) {
        break missingId;
      }

      id = R.id.ad_container_top;
      FrameLayout adContainerTop = rootView.findViewById(id);
      if (adContainerTop == null) {
        break missingId;
      }

      id = R.id.card_fragment;
      CardView cardFragment = rootView.findViewById(id);
      if (cardFragment == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextClock dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.lock_bdchannel;
      FragmentContainerView lockBdchannel = rootView.findViewById(id);
      if (lockBdchannel == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextClock timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.unlock_bar;
      SeekBar unlockBar = rootView.findViewById(id);
      if (unlockBar == null) {
        break missingId;
      }

      id = R.id.unlock_tv;
      TextView unlockTv = rootView.findViewById(id);
      if (unlockTv == null) {
        break missingId;
      }

      // Reached only with all eight children non-null; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityMyLockBinding((ConstraintLayout) rootView, adContainerBottom,
          adContainerTop, cardFragment, dateText, lockBdchannel, timeText, unlockBar, unlockTv);
    }
    // Only the first missing id in check order is reported; if date_text and unlock_tv are both
    // absent, the message names date_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
