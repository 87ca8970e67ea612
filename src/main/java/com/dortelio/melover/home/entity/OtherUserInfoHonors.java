package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The honours shown on another user's profile. */
public class OtherUserInfoHonors extends BaseResultBean {

    public static class DataBean {

        public static class MedalBean {

            public static class ListBean {
            }
        }
    }
}
