/*
 * Models a man's harem ranks as nested containers: data holds a list of medals, and each medal has
 * a name, an int image and the users holding it. The outer types are read through getters only.
 * The medal's image and each user's medal_name also have setters, so those two values can be
 * changed after parsing.
 */
package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** The ranks of a man's harem, each with the users holding it. */
public class ManHonorsBean extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MedalBean> medal;

        public List<MedalBean> getMedal() {
            return medal;
        }

        public static class MedalBean {
            private String medal_name;
            /**
             * Unlike the String pictures elsewhere in these beans, this is an int; it defaults to
             * 0 when the data leaves it out.
             */
            private int image;
            private List<UserListBean> userList;

            public String getMedal_name() {
                return medal_name;
            }

            public int getImage() {
                return image;
            }

            /**
             * One of only two setters in the file, so this value can differ from the one that was
             * received.
             */
            public void setImage(int image) {
                this.image = image;
            }

            public List<UserListBean> getUserList() {
                return userList;
            }

            public static class UserListBean {
                /**
                 * Each user repeats a rank name. Because a setter exists, code holding the user
                 * can overwrite it independently of the enclosing medal's medal_name.
                 */
                private String medal_name;
                private String user_id;
                private String nickname;
                private String img;

                public String getMedal_name() {
                    return medal_name;
                }

                public void setMedal_name(String medal_name) {
                    this.medal_name = medal_name;
                }

                public String getUser_id() {
                    return user_id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
