/*
 * Extends a conversation record with a robot status string, so a copy can carry that status while
 * the base record it came from stays unchanged.
 */
package com.dortelio.melover.message_center.v3.data;

import com.dortelio.melover.new_message_db.ConversionBean;

public class ConversionTempBean extends ConversionBean{

    private String robot_status;

    public ConversionTempBean() {

    }

    /**
     * Copies each listed field from the given record into this instance; robot_status starts as
     * "0" and keeps that value unless a later lookup sets it.
     */
    public ConversionTempBean(ConversionBean bean) {
        robot_status = "0";
        _id = bean._id;
        msg_type = bean.msg_type;
        msg_id = bean.msg_id;
        rand = bean.rand;
        user_id = bean.user_id;
        user_nickname = bean.user_nickname;
        msg_seq = bean.msg_seq;
        msg_timestamp = bean.msg_timestamp;
        msg_summary = bean.msg_summary;
        msg_desrc = bean.msg_desrc;
        un_read_num = bean.un_read_num;
        msg_ext1 = bean.msg_ext1;
        msg_ext2 = bean.msg_ext2;
        msg_ext3 = bean.msg_ext3;

    }

    public void setRobot_status(String robot_status) {
        this.robot_status = robot_status;
    }

    public String getRobot_status() {
        return robot_status;
    }
}
