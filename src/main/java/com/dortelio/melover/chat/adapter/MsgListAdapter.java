/*
 * Holds chat messages in a list with the newest at index 0 and binds each one to one of three row
 * layouts, chosen per message by getItemViewType. Callers add new messages with addToStart and
 * older pages with addToEnd. They update or remove messages by identity or by msg_id and msg_seq,
 * and each change is followed by the matching RecyclerView notify call. Binding first resets the
 * reused row, then fills it by msg_type and, for custom messages, by summary, wiring taps either
 * to built-in playback or to the listeners from the setters. The attached RecyclerView, a per-user
 * avatar cache and the playing voice message's id are kept as adapter state.
 */
package com.dortelio.melover.chat.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.bean.HotHeartInfoBean;
import com.dortelio.melover.chat.bean.LocationInfoBean;
import com.dortelio.melover.chat.bean.MessageVoiceBean;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.model.CustomGiftInfo;
import com.dortelio.melover.chat.ui.activity.PlayVideoActivity;
import com.dortelio.melover.common.imageloader.ImageLoader;
import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageStatus;
import com.dortelio.melover.personal.entity.DemandPhoBean;
import com.dortelio.melover.utils.GsonUtil;
import com.dortelio.melover.utils.JsonParse;
import com.dortelio.melover.utils.MediaUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The messages of a chat, newest first: the list shows them bottom up, so addToStart puts a new
 * message at the bottom and addToEnd puts older ones above the rest. A row shows a message as its
 * kind wants it (text, picture, voice, video, gift, place, card ...) with its time line, and an own
 * message with how its sending went. A revoked message, a system message and a secretary's notice
 * are one line across the list.
 * A tap on a voice message plays it, on a video plays it full screen; other taps, long presses,
 * the resend mark, the avatars and the photo request's button go to the listeners.
 */
public class MsgListAdapter<MESSAGE extends MessageBean> extends RecyclerView.Adapter<MsgListAdapter.MessageHolder> {

    /**
     * View types returned by getItemViewType and mapped to the HoldersConfig layouts in
     * onCreateViewHolder; being a notice outranks the own/peer split.
     */
    private static final int VIEW_TYPE_INCOMING = 0;
    private static final int VIEW_TYPE_OUTCOMING = 1;
    private static final int VIEW_TYPE_NOTICE = 2;

    /**
     * Cached for users with no head photo and handed to the image loader like any other avatar
     * path.
     */
    private static final String DEFAULT_AVATAR = "R.drawable.head_default";

    /**
     * Index 0 is the newest message; scrollToBottom, getLastMessage and both add methods rely on
     * that order.
     */
    private final List<MESSAGE> items = new ArrayList<>();
    private final HoldersConfig holdersConfig;
    private final ImageLoader imageLoader;
    /**
     * Avatar path per user id, filled on the first bind of that user and never refreshed while
     * this adapter lives, so a changed head photo shows only in a new adapter.
     */
    private final Map<String, String> avatars = new HashMap<>();
    /**
     * Set while attached and null otherwise; scrollToBottom checks it before scrolling.
     */
    private RecyclerView recyclerView;
    /**
     * msg_id of the voice message started by playVoice, cleared when playback is stopped or
     * completes; it lets a second tap on the same row stop playback.
     */
    private String playingMsgId;

    private OnMsgClickListener<MESSAGE> onMsgClickListener;
    private OnMsgLongClickListener<MESSAGE> msgLongClickListener;
    private OnMsgResendListener<MESSAGE> msgResendListener;
    private RemandPhoCommitClickListener<MESSAGE> remandPhoCommitClickListener;
    private RemandPhoResultClickListener<MESSAGE> remandPhoResultClickListener;
    private OnAvatarClickListener<MESSAGE> onAvatarClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private SystemNoticeClickListener<MESSAGE> systemNoticeClickListener;

