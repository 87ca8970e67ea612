package com.dortelio.melover.personal.model;

/** The signed-in user's own settings and profile. */
public class PersonalListBean {
    public String userid;
    public String nickname;
    public String headpho;
    public String memotext;
    public String age;
    public String area;
    /** The voice introduction's address; empty or missing when there is none. */
    public String voiceurl;
}
