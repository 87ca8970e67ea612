/*
 * Inflates or wraps the debug fragment layout and exposes its list, its title text and two plain
 * views as typed fields. inflate creates the tree and defers to bind, which checks each child by
 * id in field order and throws naming the first one missing. Only a complete set is passed to the
 * private constructor, with the root cast to ConstraintLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;

public final class DebugFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView debugFragmentMainRecycler;

  @NonNull
  public final TextView debugFragmentMainTitle;

  /**
   * This field and the title view are typed as plain View, so only their presence is checked, not
   * their class.
   */
  @NonNull
  public final View debugFragmentState;

  @NonNull
  public final View debugFragmentTitleView;

  private DebugFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView debugFragmentMainRecycler, @NonNull TextView debugFragmentMainTitle,
      @NonNull View debugFragmentState, @NonNull View debugFragmentTitleView) {
    this.rootView = rootView;
    this.debugFragmentMainRecycler = debugFragmentMainRecycler;
    this.debugFragmentMainTitle = debugFragmentMainTitle;
    this.debugFragmentState = debugFragmentState;
    this.debugFragmentTitleView = debugFragmentTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked for, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Assigning the generic findViewById result to RecyclerView inserts a cast, so a view of
      // another type under this id fails with ClassCastException rather than breaking to the
      // missing-view path.
      id = R.id.debug_fragment_main_recycler;
      RecyclerView debugFragmentMainRecycler = rootView.findViewById(id);
      if (debugFragmentMainRecycler == null) {
        break missingId;
      }

      id = R.id.debug_fragment_main_title;
      TextView debugFragmentMainTitle = rootView.findViewById(id);
      if (debugFragmentMainTitle == null) {
        break missingId;
      }

      id = R.id.debug_fragment_state;
      View debugFragmentState = rootView.findViewById(id);
      if (debugFragmentState == null) {
        break missingId;
      }

      id = R.id.debug_fragment_title_view;
      View debugFragmentTitleView = rootView.findViewById(id);
      if (debugFragmentTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DebugFragmentMainBinding((ConstraintLayout) rootView, debugFragmentMainRecycler,
          debugFragmentMainTitle, debugFragmentState, debugFragmentTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