    /**
     * The layouts of the rows: a message from the peer, an own message, and a notice across the list.
     */
    public static class HoldersConfig {
        /**
         * Defaults read in onCreateViewHolder; notice rows use only the time and content views,
         * peer rows all but the status views, and own rows all of MessageHolder's views.
         */
        int incomingLayout = R.layout.item_msg_incoming;
        int outcomingLayout = R.layout.item_msg_outcoming;
        int noticeLayout = R.layout.item_msg_notice;
    }

    public interface OnMsgClickListener<MESSAGE> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMsgLongClickListener<MESSAGE> {
        void onMessageLongClick(MESSAGE message);
    }

    public interface OnMsgResendListener<MESSAGE> {
        void onMessageResend(MESSAGE message);
    }

    /**
     * The button of a photo request from the peer: the user answers it with a photo.
     */
    public interface RemandPhoCommitClickListener<MESSAGE> {
        void onRemandPhoCommitClick(MESSAGE message);
    }

    /**
     * A tap on a photo sent in answer to a request.
     */
    public interface RemandPhoResultClickListener<MESSAGE> {
        void onRemandPhoResultClick(MESSAGE message);
    }

    public interface OnAvatarClickListener<MESSAGE> {
        void onAvatarClick(MESSAGE message);
    }

    /**
     * Older messages are wanted: page counts the requests, totalItemsCount is the rows there are.
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    /**
     * A tap on a secretary's notice, a message whose description links to a page (href).
     */
    public interface SystemNoticeClickListener<MESSAGE> {
        void onSystemNoticeClick(MESSAGE message);
    }

    /**
     * @param senderId the signed-in user's side; the messages themselves say whether they are own
     *                 (isSelf), so rows are laid out by that.
     */
    public MsgListAdapter(String senderId, HoldersConfig holdersConfig, ImageLoader imageLoader) {
        this.holdersConfig = holdersConfig;
        this.imageLoader = imageLoader;
    }

    public void setOnMsgClickListener(OnMsgClickListener<MESSAGE> onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }

    public void setMsgLongClickListener(OnMsgLongClickListener<MESSAGE> msgLongClickListener) {
        this.msgLongClickListener = msgLongClickListener;
    }

    public void setMsgResendListener(OnMsgResendListener<MESSAGE> msgResendListener) {
        this.msgResendListener = msgResendListener;
    }

    public void OnRemandPhoCommitClickListener(RemandPhoCommitClickListener<MESSAGE> listener) {
        this.remandPhoCommitClickListener = listener;
    }

    public void OnRemandPhoResultClickListener(RemandPhoResultClickListener<MESSAGE> listener) {
        this.remandPhoResultClickListener = listener;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener<MESSAGE> onAvatarClickListener) {
        this.onAvatarClickListener = onAvatarClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setSystemNoticeClickListener(SystemNoticeClickListener<MESSAGE> systemNoticeClickListener) {
        this.systemNoticeClickListener = systemNoticeClickListener;
    }

    /**
     * The list asks for older messages (MessageListView).
     */
    public void onLoadMore(int page, int totalItemsCount) {
        // Passed on unchanged; without a listener the request is dropped.
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(page, totalItemsCount);
        }
    }

