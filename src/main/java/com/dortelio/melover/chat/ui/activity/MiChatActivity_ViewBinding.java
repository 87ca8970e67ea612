/*
 * Fills MiChatActivity's view fields from views found through the Finder, and later clears them.
 * The constructor looks up each required view by id, checks its class and assigns it to the
 * target. The top card view also gets a debounced click listener that calls
 * target.fateInvitationView(). unbind must follow the constructor exactly once: it nulls each
 * field set here, removes the card's listener and drops the target, and a second call throws.
 */
package com.dortelio.melover.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.emoticons.QqEmoticonsKeyBoard;
import com.dortelio.melover.chat.ui.widget.MessageListView;
import com.dortelio.melover.chat.ui.widget.OtherUserMsgView;
import com.dortelio.melover.chat.ui.widget.VoiceSendingView;
import com.mm.framework.widget.CircleImageView;

public class MiChatActivity_ViewBinding<T extends MiChatActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
     */
    protected T target;

    /**
     * Kept apart from the target's field so that unbind can still remove the listener after
     * target.topFateInvitationGirlCardView has been nulled.
     */
    private View viewTopCardView;

    /**
     * The target's fields are assigned directly, so they must be visible from this package and not
     * private.
     */
    public MiChatActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Used only for the top card, the one view that needs a listener as well as a field.
        View view;
        // Each findRequiredViewAsType fails, naming the quoted field, when the id is missing or
        // the view is not of the class given, so the layout must hold every one of these ids with
        // matching types.
        target.ekBar = finder.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", QqEmoticonsKeyBoard.class);
        target.msg_listview = finder.findRequiredViewAsType(source, R.id.msg_listview, "field 'msg_listview'", MessageListView.class);
        target.mLodingMore = finder.findRequiredViewAsType(source, R.id.michat_progressBar, "field 'mLodingMore'", ProgressBar.class);
        target.unReadUserView = finder.findRequiredViewAsType(source, R.id.unread_user_view, "field 'unReadUserView'", OtherUserMsgView.class);
        target.voiceSendingView = finder.findRequiredViewAsType(source, R.id.voiceSendingView, "field 'voiceSendingView'", VoiceSendingView.class);
        target.michatPhoneImage = finder.findRequiredViewAsType(source, R.id.michat_phone_image, "field 'michatPhoneImage'", ImageView.class);
        target.michatGiftImage = finder.findRequiredViewAsType(source, R.id.michat_gift_image, "field 'michatGiftImage'", ImageView.class);
        target.michatVideoImage = finder.findRequiredViewAsType(source, R.id.michat_video_image, "field 'michatVideoImage'", ImageView.class);
        target.michatRedPacketImage = finder.findRequiredViewAsType(source, R.id.michat_red_packet_image, "field 'michatRedPacketImage'", ImageView.class);
        target.mMichatVideoText = finder.findRequiredViewAsType(source, R.id.michat_video_text, "field 'mMichatVideoText'", TextView.class);
        target.mMichatGiftText = finder.findRequiredViewAsType(source, R.id.michat_gift_text, "field 'mMichatGiftText'", TextView.class);
        target.mMichatPhoneText = finder.findRequiredViewAsType(source, R.id.michat_phone_text, "field 'mMichatPhoneText'", TextView.class);
        target.mMichatRedPacketText = finder.findRequiredViewAsType(source, R.id.michat_red_packet_text, "field 'mMichatRedPacketText'", TextView.class);
        target.mMichatGift = finder.findRequiredViewAsType(source, R.id.michat_gift, "field 'mMichatGift'", ImageView.class);
        target.mMichatVideo = finder.findRequiredViewAsType(source, R.id.michat_video, "field 'mMichatVideo'", ImageView.class);
        target.mMichatRedPacket = finder.findRequiredViewAsType(source, R.id.michat_red_packet, "field 'mMichatRedPacket'", ImageView.class);
        target.mMichatPhone = finder.findRequiredViewAsType(source, R.id.michat_phone, "field 'mMichatPhone'", ImageView.class);
        target.mHotheart_IV = finder.findRequiredViewAsType(source, R.id.iv_home_hotheart, "field 'mHotheart_IV'", ImageView.class);
        target.mGuideLayout = finder.findRequiredViewAsType(source, R.id.michat_guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
        target.relativeLayoutBind = finder.findRequiredViewAsType(source, R.id.bindphone_layout, "field 'relativeLayoutBind'", RelativeLayout.class);
        target.mMichaTextBind = finder.findRequiredViewAsType(source, R.id.txt_unreadcccc111100, "field 'mMichaTextBind'", TextView.class);
        target.fate_civ_head1 = finder.findRequiredViewAsType(source, R.id.fate_civ_head1, "field 'fate_civ_head1'", CircleImageView.class);
        target.fate_civ_head2 = finder.findRequiredViewAsType(source, R.id.fate_civ_head2, "field 'fate_civ_head2'", CircleImageView.class);
        target.fateContentTv = finder.findRequiredViewAsType(source, R.id.fate_content_tv, "field 'fateContentTv'", TextView.class);
        // findRequiredView returns a plain View, so the card field can be any view type; its
        // description names both the field and the method for the failure message.
        view = finder.findRequiredView(source, R.id.top_card_view, "field 'topFateInvitationGirlCardView' and method 'fateInvitationView'");
        target.topFateInvitationGirlCardView = view;
        viewTopCardView = view;
        // DebouncingOnClickListener drops further taps until it re-enables itself, so a quick
        // double tap calls fateInvitationView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this listener; unbind
                // removes the listener, so it cannot fire after the bindings are cleared.
                target.fateInvitationView();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards a second call, which would otherwise reach viewTopCardView as null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ekBar = null;
        target.msg_listview = null;
        target.mLodingMore = null;
        target.unReadUserView = null;
        target.voiceSendingView = null;
        target.michatPhoneImage = null;
        target.michatGiftImage = null;
        target.michatVideoImage = null;
        target.michatRedPacketImage = null;
        target.mMichatVideoText = null;
        target.mMichatGiftText = null;
        target.mMichatPhoneText = null;
        target.mMichatRedPacketText = null;
        target.mMichatGift = null;
        target.mMichatVideo = null;
        target.mMichatRedPacket = null;
        target.mMichatPhone = null;
        target.mHotheart_IV = null;
        target.mGuideLayout = null;
        target.relativeLayoutBind = null;
        target.mMichaTextBind = null;
        target.fate_civ_head1 = null;
        target.fate_civ_head2 = null;
        target.fateContentTv = null;
        // The target's field is cleared here, while viewTopCardView still holds the card for the
        // next step.
        target.topFateInvitationGirlCardView = null;

        // Removing the listener also drops its hold on the captured target.
        viewTopCardView.setOnClickListener(null);
        viewTopCardView = null;

        // Cleared last, so the check at the top makes any later unbind fail.
        this.target = null;
    }
}
