/*
 * Describes the golden-house list result. RecommendBean has setters but no getters, so
 * AddHouseActivity.start reads its user_id, nickname and headpho back through a Gson JSON tree;
 * ListBean holds no fields.
 */
package com.dortelio.melover.golden_house.entry;

import com.dortelio.melover.base.BaseResultBean;

/** The golden houses. */
public class HouseList extends BaseResultBean {

    public static class DataBean {

        public static class RecommendBean {
            private String user_id;
            private String nickname;
            private String headpho;

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setHeadpho(String headpho) {
                this.headpho = headpho;
            }
        }

        public static class ListBean {
        }
    }
}
