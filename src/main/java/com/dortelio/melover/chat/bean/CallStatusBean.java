package com.dortelio.melover.chat.bean;

import com.dortelio.melover.base.BaseResultBean;

/** The state of a call request: its instance, match type and the server time. */
public class CallStatusBean extends BaseResultBean {
    private String instance_id;
    private String match_type;
    private long unixTime;

    public String getInstance_id() {
        return instance_id;
    }

    public String getMatch_type() {
        return match_type;
    }

    public long getUnixTime() {
        return unixTime;
    }
}
