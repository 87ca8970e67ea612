/*
 * Holds one page of search hits as a list of users, each with id, nickname, small head photo, age,
 * area and follow state, all kept as strings.
 */
package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** A page of users found by a search. */
public class SearchResultBean extends BaseResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String userid;
        private String nickname;
        private String smallheadpho;
        private String age;
        private String area;
        private String isfollow;

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSmallheadpho() {
            return smallheadpho;
        }

        public String getAge() {
            return age;
        }

        public String getArea() {
            return area;
        }

        public String getIsfollow() {
            return isfollow;
        }

        /**
         * The only setter in the file, so follow state can be changed in place on a listed user
         * after parsing while every other field stays as received.
         */
        public void setIsfollow(String isfollow) {
            this.isfollow = isfollow;
        }
    }
}
