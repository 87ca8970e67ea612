package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The gift notices that run across the home screen. */
public class HomeGiftListBean extends BaseResultBean {

    /** One notice: who gave which gift to whom, and how many more times it shows. */
    public static class DataBean {
        private int show_number;
        private String gift_name;
        private String gift_num;
        private String gift_img;
        private String send_nickname;
        private String receive_nickname;
        private String dump_user_id;

        public int getShow_number() {
            return show_number;
        }

        public void setShow_number(int show_number) {
            this.show_number = show_number;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_num() {
            return gift_num;
        }

        public String getGift_img() {
            return gift_img;
        }

        public String getSend_nickname() {
            return send_nickname;
        }

        public String getReceive_nickname() {
            return receive_nickname;
        }

        public String getDump_user_id() {
            return dump_user_id;
        }
    }
}
