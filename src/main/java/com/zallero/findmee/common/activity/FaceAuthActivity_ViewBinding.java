/*
 * Binds the face-authentication screen. The constructor looks up sixteen views into target fields
 * and attaches debounced click listeners to five views, each forwarding to a no-argument method of
 * the target. Two of the clickable views are also stored in target fields; the other three are
 * reached only through their listeners. unbind may run only once after the constructor: it nulls
 * every field, detaches each listener and drops the target.
 */
package com.zallero.findmee.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;

public class FaceAuthActivity_ViewBinding<T extends FaceAuthActivity> implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the flag that bindings were cleared.
   */
  protected T target;

  /**
   * The five click-view fields exist only so unbind can remove the listeners later.
   */
  private View underCheckIv2ClickView;

  private View imgModifyHeadClickView;

  private View cameraClickView;

  private View startFaceClickView;

  private View restartFaceClickView;

  public FaceAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.img_user_headpho = finder.findRequiredViewAsType(source, R.id.img_user_headpho, "field 'img_user_headpho'", ImageView.class);
    target.tv_notice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_more = finder.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.real_head_iv = finder.findRequiredViewAsType(source, R.id.real_head_iv, "field 'real_head_iv'", ImageView.class);
    // These four state panels are bound as plain View without a type check, so any view type in
    // the layout is accepted.
    target.successView = finder.findRequiredView(source, R.id.face_auth_success_view, "field 'successView'");
    target.waitView = finder.findRequiredView(source, R.id.review_view, "field 'waitView'");
    target.unAuthView = finder.findRequiredView(source, R.id.start_face_view, "field 'unAuthView'");
    target.underCheckView = finder.findRequiredView(source, R.id.under_check_view, "field 'underCheckView'");
    target.underCheckIv1 = finder.findRequiredViewAsType(source, R.id.under_check_iv1, "field 'underCheckIv1'", ImageView.class);
    // The raw view is kept for the listener, while the field gets it cast to ImageView; the cast
    // fails with an error naming the field if the layout holds another type.
    view = finder.findRequiredView(source, R.id.under_check_iv2, "field 'underCheckIv2' and method 'under_check_iv2'");
    target.underCheckIv2 = finder.castView(view, R.id.under_check_iv2, "field 'underCheckIv2'", ImageView.class);
    underCheckIv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the dialog's handler, these target methods take no view argument; each listener
        // is tied to exactly one action.
        target.under_check_iv2();
      }
    });
    target.reviewTv = finder.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
    target.tv_camera_text = finder.findRequiredViewAsType(source, R.id.tv_camera_text, "field 'tv_camera_text'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_modify_head, "field 'img_modify_head' and method 'replaceHead'");
    target.img_modify_head = finder.castView(view, R.id.img_modify_head, "field 'img_modify_head'", ImageView.class);
    imgModifyHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceHead();
      }
    });
    target.auth_face_bottom_image = finder.findRequiredViewAsType(source, R.id.auth_face_bottom_image, "field 'auth_face_bottom_image'", ImageView.class);
    target.auth_face_bottom_image_new = finder.findRequiredViewAsType(source, R.id.auth_face_bottom_image_new, "field 'auth_face_bottom_image_new'", ImageView.class);
    target.iv_step = finder.findRequiredViewAsType(source, R.id.iv_step, "field 'iv_step'", ImageView.class);
    // Bound only for its click: the target has no field for it, so cameraClickView is the
    // binding's sole reference to it.
    view = finder.findRequiredView(source, R.id.camera_view, "method 'openCamera'");
    cameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCamera();
      }
    });
    // The start and restart views, like the camera view, are bound only for their clicks.
    view = finder.findRequiredView(source, R.id.start_face_iv, "method 'startFace'");
    startFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFace();
      }
    });
    view = finder.findRequiredView(source, R.id.restart_face_iv, "method 'restartFace'");
    restartFaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.restartFace();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call because the target reference is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_user_headpho = null;
    target.tv_notice = null;
    target.tv_more = null;
    target.real_head_iv = null;
    target.successView = null;
    target.waitView = null;
    target.unAuthView = null;
    target.underCheckView = null;
    target.underCheckIv1 = null;
    target.underCheckIv2 = null;
    target.reviewTv = null;
    target.tv_camera_text = null;
    target.img_modify_head = null;
    target.auth_face_bottom_image = null;
    target.auth_face_bottom_image_new = null;
    target.iv_step = null;

    // Each listener is removed and its view reference dropped, so the views stop holding the
    // target.
    underCheckIv2ClickView.setOnClickListener(null);
    underCheckIv2ClickView = null;
    imgModifyHeadClickView.setOnClickListener(null);
    imgModifyHeadClickView = null;
    cameraClickView.setOnClickListener(null);
    cameraClickView = null;
    startFaceClickView.setOnClickListener(null);
    startFaceClickView = null;
    restartFaceClickView.setOnClickListener(null);
    restartFaceClickView = null;

    // Clearing the target last makes any later unbind hit the exception above.
    this.target = null;
  }
}