    /**
     * A new message, below the others; scroll brings it into view.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        // Inserted at index 0 because index 0 is the newest; with scroll false the list stays
        // where the user left it.
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll) {
            // Jumps without animation.
            scrollToBottom(false);
        }
    }

    /**
     * Older messages, newest first, above the others.
     */
    public void addToEnd(List<MESSAGE> messages) {
        // Older messages go after the last index; e.g. with 5 rows and 3 new messages, rows 5 to 7
        // are reported inserted. They must come newest first to keep the order.
        int start = items.size();
        items.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    /**
     * A copy of the messages shown, newest first.
     */
    public List<MESSAGE> getMessageList() {
        // A copy, so a caller changing it cannot put the adapter out of step with what the
        // RecyclerView was told.
        return new ArrayList<>(items);
    }

    /**
     * The newest message, or null when there is none.
     */
    public MESSAGE getLastMessage() {
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * Shows the message anew in place of the one with its msg_id and msg_seq.
     */
    public void updateMessage(MESSAGE message) {
        // Found by identity or by msg_id plus msg_seq; a message not in the list is ignored, so
        // updating before adding shows nothing.
        int position = indexOf(message);
        if (position >= 0) {
            items.set(position, message);
            notifyItemChanged(position);
        }
    }

    /**
     * Shows anew the voice message whose upload voiceBean describes.
     */
    public void updateCustomVoiceMessage(MESSAGE message, MessageVoiceBean voiceBean) {
        // The recording's file path and duration are written into the message object first, then
        // the row is rebound through updateMessage.
        message.setVoice_path(voiceBean.getFilePath());
        message.setVoice_duration(voiceBean.getDuration());
        updateMessage(message);
    }

    public void delete(MESSAGE message) {
        int position = indexOf(message);
        if (position >= 0) {
            // Only the first match is removed, since indexOf stops there.
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void deleteAll(List<MESSAGE> messages) {
        for (MESSAGE message : messages) {
            delete(message);
        }
    }

    public void deleteById(String msgId) {
        // Walks backward so a removal does not shift the indices still to visit; every row with
        // that msg_id is removed, whatever its msg_seq.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getMsg_id().equals(msgId)) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Brings the newest message into view.
     */
    public void scrollToBottom(boolean smooth) {
        // Does nothing before attach, after detach or with no messages.
        if (recyclerView == null || items.isEmpty()) {
            return;
        }
        if (smooth) {
            // Position 0 holds the newest message.
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    private int indexOf(MessageBean message) {
        for (int i = 0; i < items.size(); i++) {
            MessageBean item = items.get(i);
            // The same object, or the same msg_id and msg_seq, counts as one message; the first
            // match from the newest end wins.
            if (item == message || (item.getMsg_id().equals(message.getMsg_id()) && item.getMsg_seq() == message.getMsg_seq())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so scrollToBottom can reach the list; dropped on detach so the list is not held
        // once it is gone.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Worked out anew on each call, so a message whose status becomes revoked switches to the
        // notice layout when its row is rebound.
        MESSAGE message = items.get(position);
        if (isNotice(message)) {
            return VIEW_TYPE_NOTICE;
        }
        return message.getIsSelf() == 1 ? VIEW_TYPE_OUTCOMING : VIEW_TYPE_INCOMING;
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout, so a holder is reused only for rows of the same
        // kind.
        int layout = viewType == VIEW_TYPE_NOTICE ? holdersConfig.noticeLayout
                : viewType == VIEW_TYPE_OUTCOMING ? holdersConfig.outcomingLayout : holdersConfig.incomingLayout;
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        MESSAGE message = items.get(position);
        // Every row, notices included, shows or hides its time by the message's hasTime flag.
        holder.tvTime.setVisibility(message.hasTime ? View.VISIBLE : View.GONE);
        // The timestamp is multiplied by 1000 before formatting, so it is stored in seconds.
        holder.tvTime.setText(TimeUtil.getFriendlyTimeSpanByNow(message.getMsg_timestamp() * 1000));
        if (getItemViewType(position) == VIEW_TYPE_NOTICE) {
            // Notices skip the avatar, bubble and status binding, so their layout needs only the
            // time and content views.
            bindNotice(holder, message);
            return;
        }
        imageLoader.loadAvatarImage(holder.ivAvatar, avatarOf(message));
        // Set on every bind because the holder may have served another message before.
        holder.ivAvatar.setOnClickListener(v -> {
            if (onAvatarClickListener != null) {
                onAvatarClickListener.onAvatarClick(message);
            }
        });
        bindContent(holder, message);
        holder.bubble.setOnLongClickListener(v -> {
            if (msgLongClickListener != null) {
                msgLongClickListener.onMessageLongClick(message);
            }
            // Returning true consumes the long press, so the bubble's click does not fire as well.
            return true;
        });
        if (message.getIsSelf() == 1) {
            // Only own messages show sending progress, the resend mark and the read state.
            bindStatus(holder, message);
        }
    }

    private boolean isNotice(MessageBean message) {
        // Revoked status is checked first, so a revoked message becomes a notice whatever its
        // type.
        return message.getStatus() == MessageStatus.msg_has_revoke
                || CustomMessage.SUMMARY_SYSTEM_MSG.equals(message.getSummary())
                || isSecretaryNotice(message);
    }

    private boolean isSecretaryNotice(MessageBean message) {
        // desrc must parse as a JSON object with an href key; an empty or unparseable desrc counts
        // as no secretary notice.
        try {
            return !StringUtil.isEmpty(message.getDesrc()) && new JSONObject(message.getDesrc()).has("href");
        } catch (Exception e) {
            return false;
        }
    }

    private void bindNotice(MessageHolder holder, MESSAGE message) {
        if (message.getStatus() == MessageStatus.msg_has_revoke) {
            // A revoked message gets a fixed text for self or peer and loses any click listener
            // the reused row had.
            holder.tvContent.setText(message.getIsSelf() == 1 ? R.string.chat_msg_revoked_self : R.string.chat_msg_revoked_other);
            holder.tvContent.setOnClickListener(null);
            return;
        }
        // The text is read as HTML, so markup in the action text or summary renders as formatting.
        holder.tvContent.setText(Html.fromHtml(textOf(message)));
        holder.tvContent.setOnClickListener(v -> {
            // Checked again at tap time: a secretary notice goes to its own listener, any other
            // notice to the message click listener.
            if (isSecretaryNotice(message)) {
                if (systemNoticeClickListener != null) {
                    systemNoticeClickListener.onSystemNoticeClick(message);
                }
            } else if (onMsgClickListener != null) {
                onMsgClickListener.onMessageClick(message);
            }
        });
    }

    private void bindContent(MessageHolder holder, MESSAGE message) {
        String type = message.getMsg_type();
        // The reused holder may still show an earlier message's picture, icon or action button, so
        // these start hidden and the text visible.
        holder.ivPicture.setVisibility(View.GONE);
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvAction.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.VISIBLE);
        // Default tap for text and most custom kinds; voice, video and the photo answer replace
        // it.
        View.OnClickListener click = v -> {
            if (onMsgClickListener != null) {
                onMsgClickListener.onMessageClick(message);
            }
        };
        if (MessageBigType.messageImage.equals(type)) {
            // Own pictures show the local file, received ones the thumbnail path.
            showPicture(holder, message.getIsSelf() == 1 ? message.getImagelocal_path() : message.getImage_thumb_path());
            holder.tvContent.setVisibility(View.GONE);
        } else if (MessageBigType.messageSound.equals(type) || MessageBigType.messageCustomVoice.equals(type)) {
            showIcon(holder, R.drawable.ya_loudspeaker_icon_n);
            // The duration followed by two apostrophes, e.g. 7 shows as 7''.
            holder.tvContent.setText(message.getVoice_duration() + "''");
            click = v -> playVoice(message);
        } else if (MessageBigType.messageVideo.equals(type) || MessageBigType.messageCustomVideo.equals(type)) {
            // Own videos show the preview image, received ones the thumbnail.
            showPicture(holder, message.getIsSelf() == 1 ? message.getVideo_preview() : message.getImage_thumb_path());
            showIcon(holder, android.R.drawable.ic_media_play);
            // The duration is cast to int before it is formatted as minutes and seconds.
            holder.tvContent.setText(TimeUtil.get_minute_second_foramt((int) message.getVideo_duration()));
            click = v -> playVideo(v, message);
        } else if (MessageBigType.messageCustom.equals(type) || MessageBigType.messageCustomExt.equals(type)) {
            // Returns the click to use; most custom kinds keep the default passed in.
            click = bindCustom(holder, message, click);
        } else {
            holder.tvContent.setText(message.getSummary());
        }
        holder.bubble.setOnClickListener(click);
    }

    /**
     * The app's own kinds, told apart by their summary; returns what a tap on the row does.
     */
    private View.OnClickListener bindCustom(MessageHolder holder, MESSAGE message, View.OnClickListener click) {
        String summary = message.getSummary();
        try {
            if (CustomMessage.SUMMARY_GIFT.equals(summary)) {
                // Any RuntimeException from parsing, or from reading fields of a null result, ends
                // in the catch below.
                CustomGiftInfo gift = GsonUtil.parseJsonWithGson(message.getDesrc(), CustomGiftInfo.class);
                showPicture(holder, gift.gifturl);
                // E.g. a gift named Rose with count 3 shows as "Rose x3".
                holder.tvContent.setText(gift.name + " x" + gift.count);
            } else if (CustomMessage.SUMMARY_LOCATION.equals(summary)) {
                LocationInfoBean location = JsonParse.getLocationMessageInfo(message.getDesrc());
                showIcon(holder, R.drawable.arm);
                // When no place info is parsed, the summary is shown instead.
                holder.tvContent.setText(location == null ? summary : location.getPoi());
            } else if (CustomMessage.SUMMARY_HOTHEART.equals(summary)) {
                HotHeartInfoBean heart = GsonUtil.parseJsonWithGson(message.getDesrc(), HotHeartInfoBean.class);
                showPicture(holder, heart.imgUrl);
                holder.tvContent.setText(heart.heartInfo);
            } else if (CustomMessage.SUMMARY_DEMAND_PHOTO.equals(summary)) {
                // Own requests only say they were sent; only a received request shows the action
                // button.
                if (message.getIsSelf() == 1) {
                    holder.tvContent.setText(R.string.chat_demand_photo_sent);
                } else {
                    holder.tvContent.setText(R.string.chat_demand_photo_received);
                    holder.tvAction.setVisibility(View.VISIBLE);
                    holder.tvAction.setOnClickListener(v -> {
                        if (remandPhoCommitClickListener != null) {
                            remandPhoCommitClickListener.onRemandPhoCommitClick(message);
                        }
                    });
                }
            } else if (CustomMessage.SUMMARY_DEMAND_PHOTO_RESULT.equals(summary)) {
                DemandPhoBean photo = GsonUtil.parseJsonWithGson(message.getDesrc(), DemandPhoBean.class);
                showPicture(holder, photo.url);
                holder.tvContent.setVisibility(View.GONE);
                // The photo answer replaces the bubble's tap so that it reaches the result
                // listener, not the message click listener.
                return v -> {
                    if (remandPhoResultClickListener != null) {
                        remandPhoResultClickListener.onRemandPhoResultClick(message);
                    }
                };
            } else {
                // Any other custom summary shows the action text from desrc, or else the summary.
                holder.tvContent.setText(textOf(message));
            }
        } catch (RuntimeException e) {
            // After a failure the text view is shown again with the plain summary, even for kinds
            // that had hidden it.
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(summary);
        }
        return click;
    }

    private void bindStatus(MessageHolder holder, MESSAGE message) {
        int status = message.getStatus();
        // At most one of progress, resend mark and read label shows; a status other than sending,
        // failed or sent hides all three.
        holder.pbSending.setVisibility(status == MessageStatus.msg_sending ? View.VISIBLE : View.GONE);
        holder.ivResend.setVisibility(status == MessageStatus.msg_send_fail ? View.VISIBLE : View.GONE);
        holder.tvRead.setVisibility(status == MessageStatus.msg_send_succ ? View.VISIBLE : View.GONE);
        // The read label's text is set even while hidden; peer_read equal to 1 means read.
        holder.tvRead.setText(message.getPeer_read() == 1 ? R.string.chat_msg_read : R.string.chat_msg_unread);
        holder.ivResend.setOnClickListener(v -> {
            if (msgResendListener != null) {
                msgResendListener.onMessageResend(message);
            }
        });
    }

    /**
     * A custom message's action text, or its summary when it has none.
     */
    private String textOf(MessageBean message) {
        // When desrc yields no action text, including an empty one, the summary is used.
        String text = JsonParse.jsonParseActionText(message.getDesrc());
        return StringUtil.isEmpty(text) ? message.getSummary() : text;
    }

    private void showPicture(MessageHolder holder, String path) {
        holder.ivPicture.setVisibility(View.VISIBLE);
        // A null path is passed on as an empty string.
        imageLoader.loadImage(holder.ivPicture, path == null ? "" : path);
    }

    private void showIcon(MessageHolder holder, int icon) {
        holder.ivIcon.setVisibility(View.VISIBLE);
        holder.ivIcon.setImageResource(icon);
    }

    private String avatarOf(MessageBean message) {
        // Own messages are keyed by the signed-in user's id, received ones by the sender's id.
        String userId = message.getIsSelf() == 1 ? UserSession.getUserid() : message.getUser_id();
        if (!avatars.containsKey(userId)) {
            String headpho = null;
            if (message.getIsSelf() == 1) {
                headpho = UserSession.getSelfHeadpho();
            } else {
                OtherUserInfoReqParam info = OtherUserInfoDB.getOtherUserInfo(userId);
                if (info != null) {
                    headpho = info.headpho;
                }
            }
            // An empty or missing head photo is cached as DEFAULT_AVATAR, so a user not yet in
            // OtherUserInfoDB keeps the default until the adapter is rebuilt.
            avatars.put(userId, StringUtil.isEmpty(headpho) ? DEFAULT_AVATAR : headpho);
        }
        return avatars.get(userId);
    }

    /**
     * Plays the voice message, its downloaded file when there is one, else its address; a tap on
     * the one playing stops it.
     */
    private void playVoice(MESSAGE message) {
        // A second tap on the row whose voice is playing stops it and returns without starting it
        // again.
        if (MediaUtil.getInstance().isPlaying() && message.getMsg_id().equals(playingMsgId)) {
            MediaUtil.getInstance().stop();
            playingMsgId = null;
            return;
        }
        // Falls back to video_path when voice_path is empty.
        String path = StringUtil.isEmpty(message.getVoice_path()) ? message.getVideo_path() : message.getVoice_path();
        // playingMsgId is set only if play reports success, and the completion callback clears it.
        playingMsgId = MediaUtil.getInstance().play(path, mediaPlayer -> playingMsgId = null) ? message.getMsg_id() : null;
    }

    /**
     * Own videos play from their file; a received one from the address its message stored.
     */
    private void playVideo(View view, MESSAGE message) {
        // Falls back to voice_path when video_path is empty; with neither, the tap does nothing.
        String path = StringUtil.isEmpty(message.getVideo_path()) ? message.getVoice_path() : message.getVideo_path();
        if (StringUtil.isEmpty(path)) {
            return;
        }
        // Started from the tapped view's context.
        Intent intent = new Intent(view.getContext(), PlayVideoActivity.class);
        intent.putExtra(PlayVideoActivity.VIDEO_PATH, path);
        view.getContext().startActivity(intent);
    }

    /**
     * One holder type serves all three layouts; any view a layout lacks is null from findViewById,
     * so each row kind touches only the views it uses.
     */
    public static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView tvTime;
        final TextView tvContent;
        final ImageView ivAvatar;
        final View bubble;
        final ImageView ivPicture;
        final ImageView ivIcon;
        final TextView tvAction;
        final ProgressBar pbSending;
        final ImageView ivResend;
        final TextView tvRead;

        MessageHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_msg_time);
            tvContent = itemView.findViewById(R.id.tv_msg_content);
            ivAvatar = itemView.findViewById(R.id.iv_msg_avatar);
            bubble = itemView.findViewById(R.id.ll_msg_bubble);
            ivPicture = itemView.findViewById(R.id.iv_msg_picture);
            ivIcon = itemView.findViewById(R.id.iv_msg_icon);
            tvAction = itemView.findViewById(R.id.tv_msg_action);
            pbSending = itemView.findViewById(R.id.pb_msg_sending);
            ivResend = itemView.findViewById(R.id.iv_msg_resend);
            tvRead = itemView.findViewById(R.id.tv_msg_read);
        }
    }
}
