/*
 * Nests ListBean inside two classes that declare no fields. ListBean carries a medal's picture,
 * tip text and lit status, read through getters only.
 */
package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The honours shown on another user's profile. */
public class OtherUserInfoHonors extends BaseResultBean {

    public static class DataBean {

        public static class MedalBean {

            /** One medal; status 1 means it is lit. */
            public static class ListBean {
                private String img;
                private String medal_tips;
                /**
                 * An int that defaults to 0 when the data leaves it out, so a missing status is
                 * not 1 and reads as unlit.
                 */
                private int status;

                public String getImg() {
                    return img;
                }

                public String getMedal_tips() {
                    return medal_tips;
                }

                public int getStatus() {
                    return status;
                }
            }
        }
    }
}
