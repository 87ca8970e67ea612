/*
 * Assigns CallVideoActivity's seven header and floating-view fields from source at construction
 * and clears them in unbind. findRequiredViewAsType looks up each id and casts the view, failing
 * with the quoted field name in its message when the view is absent or of another type.
 */
package com.dortelio.melover.call.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.mm.framework.widget.RoundButton;

public class CallVideoActivity_ViewBinding<T extends CallVideoActivity> implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null, so a second unbind throws.
     */
    protected T target;

    public CallVideoActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mTopLayout = finder.findRequiredViewAsType(source, R.id.call_video_top_layout, "field 'mTopLayout'", ConstraintLayout.class);
        target.mTopFollow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'mTopFollow'", RoundButton.class);
        target.mTopHeadImage = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'mTopHeadImage'", ImageView.class);
        target.mTopAuthentication = finder.findRequiredViewAsType(source, R.id.call_video_top_authentication, "field 'mTopAuthentication'", ImageView.class);
        target.mTopName = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'mTopName'", TextView.class);
        target.mTopState = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'mTopState'", TextView.class);
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.mFloatView, "field 'mFloatView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the activity's fields are null, so any later use of them in the activity
        // throws NullPointerException.
        target.mTopLayout = null;
        target.mTopFollow = null;
        target.mTopHeadImage = null;
        target.mTopAuthentication = null;
        target.mTopName = null;
        target.mTopState = null;
        target.mFloatView = null;

        // Drops the activity reference so this binding no longer holds it after unbind.
        this.target = null;
    }
}
