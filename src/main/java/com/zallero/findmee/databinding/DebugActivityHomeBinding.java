/*
 * Inflates or wraps the debug home layout and exposes twenty of its child views as typed final
 * fields. These are a title, a city text and a refresh text, two plain images, a state view, and
 * seven numbered pairs of circular head images and frame layouts. inflate builds the tree and
 * passes it to bind, which finds each child by id in a fixed order and stops at the first one
 * missing. Only a complete set reaches the private constructor, so every field is non-null once a
 * binding exists, and the root is kept as a ConstraintLayout.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public final class DebugActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debugHomeCityText;

  /**
   * The seven numbered head images and the seven numbered head layouts are separate fields, and
   * nothing in this class ties image n to layout n.
   */
  @NonNull
  public final CircleImageView debugHomeHeadImage1;

  @NonNull
  public final CircleImageView debugHomeHeadImage2;

  @NonNull
  public final CircleImageView debugHomeHeadImage3;

  @NonNull
  public final CircleImageView debugHomeHeadImage4;

  @NonNull
  public final CircleImageView debugHomeHeadImage5;

  @NonNull
  public final CircleImageView debugHomeHeadImage6;

  @NonNull
  public final CircleImageView debugHomeHeadImage7;

  @NonNull
  public final FrameLayout debugHomeHeadLayout1;

  @NonNull
  public final FrameLayout debugHomeHeadLayout2;

  @NonNull
  public final FrameLayout debugHomeHeadLayout3;

  @NonNull
  public final FrameLayout debugHomeHeadLayout4;

  @NonNull
  public final FrameLayout debugHomeHeadLayout5;

  @NonNull
  public final FrameLayout debugHomeHeadLayout6;

  @NonNull
  public final FrameLayout debugHomeHeadLayout7;

  @NonNull
  public final ImageView debugHomePerson;

  @NonNull
  public final ImageView debugHomeRefreshImage;

  @NonNull
  public final TextView debugHomeRefreshText;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View debugHomeState;

  @NonNull
  public final TextView debugHomeTitle;

  /**
   * Argument order must match the call at the end of bind, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private DebugActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView debugHomeCityText, @NonNull CircleImageView debugHomeHeadImage1,
      @NonNull CircleImageView debugHomeHeadImage2, @NonNull CircleImageView debugHomeHeadImage3,
      @NonNull CircleImageView debugHomeHeadImage4, @NonNull CircleImageView debugHomeHeadImage5,
      @NonNull CircleImageView debugHomeHeadImage6, @NonNull CircleImageView debugHomeHeadImage7,
      @NonNull FrameLayout debugHomeHeadLayout1, @NonNull FrameLayout debugHomeHeadLayout2,
      @NonNull FrameLayout debugHomeHeadLayout3, @NonNull FrameLayout debugHomeHeadLayout4,
      @NonNull FrameLayout debugHomeHeadLayout5, @NonNull FrameLayout debugHomeHeadLayout6,
      @NonNull FrameLayout debugHomeHeadLayout7, @NonNull ImageView debugHomePerson,
      @NonNull ImageView debugHomeRefreshImage, @NonNull TextView debugHomeRefreshText,
      @NonNull View debugHomeState, @NonNull TextView debugHomeTitle) {
    // These are plain field copies that touch no view, so constructing a binding has no effect on
    // the layout.
    this.rootView = rootView;
    this.debugHomeCityText = debugHomeCityText;
    this.debugHomeHeadImage1 = debugHomeHeadImage1;
    this.debugHomeHeadImage2 = debugHomeHeadImage2;
    this.debugHomeHeadImage3 = debugHomeHeadImage3;
    this.debugHomeHeadImage4 = debugHomeHeadImage4;
    this.debugHomeHeadImage5 = debugHomeHeadImage5;
    this.debugHomeHeadImage6 = debugHomeHeadImage6;
    this.debugHomeHeadImage7 = debugHomeHeadImage7;
    this.debugHomeHeadLayout1 = debugHomeHeadLayout1;
    this.debugHomeHeadLayout2 = debugHomeHeadLayout2;
    this.debugHomeHeadLayout3 = debugHomeHeadLayout3;
    this.debugHomeHeadLayout4 = debugHomeHeadLayout4;
    this.debugHomeHeadLayout5 = debugHomeHeadLayout5;
    this.debugHomeHeadLayout6 = debugHomeHeadLayout6;
    this.debugHomeHeadLayout7 = debugHomeHeadLayout7;
    this.debugHomePerson = debugHomePerson;
    this.debugHomeRefreshImage = debugHomeRefreshImage;
    this.debugHomeRefreshText = debugHomeRefreshText;
    this.debugHomeState = debugHomeState;
    this.debugHomeTitle = debugHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static DebugActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the inflater never attaches, so
    // the view is added below at most once.
    View root = inflater.inflate(R.layout.debug_activity_home, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks and the root cast, so inflate fails the same way bind does when the
    // layout lacks a child.
    return bind(root);
  }

  @NonNull
  public static DebugActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, with all seven images before any layout. If both
    // debug_home_head_image3 and debug_home_head_layout1 are absent, the break at image3 fires
    // first, id holds R.id.debug_home_head_image3, and the message names only that one.
    missingId: {
      id = R.id.debug_home_city_text;
      TextView debugHomeCityText = rootView.findViewById(id);
      if (debugHomeCityText == null) {
        break missingId;
      }

      // Assigning the generic findViewById result to a CircleImageView inserts a cast, so a view
      // of another type under this id fails with ClassCastException instead of taking the
      // missing-view path.
      id = R.id.debug_home_head_image1;
      CircleImageView debugHomeHeadImage1 = rootView.findViewById(id);
      if (debugHomeHeadImage1 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_image2;
      CircleImageView debugHomeHeadImage2 = rootView.findViewById(id);
      if (debugHomeHeadImage2 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_image3;
      CircleImageView debugHomeHeadImage3 = rootView.findViewById(id);
      if (debugHomeHeadImage3 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_image4;
      CircleImageView debugHomeHeadImage4 = rootView.findViewById(id);
      if (debugHomeHeadImage4 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_image5;
      CircleImageView debugHomeHeadImage5 = rootView.findViewById(id);
      if (debugHomeHeadImage5 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_image6;
      CircleImageView debugHomeHeadImage6 = rootView.findViewById(id);
      if (debugHomeHeadImage6 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_image7;
      CircleImageView debugHomeHeadImage7 = rootView.findViewById(id);
      if (debugHomeHeadImage7 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_layout1;
      FrameLayout debugHomeHeadLayout1 = rootView.findViewById(id);
      if (debugHomeHeadLayout1 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_layout2;
      FrameLayout debugHomeHeadLayout2 = rootView.findViewById(id);
      if (debugHomeHeadLayout2 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_layout3;
      FrameLayout debugHomeHeadLayout3 = rootView.findViewById(id);
      if (debugHomeHeadLayout3 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_layout4;
      FrameLayout debugHomeHeadLayout4 = rootView.findViewById(id);
      if (debugHomeHeadLayout4 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_layout5;
      FrameLayout debugHomeHeadLayout5 = rootView.findViewById(id);
      if (debugHomeHeadLayout5 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_layout6;
      FrameLayout debugHomeHeadLayout6 = rootView.findViewById(id);
      if (debugHomeHeadLayout6 == null) {
        break missingId;
      }

      id = R.id.debug_home_head_layout7;
      FrameLayout debugHomeHeadLayout7 = rootView.findViewById(id);
      if (debugHomeHeadLayout7 == null) {
        break missingId;
      }

      // After the fourteen head lookups come the person image, the refresh image and text, the
      // state view and the title, in that order.
      id = R.id.debug_home_person;
      ImageView debugHomePerson = rootView.findViewById(id);
      if (debugHomePerson == null) {
        break missingId;
      }

      id = R.id.debug_home_refresh_image;
      ImageView debugHomeRefreshImage = rootView.findViewById(id);
      if (debugHomeRefreshImage == null) {
        break missingId;
      }

      id = R.id.debug_home_refresh_text;
      TextView debugHomeRefreshText = rootView.findViewById(id);
      if (debugHomeRefreshText == null) {
        break missingId;
      }

      id = R.id.debug_home_state;
      View debugHomeState = rootView.findViewById(id);
      if (debugHomeState == null) {
        break missingId;
      }

      id = R.id.debug_home_title;
      TextView debugHomeTitle = rootView.findViewById(id);
      if (debugHomeTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DebugActivityHomeBinding((ConstraintLayout) rootView, debugHomeCityText,
          debugHomeHeadImage1, debugHomeHeadImage2, debugHomeHeadImage3, debugHomeHeadImage4,
          debugHomeHeadImage5, debugHomeHeadImage6, debugHomeHeadImage7, debugHomeHeadLayout1,
          debugHomeHeadLayout2, debugHomeHeadLayout3, debugHomeHeadLayout4, debugHomeHeadLayout5,
          debugHomeHeadLayout6, debugHomeHeadLayout7, debugHomePerson, debugHomeRefreshImage,
          debugHomeRefreshText, debugHomeState, debugHomeTitle);
    }
    // getResourceName converts the last assigned id to its resource name, so the message shows
    // which required child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
