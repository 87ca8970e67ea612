/*
 * Shapes for the through-train user answer, added to what BaseResultBean carries. ListBean holds
 * one user's user_id, nickname, headpho, is_online and is_say_hello_gift, each read through a
 * getter. DataBean declares no fields of its own here.
 */
package com.dortelio.melover.through_train.bean;

import com.dortelio.melover.base.BaseResultBean;

/** The users of the through train. */
public class CarUserResult extends BaseResultBean {

    public static class DataBean {

        public static class ListBean {
            private String user_id;
            private String nickname;
            private String headpho;
            private int is_online;
            private int is_say_hello_gift;

            public String getUser_id() {
                return user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHeadpho() {
                return headpho;
            }

            public int getIs_online() {
                return is_online;
            }

            public int getIs_say_hello_gift() {
                return is_say_hello_gift;
            }

            /**
             * This is the only setter, so is_say_hello_gift is the one value a caller can change
             * on an existing user after the fields are filled.
             */
            public void setIs_say_hello_gift(int is_say_hello_gift) {
                this.is_say_hello_gift = is_say_hello_gift;
            }
        }
    }
}
