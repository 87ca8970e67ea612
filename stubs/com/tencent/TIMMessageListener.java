// Stand-in for Tencent IM's TIMMessageListener (com.tencent, IM SDK): handed the messages that arrive for the
// signed-in user. Returning true stops the messages from going on to the listeners added after it.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
