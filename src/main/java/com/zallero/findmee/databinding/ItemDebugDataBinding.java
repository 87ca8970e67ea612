/*
 * Binds the item_debug_data layout: a ConstraintLayout root holding two TextViews, an ImageView
 * and a plain View, each found by id. The inflate methods create the tree and pass its root to
 * bind. bind looks up the four views in order and throws a NullPointerException naming the first
 * missing id. Otherwise it builds the binding through the private constructor, so every field is
 * non-null once the object exists.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class ItemDebugDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debugItemHomeDistance;

  @NonNull
  public final ImageView debugItemHomeHead;

  @NonNull
  public final TextView debugItemHomeName;

  /**
   * Typed as plain View, so any view class at item_debug_state_view binds without a cast.
   */
  @NonNull
  public final View itemDebugStateView;

  private ItemDebugDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView debugItemHomeDistance, @NonNull ImageView debugItemHomeHead,
      @NonNull TextView debugItemHomeName, @NonNull View itemDebugStateView) {
    this.rootView = rootView;
    this.debugItemHomeDistance = debugItemHomeDistance;
    this.debugItemHomeHead = debugItemHomeHead;
    this.debugItemHomeName = debugItemHomeName;
    this.itemDebugStateView = itemDebugStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no LayoutParams, so its layout_ attributes wait
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's root rather than parent, while
    // parent still supplies LayoutParams. A true flag below needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_debug_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If several ids are missing, only the first in this order is reported. For example, if both
      // head and name are missing, the error names debug_item_home_head.
      id = R.id.debug_item_home_distance;
      TextView debugItemHomeDistance = rootView.findViewById(id);
      if (debugItemHomeDistance == null) {
        break missingId;
      }

      id = R.id.debug_item_home_head;
      ImageView debugItemHomeHead = rootView.findViewById(id);
      if (debugItemHomeHead == null) {
        break missingId;
      }

      id = R.id.debug_item_home_name;
      TextView debugItemHomeName = rootView.findViewById(id);
      if (debugItemHomeName == null) {
        break missingId;
      }

      id = R.id.item_debug_state_view;
      View itemDebugStateView = rootView.findViewById(id);
      if (itemDebugStateView == null) {
        break missingId;
      }

      // The root's cast to ConstraintLayout is checked only after all four lookups, so a root of
      // another class throws ClassCastException here.
      return new ItemDebugDataBinding((ConstraintLayout) rootView, debugItemHomeDistance,
          debugItemHomeHead, debugItemHomeName, itemDebugStateView);
    }
    // getResourceName gives the package:id/name form for the message instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
