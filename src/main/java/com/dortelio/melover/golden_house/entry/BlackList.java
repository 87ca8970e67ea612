/*
 * Describes a golden-house blacklist result; DataBean is one read-only entry with id, to_user_id,
 * girl_name, girl_head and black_time, all kept as strings, so any number or time in them must be
 * parsed by the reader.
 */
package com.dortelio.melover.golden_house.entry;

import com.dortelio.melover.base.BaseResultBean;

/** The users put out of the golden house. */
public class BlackList extends BaseResultBean {

    public static class DataBean {
        private String id;
        private String to_user_id;
        private String girl_name;
        private String girl_head;
        private String black_time;

        public String getId() {
            return id;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public String getGirl_name() {
            return girl_name;
        }

        public String getGirl_head() {
            return girl_head;
        }

        public String getBlack_time() {
            return black_time;
        }
    }
}
