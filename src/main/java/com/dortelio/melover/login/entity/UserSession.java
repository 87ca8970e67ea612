package com.dortelio.melover.login.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.personal.model.PersonalInfo;

/**
 * The signed-in user's session. The values are read here in memory; saveSession stores them in
 * SharedPreferences and initSession reads them back, which happens as well when the class is first
 * used, so a new start of the app finds the session saved before. Missing values read as "".
 */
public class UserSession {

    private static final String SESSION_NAME = "user_session";
    private static final String KEY_USERID = "userid";
    private static final String KEY_USERSIG = "usersig";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_SEX = "sex";
    private static final String KEY_HEADPHO = "headpho";

    private static String userid;
    private static String usersig;
    private static String password;
    private static String userSex;
    private static String selfHeadpho;

    static {
        initSession();
    }

    private static SharedPreferences getPreferences() {
        return MiChatApplication.getContext().getSharedPreferences(SESSION_NAME, Context.MODE_PRIVATE);
    }

    public static void initSession() {
        SharedPreferences preferences = getPreferences();
        userid = preferences.getString(KEY_USERID, "");
        usersig = preferences.getString(KEY_USERSIG, "");
        password = preferences.getString(KEY_PASSWORD, "");
        userSex = preferences.getString(KEY_SEX, "");
        selfHeadpho = preferences.getString(KEY_HEADPHO, "");
    }

    public static void saveSession() {
        getPreferences().edit()
                .putString(KEY_USERID, userid)
                .putString(KEY_USERSIG, usersig)
                .putString(KEY_PASSWORD, password)
                .putString(KEY_SEX, userSex)
                .putString(KEY_HEADPHO, selfHeadpho)
                .apply();
    }

    /** Forgets the session, in memory and in storage. */
    public static void CleanSession() {
        getPreferences().edit().clear().apply();
        initSession();
    }

    public static String getUserid() {
        return userid;
    }

    public static String getUsersig() {
        return usersig;
    }

    public static void setUsersig(String usersig) {
        UserSession.usersig = usersig;
    }

    public static String getPassword() {
        return password;
    }

    public static String getUserSex() {
        return userSex;
    }

    public static String getSelfHeadpho() {
        return selfHeadpho;
    }

    public static void setSelfHeadpho(String selfHeadpho) {
        UserSession.selfHeadpho = selfHeadpho;
    }

    /** The signed-in user as a PersonalInfo: the id and the head photo. */
    public static PersonalInfo getPersonalInfo() {
        PersonalInfo personalInfo = new PersonalInfo();
        personalInfo.userid = userid;
        personalInfo.headpho = selfHeadpho;
        return personalInfo;
    }
}
