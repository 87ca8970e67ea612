package com.zallero.findmee.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.chat.ui.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class RandSendUserActivity3_ViewBinding<T extends RandSendUserActivity3> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null to mark the bindings as
   * released.
   */
  protected T target;

  private View llVoiceView;

  /**
   * ivBack, tvRecord, layout1, tvSend and tvUseExplain have no activity field, so these private
   * references are the only way unbind can reach them.
   */
  private View ivBackView;

  private View tvRecordView;

  private View layout1View;

  private View tvSendView;

  private View tvUseExplainView;

  /**
   * A missing view or a view of the wrong class makes the Finder throw with the quoted
   * description. The caller then receives no Unbinder, although fields assigned before the failure
   * stay set.
   */
  public RandSendUserActivity3_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.clManContent = finder.findRequiredViewAsType(source, R.id.cl_man_content, "field 'clManContent'", ConstraintLayout.class);
    target.tvManType1 = finder.findRequiredViewAsType(source, R.id.tv_man_type1, "field 'tvManType1'", TextView.class);
    target.tvManType2 = finder.findRequiredViewAsType(source, R.id.tv_man_type2, "field 'tvManType2'", TextView.class);
    target.tvManType3 = finder.findRequiredViewAsType(source, R.id.tv_man_type3, "field 'tvManType3'", TextView.class);
    target.tvManType4 = finder.findRequiredViewAsType(source, R.id.tv_man_type4, "field 'tvManType4'", TextView.class);
    target.tvManType5 = finder.findRequiredViewAsType(source, R.id.tv_man_type5, "field 'tvManType5'", TextView.class);
    target.tvManType6 = finder.findRequiredViewAsType(source, R.id.tv_man_type6, "field 'tvManType6'", TextView.class);
    target.tvManType7 = finder.findRequiredViewAsType(source, R.id.tv_man_type7, "field 'tvManType7'", TextView.class);
    target.tvManType8 = finder.findRequiredViewAsType(source, R.id.tv_man_type8, "field 'tvManType8'", TextView.class);
    target.tvManType9 = finder.findRequiredViewAsType(source, R.id.tv_man_type9, "field 'tvManType9'", TextView.class);
    target.clBottom = finder.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // llVoice is fetched untyped first so the one lookup serves both the LinearLayout field and
    // the listener.
    view = finder.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onViewClicked'");
    target.llVoice = finder.castView(view, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    llVoiceView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivVoice = finder.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvVoice = finder.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    // titleView and selectIcon are stored as plain View with no cast, so any view class under
    // these ids is accepted.
    target.titleView = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.selectIcon = finder.findRequiredView(source, R.id.iv_select_icon, "field 'selectIcon'");
    // Unlike the other two rand-send binders, this screen's animateBgView field is bound as an
    // SVGAImageView.
    target.animateBgView = finder.findRequiredViewAsType(source, R.id.activity_rand_send_user3_bg_image_icon_animate, "field 'animateBgView'", SVGAImageView.class);
    // Only the description names a method here; no castView follows because the activity keeps no
    // field for this view.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.layout1, "method 'onViewClicked'");
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use_explain, "method 'onViewClicked'");
    tvUseExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws IllegalStateException instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clManContent = null;
    target.tvManType1 = null;
    target.tvManType2 = null;
    target.tvManType3 = null;
    target.tvManType4 = null;
    target.tvManType5 = null;
    target.tvManType6 = null;
    target.tvManType7 = null;
    target.tvManType8 = null;
    target.tvManType9 = null;
    target.clBottom = null;
    target.ivAvatar = null;
    target.tvResult = null;
    target.tvMessage = null;
    target.llVoice = null;
    target.ivVoice = null;
    target.tvVoice = null;
    target.titleView = null;
    target.selectIcon = null;
    target.animateBgView = null;

    // The six views are reached through this binder's own copies, since the activity fields were
    // cleared above and five of the views never had one.
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvUseExplainView.setOnClickListener(null);
    tvUseExplainView = null;

    this.target = null;
  }
}
