/*
 * Inflates or wraps the home layout and exposes its ten required child views as typed final
 * fields. inflate builds the view tree and hands it to bind, which looks up each child by id under
 * the root, in field order, and stops at the first one missing. Only when all ten are found does
 * it cast the root to RelativeLayout and build the binding, so no field is null afterward.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.home.ui.widget.BottomTabsIndicator;
import com.mm.framework.widget.BottomTabView;
import com.mm.framework.widget.NoScrollViewPager;

public final class ActivityHome3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomTabsIndicator bottomTabsIndicator;

  @NonNull
  public final BottomTabView btvChat;

  @NonNull
  public final BottomTabView btvMain;

  @NonNull
  public final BottomTabView btvPerson;

  @NonNull
  public final BottomTabView btvRank;

  @NonNull
  public final BottomTabView btvTrind;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RevampSwitchButton sbCanaudio;

  @NonNull
  public final RevampSwitchButton sbCanvoido;

  @NonNull
  public final NoScrollViewPager viewPger;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityHome3Binding(@NonNull RelativeLayout rootView,
      @NonNull BottomTabsIndicator bottomTabsIndicator, @NonNull BottomTabView btvChat,
      @NonNull BottomTabView btvMain, @NonNull BottomTabView btvPerson,
      @NonNull BottomTabView btvRank, @NonNull BottomTabView btvTrind,
      @NonNull LinearLayout llSwitch, @NonNull RevampSwitchButton sbCanaudio,
      @NonNull RevampSwitchButton sbCanvoido, @NonNull NoScrollViewPager viewPger) {
    this.rootView = rootView;
    this.bottomTabsIndicator = bottomTabsIndicator;
    this.btvChat = btvChat;
    this.btvMain = btvMain;
    this.btvPerson = btvPerson;
    this.btvRank = btvRank;
    this.btvTrind = btvTrind;
    this.llSwitch = llSwitch;
    this.sbCanaudio = sbCanaudio;
    this.sbCanvoido = sbCanvoido;
    this.viewPger = viewPger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, only supplies layout params,
    // and attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_home3, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHome3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path with id
    // still holding the failed lookup. For example, if btv_rank is absent, the four earlier
    // lookups succeed, id is R.id.btv_rank at the break, and the later five are never tried.
    missingId: {
      id = R.id.bottomTabsIndicator;
      BottomTabsIndicator bottomTabsIndicator = rootView.findViewById(id);
      if (bottomTabsIndicator == null) {
        break missingId;
      }

      id = R.id.btv_chat;
      BottomTabView btvChat = rootView.findViewById(id);
      if (btvChat == null) {
        break missingId;
      }

      id = R.id.btv_main;
      BottomTabView btvMain = rootView.findViewById(id);
      if (btvMain == null) {
        break missingId;
      }

      id = R.id.btv_person;
      BottomTabView btvPerson = rootView.findViewById(id);
      if (btvPerson == null) {
        break missingId;
      }

      id = R.id.btv_rank;
      BottomTabView btvRank = rootView.findViewById(id);
      if (btvRank == null) {
        break missingId;
      }

      id = R.id.btv_trind;
      BottomTabView btvTrind = rootView.findViewById(id);
      if (btvTrind == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.sb_canaudio;
      RevampSwitchButton sbCanaudio = rootView.findViewById(id);
      if (sbCanaudio == null) {
        break missingId;
      }

      id = R.id.sb_canvoido;
      RevampSwitchButton sbCanvoido = rootView.findViewById(id);
      if (sbCanvoido == null) {
        break missingId;
      }

      id = R.id.viewPger;
      NoScrollViewPager viewPger = rootView.findViewById(id);
      if (viewPger == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ActivityHome3Binding((RelativeLayout) rootView, bottomTabsIndicator, btvChat,
          btvMain, btvPerson, btvRank, btvTrind, llSwitch, sbCanaudio, sbCanvoido, viewPger);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
