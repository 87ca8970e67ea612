/*
 * Wraps the answer of the cold-palace request. HomeService.getcold parses the whole response with
 * Gson into this type. The list of users under data then gives each user's nickname and head
 * photo.
 */
package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** The cold-palace list of a user. */
public class ColdBean extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson maps JSON keys to field names by default, so this field must keep its name. The
         * lowercase nested class name plays no part in that mapping.
         */
        private List<cold_palace_list> cold_palace_list;

        public List<cold_palace_list> getCold_palace_list() {
            return cold_palace_list;
        }

        public static class cold_palace_list {
            private String nickname;
            private String headpho;

            public String getNickname() {
                return nickname;
            }

            public String getHeadpho() {
                return headpho;
            }
        }
    }
}
