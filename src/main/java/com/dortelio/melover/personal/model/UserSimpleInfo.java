package com.dortelio.melover.personal.model;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** Short profiles of several users. */
public class UserSimpleInfo extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UserInfoBean> user_info;

        public List<UserInfoBean> getUser_info() {
            return user_info;
        }

        /** One user's short profile, stamped with the time it was received. */
        public static class UserInfoBean {
            private String user_id;
            private String robot_status;
            /** When this profile was received; not part of the answer. */
            private transient long receivedTime = System.currentTimeMillis();

            public String getUser_id() {
                return user_id;
            }

            public String getRobot_status() {
                return robot_status;
            }

            /** True once the profile is older than interval milliseconds. */
            public boolean isNeedRefresh(long interval) {
                return System.currentTimeMillis() - receivedTime > interval;
            }
        }
    }
}
