package com.dortelio.melover.personal.model;

/** The signed-in user's own profile. */
public class PersonalInfo {
    public String userid;
    public String headpho;
}
