/*
 * Wraps the inflated debug_personal_fragment layout and holds typed, non-null references to its
 * ConstraintLayout root and to 55 views inside it. Both inflate methods build the view tree from
 * R.layout.debug_personal_fragment and pass its root to bind. bind can also be called directly on
 * an existing tree. bind looks each view up by id in a fixed order, stops at the first one that is
 * absent, and reports that id's resource name in a NullPointerException. It calls the private
 * constructor only when every lookup succeeds, so a binding object never exists with a missing
 * view.
 */
package com.zallero.findmee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatetia.FlowLayout;
import com.zallero.findmee.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;

public final class DebugPersonalFragmentBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, like every public view field below, is set once in the constructor from a lookup
   * in bind that was checked for null. It can be used without a null check for the life of this
   * object.
   */
  @NonNull
  public final ImageView debugPersonalEditImage;

  @NonNull
  public final TextView debugPersonalId;

  /**
   * Declared as plain View, so any view class at debug_personal_line binds without a cast; the
   * same holds for personalLine1, personalLine2 and viewButton. Fields with narrower types, such
   * as TextView or LinearLayout, make bind throw ClassCastException if the layout puts a different
   * class at that id.
   */
  @NonNull
  public final View debugPersonalLine;

  @NonNull
  public final ImageView debugPersonalSettingImage;

  /**
   * The four EasyRecyclerView fields are typed to the framework's widget class. bind only finds
   * and casts them and sets nothing on them.
   */
  @NonNull
  public final EasyRecyclerView easyrectclerviewGift;

  @NonNull
  public final EasyRecyclerView easyrectclerviewHonors;

  @NonNull
  public final EasyRecyclerView easyrectclerviewPhoto;

  @NonNull
  public final EasyRecyclerView easyrectclerviewTrends;

  @NonNull
  public final TextView gexing;

  @NonNull
  public final ImageView ivAddphoto;

  @NonNull
  public final ImageView ivAddtrends;

  @NonNull
  public final LinearLayout layoutGifts;

  @NonNull
  public final LinearLayout layoutHonors;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutTrends;

  /**
   * A ConstraintLayout inside the tree, separate from the root; bind looks it up by the ll_content
   * id rather than reusing rootView.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llLadyParams;

  @NonNull
  public final LinearLayout llLadyPrice;

  @NonNull
  public final LinearLayout llManParams;

  @NonNull
  public final LinearLayout llUserparams;

  /**
   * The view at osv_content must be an android.widget.ScrollView or a subclass to pass the cast in
   * bind.
   */
  @NonNull
  public final ScrollView osvContent;

  @NonNull
  public final TextView personalFansNumber;

  @NonNull
  public final TextView personalFansText;

  @NonNull
  public final TextView personalFollowNumber;

  @NonNull
  public final TextView personalFollowText;

  @NonNull
  public final TextView personalFriendNumber;

  @NonNull
  public final TextView personalFriendText;

  @NonNull
  public final View personalLine1;

  @NonNull
  public final View personalLine2;

  @NonNull
  public final RelativeLayout rlLadycharm;

  @NonNull
  public final RelativeLayout rlLadyresponseRate;

  @NonNull
  public final RelativeLayout rlMancharm;

  @NonNull
  public final RelativeLayout rlManplute;

  /**
   * This is com.quatetia.FlowLayout. The views at self_flowlayout and self_vip_layout must be that
   * class, or bind throws ClassCastException at their lookups.
   */
  @NonNull
  public final FlowLayout selfFlowlayout;

  @NonNull
  public final ImageView selfHeadImage;

  @NonNull
  public final TextView selfName;

  @NonNull
  public final FlowLayout selfVipLayout;

  @NonNull
  public final ImageView selfVoice;

  @NonNull
  public final FrameLayout selfVoiceLayout;

  /**
   * The four SuperTextView fields need that class or a subclass at their ids, or the lookup in
   * bind fails its cast.
   */
  @NonNull
  public final SuperTextView stvMoregifts;

  @NonNull
  public final SuperTextView stvMorehonors;

  @NonNull
  public final SuperTextView stvMorepho;

  @NonNull
  public final SuperTextView stvMorethends;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLadycharm;

  @NonNull
  public final TextView tvLadyresponseRate;

  @NonNull
  public final TextView tvMancharm;

  @NonNull
  public final TextView tvManplute;

  @NonNull
  public final TextView tvMemotext;

  @NonNull
  public final TextView tvOnlineServer;

  @NonNull
  public final TextView tvPhotohint;

  @NonNull
  public final TextView tvSoundprice;

  @NonNull
  public final TextView tvTrendhint;

  @NonNull
  public final TextView tvVideoprice;

  @NonNull
  public final View viewButton;

  /**
   * Only bind calls this, after every lookup has returned non-null. Twenty parameters are TextView
   * and several others share a type, so swapping two of them in the call would still compile but
   * store views in the wrong fields. The argument order in bind must follow this list exactly.
   */
  private DebugPersonalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView debugPersonalEditImage, @NonNull TextView debugPersonalId,
      @NonNull View debugPersonalLine, @NonNull ImageView debugPersonalSettingImage,
      @NonNull EasyRecyclerView easyrectclerviewGift,
      @NonNull EasyRecyclerView easyrectclerviewHonors,
      @NonNull EasyRecyclerView easyrectclerviewPhoto,
      @NonNull EasyRecyclerView easyrectclerviewTrends, @NonNull TextView gexing,
      @NonNull ImageView ivAddphoto, @NonNull ImageView ivAddtrends,
      @NonNull LinearLayout layoutGifts, @NonNull LinearLayout layoutHonors,
      @NonNull LinearLayout layoutPhoto, @NonNull LinearLayout layoutTrends,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llLadyParams,
      @NonNull LinearLayout llLadyPrice, @NonNull LinearLayout llManParams,
      @NonNull LinearLayout llUserparams, @NonNull ScrollView osvContent,
      @NonNull TextView personalFansNumber, @NonNull TextView personalFansText,
      @NonNull TextView personalFollowNumber, @NonNull TextView personalFollowText,
      @NonNull TextView personalFriendNumber, @NonNull TextView personalFriendText,
      @NonNull View personalLine1, @NonNull View personalLine2,
      @NonNull RelativeLayout rlLadycharm, @NonNull RelativeLayout rlLadyresponseRate,
      @NonNull RelativeLayout rlMancharm, @NonNull RelativeLayout rlManplute,
      @NonNull FlowLayout selfFlowlayout, @NonNull ImageView selfHeadImage,
      @NonNull TextView selfName, @NonNull FlowLayout selfVipLayout,
      @NonNull ImageView selfVoice, @NonNull FrameLayout selfVoiceLayout,
      @NonNull SuperTextView stvMoregifts, @NonNull SuperTextView stvMorehonors,
      @NonNull SuperTextView stvMorepho, @NonNull SuperTextView stvMorethends,
      @NonNull TextView tvFeedback, @NonNull TextView tvLadycharm,
      @NonNull TextView tvLadyresponseRate, @NonNull TextView tvMancharm,
      @NonNull TextView tvManplute, @NonNull TextView tvMemotext,
      @NonNull TextView tvOnlineServer, @NonNull TextView tvPhotohint,
      @NonNull TextView tvSoundprice, @NonNull TextView tvTrendhint,
      @NonNull TextView tvVideoprice, @NonNull View viewButton) {
    // The constructor only stores references; it does not inflate, look up or change any view.
    this.rootView = rootView;
    this.debugPersonalEditImage = debugPersonalEditImage;
    this.debugPersonalId = debugPersonalId;
    this.debugPersonalLine = debugPersonalLine;
    this.debugPersonalSettingImage = debugPersonalSettingImage;
    this.easyrectclerviewGift = easyrectclerviewGift;
    this.easyrectclerviewHonors = easyrectclerviewHonors;
    this.easyrectclerviewPhoto = easyrectclerviewPhoto;
    this.easyrectclerviewTrends = easyrectclerviewTrends;
    this.gexing = gexing;
    this.ivAddphoto = ivAddphoto;
    this.ivAddtrends = ivAddtrends;
    this.layoutGifts = layoutGifts;
    this.layoutHonors = layoutHonors;
    this.layoutPhoto = layoutPhoto;
    this.layoutTrends = layoutTrends;
    this.llContent = llContent;
    this.llLadyParams = llLadyParams;
    this.llLadyPrice = llLadyPrice;
    this.llManParams = llManParams;
    this.llUserparams = llUserparams;
    this.osvContent = osvContent;
    this.personalFansNumber = personalFansNumber;
    this.personalFansText = personalFansText;
    this.personalFollowNumber = personalFollowNumber;
    this.personalFollowText = personalFollowText;
    this.personalFriendNumber = personalFriendNumber;
    this.personalFriendText = personalFriendText;
    this.personalLine1 = personalLine1;
    this.personalLine2 = personalLine2;
    this.rlLadycharm = rlLadycharm;
    this.rlLadyresponseRate = rlLadyresponseRate;
    this.rlMancharm = rlMancharm;
    this.rlManplute = rlManplute;
    this.selfFlowlayout = selfFlowlayout;
    this.selfHeadImage = selfHeadImage;
    this.selfName = selfName;
    this.selfVipLayout = selfVipLayout;
    this.selfVoice = selfVoice;
    this.selfVoiceLayout = selfVoiceLayout;
    this.stvMoregifts = stvMoregifts;
    this.stvMorehonors = stvMorehonors;
    this.stvMorepho = stvMorepho;
    this.stvMorethends = stvMorethends;
    this.tvFeedback = tvFeedback;
    this.tvLadycharm = tvLadycharm;
    this.tvLadyresponseRate = tvLadyresponseRate;
    this.tvMancharm = tvMancharm;
    this.tvManplute = tvManplute;
    this.tvMemotext = tvMemotext;
    this.tvOnlineServer = tvOnlineServer;
    this.tvPhotohint = tvPhotohint;
    this.tvSoundprice = tvSoundprice;
    this.tvTrendhint = tvTrendhint;
    this.tvVideoprice = tvVideoprice;
    this.viewButton = viewButton;
  }

  /**
   * Returns the same view object that bind received, typed as ConstraintLayout because bind
   * already cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes in the XML are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static DebugPersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugPersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams from parent
    // while still returning the layout's own root. With true, it would return parent itself, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.debug_personal_fragment, parent, false);
    // Attaching is done here instead. A true flag with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and casts it to the field's type through the
   * generic findViewById. It builds the binding only if no view is missing. findViewById checks
   * rootView itself and its descendants.
   */
  @NonNull
  public static DebugPersonalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the exception
    // code below, with id still holding the id that failed.
    missingId: {
      // Lookups run in the constructor's field order. If both tv_feedback and view_button were
      // absent, only tv_feedback would be reported, because the block exits at the first null.
      id = R.id.debug_personal_edit_image;
      ImageView debugPersonalEditImage = rootView.findViewById(id);
      if (debugPersonalEditImage == null) {
        break missingId;
      }

      id = R.id.debug_personal_id;
      TextView debugPersonalId = rootView.findViewById(id);
      if (debugPersonalId == null) {
        break missingId;
      }

      id = R.id.debug_personal_line;
      View debugPersonalLine = rootView.findViewById(id);
      if (debugPersonalLine == null) {
        break missingId;
      }

      id = R.id.debug_personal_setting_image;
      ImageView debugPersonalSettingImage = rootView.findViewById(id);
      if (debugPersonalSettingImage == null) {
        break missingId;
      }

      id = R.id.easyrectclerview_gift;
      EasyRecyclerView easyrectclerviewGift = rootView.findViewById(id);
      if (easyrectclerviewGift == null) {
        break missingId;
      }

      id = R.id.easyrectclerview_honors;
      EasyRecyclerView easyrectclerviewHonors = rootView.findViewById(id);
      if (easyrectclerviewHonors == null) {
        break missingId;
      }

      id = R.id.easyrectclerview_photo;
      EasyRecyclerView easyrectclerviewPhoto = rootView.findViewById(id);
      if (easyrectclerviewPhoto == null) {
        break missingId;
      }

      id = R.id.easyrectclerview_trends;
      EasyRecyclerView easyrectclerviewTrends = rootView.findViewById(id);
      if (easyrectclerviewTrends == null) {
        break missingId;
      }

      id = R.id.gexing;
      TextView gexing = rootView.findViewById(id);
      if (gexing == null) {
        break missingId;
      }

      id = R.id.iv_addphoto;
      ImageView ivAddphoto = rootView.findViewById(id);
      if (ivAddphoto == null) {
        break missingId;
      }

      id = R.id.iv_addtrends;
      ImageView ivAddtrends = rootView.findViewById(id);
      if (ivAddtrends == null) {
        break missingId;
      }

      id = R.id.layout_gifts;
      LinearLayout layoutGifts = rootView.findViewById(id);
      if (layoutGifts == null) {
        break missingId;
      }

      id = R.id.layout_honors;
      LinearLayout layoutHonors = rootView.findViewById(id);
      if (layoutHonors == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      LinearLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_trends;
      LinearLayout layoutTrends = rootView.findViewById(id);
      if (layoutTrends == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_lady_params;
      LinearLayout llLadyParams = rootView.findViewById(id);
      if (llLadyParams == null) {
        break missingId;
      }

      id = R.id.ll_lady_price;
      LinearLayout llLadyPrice = rootView.findViewById(id);
      if (llLadyPrice == null) {
        break missingId;
      }

      id = R.id.ll_man_params;
      LinearLayout llManParams = rootView.findViewById(id);
      if (llManParams == null) {
        break missingId;
      }

      id = R.id.ll_userparams;
      LinearLayout llUserparams = rootView.findViewById(id);
      if (llUserparams == null) {
        break missingId;
      }

      id = R.id.osv_content;
      ScrollView osvContent = rootView.findViewById(id);
      if (osvContent == null) {
        break missingId;
      }

      id = R.id.personal_fans_number;
      TextView personalFansNumber = rootView.findViewById(id);
      if (personalFansNumber == null) {
        break missingId;
      }

      id = R.id.personal_fans_text;
      TextView personalFansText = rootView.findViewById(id);
      if (personalFansText == null) {
        break missingId;
      }

      id = R.id.personal_follow_number;
      TextView personalFollowNumber = rootView.findViewById(id);
      if (personalFollowNumber == null) {
        break missingId;
      }

      id = R.id.personal_follow_text;
      TextView personalFollowText = rootView.findViewById(id);
      if (personalFollowText == null) {
        break missingId;
      }

      id = R.id.personal_friend_number;
      TextView personalFriendNumber = rootView.findViewById(id);
      if (personalFriendNumber == null) {
        break missingId;
      }

      id = R.id.personal_friend_text;
      TextView personalFriendText = rootView.findViewById(id);
      if (personalFriendText == null) {
        break missingId;
      }

      id = R.id.personal_line1;
      View personalLine1 = rootView.findViewById(id);
      if (personalLine1 == null) {
        break missingId;
      }

      id = R.id.personal_line2;
      View personalLine2 = rootView.findViewById(id);
      if (personalLine2 == null) {
        break missingId;
      }

      id = R.id.rl_ladycharm;
      RelativeLayout rlLadycharm = rootView.findViewById(id);
      if (rlLadycharm == null) {
        break missingId;
      }

      id = R.id.rl_ladyresponseRate;
      RelativeLayout rlLadyresponseRate = rootView.findViewById(id);
      if (rlLadyresponseRate == null) {
        break missingId;
      }

      id = R.id.rl_mancharm;
      RelativeLayout rlMancharm = rootView.findViewById(id);
      if (rlMancharm == null) {
        break missingId;
      }

      id = R.id.rl_manplute;
      RelativeLayout rlManplute = rootView.findViewById(id);
      if (rlManplute == null) {
        break missingId;
      }

      id = R.id.self_flowlayout;
      FlowLayout selfFlowlayout = rootView.findViewById(id);
      if (selfFlowlayout == null) {
        break missingId;
      }

      id = R.id.self_head_image;
      ImageView selfHeadImage = rootView.findViewById(id);
      if (selfHeadImage == null) {
        break missingId;
      }

      id = R.id.self_name;
      TextView selfName = rootView.findViewById(id);
      if (selfName == null) {
        break missingId;
      }

      id = R.id.self_vip_layout;
      FlowLayout selfVipLayout = rootView.findViewById(id);
      if (selfVipLayout == null) {
        break missingId;
      }

      id = R.id.self_voice;
      ImageView selfVoice = rootView.findViewById(id);
      if (selfVoice == null) {
        break missingId;
      }

      id = R.id.self_voice_layout;
      FrameLayout selfVoiceLayout = rootView.findViewById(id);
      if (selfVoiceLayout == null) {
        break missingId;
      }

      id = R.id.stv_moregifts;
      SuperTextView stvMoregifts = rootView.findViewById(id);
      if (stvMoregifts == null) {
        break missingId;
      }

      id = R.id.stv_morehonors;
      SuperTextView stvMorehonors = rootView.findViewById(id);
      if (stvMorehonors == null) {
        break missingId;
      }

      id = R.id.stv_morepho;
      SuperTextView stvMorepho = rootView.findViewById(id);
      if (stvMorepho == null) {
        break missingId;
      }

      id = R.id.stv_morethends;
      SuperTextView stvMorethends = rootView.findViewById(id);
      if (stvMorethends == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_ladycharm;
      TextView tvLadycharm = rootView.findViewById(id);
      if (tvLadycharm == null) {
        break missingId;
      }

      id = R.id.tv_ladyresponseRate;
      TextView tvLadyresponseRate = rootView.findViewById(id);
      if (tvLadyresponseRate == null) {
        break missingId;
      }

      id = R.id.tv_mancharm;
      TextView tvMancharm = rootView.findViewById(id);
      if (tvMancharm == null) {
        break missingId;
      }

      id = R.id.tv_manplute;
      TextView tvManplute = rootView.findViewById(id);
      if (tvManplute == null) {
        break missingId;
      }

      id = R.id.tv_memotext;
      TextView tvMemotext = rootView.findViewById(id);
      if (tvMemotext == null) {
        break missingId;
      }

      id = R.id.tv_online_server;
      TextView tvOnlineServer = rootView.findViewById(id);
      if (tvOnlineServer == null) {
        break missingId;
      }

      id = R.id.tv_photohint;
      TextView tvPhotohint = rootView.findViewById(id);
      if (tvPhotohint == null) {
        break missingId;
      }

      id = R.id.tv_soundprice;
      TextView tvSoundprice = rootView.findViewById(id);
      if (tvSoundprice == null) {
        break missingId;
      }

      id = R.id.tv_trendhint;
      TextView tvTrendhint = rootView.findViewById(id);
      if (tvTrendhint == null) {
        break missingId;
      }

      id = R.id.tv_videoprice;
      TextView tvVideoprice = rootView.findViewById(id);
      if (tvVideoprice == null) {
        break missingId;
      }

      // This is the last of 55 lookups; passing this check means every required view was found.
      id = R.id.view_button;
      View viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      // The root's cast is evaluated only here, after all lookups. A root of another class with
      // every child present fails with ClassCastException rather than the missing-view error.
      return new DebugPersonalFragmentBinding((ConstraintLayout) rootView, debugPersonalEditImage,
          debugPersonalId, debugPersonalLine, debugPersonalSettingImage, easyrectclerviewGift,
          easyrectclerviewHonors, easyrectclerviewPhoto, easyrectclerviewTrends, gexing, ivAddphoto,
          ivAddtrends, layoutGifts, layoutHonors, layoutPhoto, layoutTrends, llContent,
          llLadyParams, llLadyPrice, llManParams, llUserparams, osvContent, personalFansNumber,
          personalFansText, personalFollowNumber, personalFollowText, personalFriendNumber,
          personalFriendText, personalLine1, personalLine2, rlLadycharm, rlLadyresponseRate,
          rlMancharm, rlManplute, selfFlowlayout, selfHeadImage, selfName, selfVipLayout, selfVoice,
          selfVoiceLayout, stvMoregifts, stvMorehonors, stvMorepho, stvMorethends, tvFeedback,
          tvLadycharm, tvLadyresponseRate, tvMancharm, tvManplute, tvMemotext, tvOnlineServer,
          tvPhotohint, tvSoundprice, tvTrendhint, tvVideoprice, viewButton);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing tv_videoprice
    // gives a message ending in ":id/tv_videoprice" instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: callers never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
