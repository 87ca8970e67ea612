/*
 * Exercises MsgListAdapter on its own with MessageBean rows: the order that results from adding at
 * either end, finding rows by message id and sequence to update or delete them, and what bound
 * rows show and hand to listeners. The adapter gets an ImageLoader whose methods do nothing. Rows
 * are created and bound by hand under a detached FrameLayout, so no RecyclerView lays them out.
 */
package com.dortelio.melover.chat.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.common.imageloader.ImageLoader;
import com.dortelio.melover.new_message_db.MessageBean;
import com.dortelio.melover.new_message_db.MessageBigType;
import com.dortelio.melover.new_message_db.MessageStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MsgListAdapterTest {

    /**
     * JUnit makes a new test object for each test method, so each test starts with an empty
     * adapter.
     */
    private final MsgListAdapter<MessageBean> adapter = new MsgListAdapter<>("0", new MsgListAdapter.HoldersConfig(),
            new ImageLoader() {
                @Override
                public void loadAvatarImage(ImageView avatarImageView, String string) {
                }

                @Override
                public void loadImage(ImageView imageView, String string) {
                }
            });

    /**
     * Builds a bean for user 10001 with the given id, sequence, isSelf flag (1 for the user's own
     * rows in these tests), status, type and summary, and an empty desrc.
     */
    private static MessageBean message(String msgId, long seq, int isSelf, int status, String type, String summary) {
        MessageBean bean = new MessageBean();
        bean.setUser_id("10001");
        bean.setMsg_id(msgId);
        bean.setMsg_seq(seq);
        bean.setIsSelf(isSelf);
        bean.setStatus(status);
        bean.setMsg_type(type);
        bean.setSummary(summary);
        bean.setDesrc("");
        return bean;
    }

    private static MessageBean text(String msgId, long seq) {
        return message(msgId, seq, 1, MessageStatus.msg_send_succ, MessageBigType.messageText, "hi " + msgId);
    }

    /**
     * Creates the holder for the type getItemViewType reports at position, as a RecyclerView
     * would, so the inflated layout matches the message kind.
     */
    private View row(int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.application);
        MsgListAdapter.MessageHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void newMessagesGoBelowOlderOnesAboveAndARowIsFoundByIdAndSeq() {
        // addToEnd puts older messages after the existing rows and addToStart puts a new one at
        // index 0, so the list reads c, b, a and getLastMessage returns index 0, the newest.
        adapter.addToEnd(Arrays.asList(text("b", 2), text("a", 1)));
        adapter.addToStart(text("c", 3), false);
        assertEquals("c", adapter.getLastMessage().getMsg_id());
        assertEquals("a", adapter.getMessageList().get(2).getMsg_id());

        // updateMessage with id b and sequence 2 puts this new instance in the row at index 1,
        // which assertSame checks.
        MessageBean revoked = text("b", 2);
        adapter.updateMessage(revoked);
        adapter.updateMessage(text("a", 9));
        assertSame(revoked, adapter.getMessageList().get(1));
        assertEquals("hi a", adapter.getMessageList().get(2).getSummary());

        // deleteById removes by message id alone and leaves two rows. deleteAll with the adapter's
        // own list empties it, and getLastMessage then returns null.
        adapter.deleteById("a");
        assertEquals(2, adapter.getItemCount());
        adapter.deleteAll(adapter.getMessageList());
        assertNull(adapter.getLastMessage());
    }

    @Test
    public void rowsShowRevokedAsNoticesAndHandFailedSendsAndPhotoRequestsToTheirListeners() {
        // Both listeners append to one list, so the final check covers which listener fired and in
        // what order.
        List<String> taps = new ArrayList<>();
        adapter.setMsgResendListener(message -> taps.add("resend " + message.getMsg_id()));
        adapter.OnRemandPhoCommitClickListener(message -> taps.add("photo " + message.getMsg_id()));
        // Each addToStart goes to index 0, so the rows end as gone at 0, ask at 1 and failed at 2.
        adapter.addToStart(message("failed", 1, 1, MessageStatus.msg_send_fail, MessageBigType.messageText, "hello"), false);
        adapter.addToStart(message("ask", 2, 0, MessageStatus.msg_send_succ, MessageBigType.messageCustom,
                CustomMessage.SUMMARY_DEMAND_PHOTO), false);
        adapter.addToStart(message("gone", 3, 1, MessageStatus.msg_has_revoke, MessageBigType.messageText, "oops"), false);

        // A revoked own message binds the chat_msg_revoked_self notice in place of its summary.
        assertEquals(RuntimeEnvironment.application.getString(R.string.chat_msg_revoked_self),
                ((TextView) row(0).findViewById(R.id.tv_msg_content)).getText().toString());
        // The peer's demand-photo custom row has an action view, and its click reaches the
        // listener set through OnRemandPhoCommitClickListener.
        row(1).findViewById(R.id.tv_msg_action).performClick();
        View failed = row(2);
        // A failed own send hides the read label, and its resend icon hands the message to the
        // resend listener.
        assertEquals(View.GONE, failed.findViewById(R.id.tv_msg_read).getVisibility());
        failed.findViewById(R.id.iv_msg_resend).performClick();
        assertEquals(Arrays.asList("photo ask", "resend failed"), taps);
    }
}
