/*
 * Connects the home screen's views to fields of a HomeActivity3 instance. The constructor looks up
 * each required view by id in source, casts it to the field's type and stores it on target. unbind
 * later sets the same ten fields back to null. The binder holds target only between those two
 * calls, so unbind must follow construction and works only once.
 */
package com.quatetia;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.common.widget.RevampSwitchButton;
import com.zallero.findmee.home.ui.widget.BottomTabsIndicator;
import com.mm.framework.widget.BottomTabView;

public class HomeActivity3_ViewBinding<T extends HomeActivity3> implements Unbinder {
  protected T target;

  public HomeActivity3_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when source lacks the id
    // or the view has another type, so every view listed here must exist in the layout.
    target.sbCanaudio = finder.findRequiredViewAsType(source, R.id.sb_canaudio, "field 'sbCanaudio'", RevampSwitchButton.class);
    target.sbCanvoido = finder.findRequiredViewAsType(source, R.id.sb_canvoido, "field 'sbCanvoido'", RevampSwitchButton.class);
    target.llSwitch = finder.findRequiredViewAsType(source, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    target.bottomTabsIndicator = finder.findRequiredViewAsType(source, R.id.bottomTabsIndicator, "field 'bottomTabsIndicator'", BottomTabsIndicator.class);
    target.viewPger = finder.findRequiredViewAsType(source, R.id.viewPger, "field 'viewPger'", ViewPager.class);
    target.btvMain = finder.findRequiredViewAsType(source, R.id.btv_main, "field 'btvMain'", BottomTabView.class);
    target.btvTrind = finder.findRequiredViewAsType(source, R.id.btv_trind, "field 'btvTrind'", BottomTabView.class);
    target.btvRank = finder.findRequiredViewAsType(source, R.id.btv_rank, "field 'btvRank'", BottomTabView.class);
    target.btvChat = finder.findRequiredViewAsType(source, R.id.btv_chat, "field 'btvChat'", BottomTabView.class);
    target.btvPerson = finder.findRequiredViewAsType(source, R.id.btv_person, "field 'btvPerson'", BottomTabView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sbCanaudio = null;
    target.sbCanvoido = null;
    target.llSwitch = null;
    target.bottomTabsIndicator = null;
    target.viewPger = null;
    target.btvMain = null;
    target.btvTrind = null;
    target.btvRank = null;
    target.btvChat = null;
    target.btvPerson = null;

    this.target = null;
  }
}
