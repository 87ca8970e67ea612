package com.dortelio.melover.message_center.v1.right;

import com.dortelio.melover.db.OtherUserInfoDB;
import com.dortelio.melover.message_center.v2.left.ConversationFragment;
import com.dortelio.melover.new_message_db.ConversionBean;

/**
 * The friends tab ("蜜友") of the message centre: the conversations with the users the signed-in
 * user follows.
 */
public class ZifuFragment extends ConversationFragment {

    @Override
    protected boolean isShown(ConversionBean conversation) {
        return OtherUserInfoDB.isFollowFriend(conversation.getUser_id());
    }
}
