package com.dortelio.melover.home.entity;

/** A user in a list of users. */
public class UserlistInfo {
    public String userid;
    public String nickname;
    public String headpho;
    public String distance;
}
