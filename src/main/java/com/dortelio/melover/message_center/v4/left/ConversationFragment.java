package com.dortelio.melover.message_center.v4.left;

import com.dortelio.melover.personal.model.SysParamBean;

/**
 * The first tab of the v4 message centre: the conversations, as the v2 message centre lists them.
 */
public class ConversationFragment extends com.dortelio.melover.message_center.v2.left.ConversationFragment {

    public static ConversationFragment newInstance(SysParamBean sysParamBean) {
        return withSysParams(new ConversationFragment(), sysParamBean);
    }
}
