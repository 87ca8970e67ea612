/*
 * Carries another user's profile both as a request and as the answer, and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor mirror each other field by
 * field. The order is fifteen strings, a presence byte with the two FriendInfo strings when
 * present, the boolean as a byte, then house_id. All fields are public and mutable, so any holder
 * can change them before parceling.
 */
package com.dortelio.melover.home.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Another user's profile: the request for it (userid and the get* switches, "Y" or "N") and the
 * answer, which the chat keeps and hands on between screens.
 */
public class OtherUserInfoReqParam implements Parcelable {
    public String userid;
    public String getphotoheader;
    public String gettrendheader;
    public String gethonorheader;
    public String getgiftheader;
    public String getfriendly;
    public String nickname;
    public String headpho;
    public String sex;
    public String memotext;
    /** "Y" when the signed-in user follows this user. */
    public String isfollow;
    public String msgvoiceupload;
    public String msgvideoupload;
    public String friendly;
    public String friendtitle;
    /**
     * May be null; the parcel marks its presence with a byte so that null survives the trip.
     */
    public FriendInfo friendInfo;
    public boolean contentLimitation;
    public String house_id;

    /**
     * Lets a caller build a request by setting the public fields one by one.
     */
    public OtherUserInfoReqParam() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. A new field must go to the same
     * spot on both sides, or every later field reads the wrong data.
     */
    protected OtherUserInfoReqParam(Parcel in) {
        userid = in.readString();
        getphotoheader = in.readString();
        gettrendheader = in.readString();
        gethonorheader = in.readString();
        getgiftheader = in.readString();
        getfriendly = in.readString();
        nickname = in.readString();
        headpho = in.readString();
        sex = in.readString();
        memotext = in.readString();
        isfollow = in.readString();
        msgvoiceupload = in.readString();
        msgvideoupload = in.readString();
        friendly = in.readString();
        friendtitle = in.readString();
        // A nonzero byte means friendInfo was non-null when written and its two strings follow.
        // With 0 nothing follows and friendInfo stays null. For example, with a null friendInfo
        // the writer emits 0, and the next byte read here is contentLimitation.
        if (in.readByte() != 0) {
            friendInfo = new FriendInfo();
            friendInfo.friendly = in.readString();
            friendInfo.friendtitle = in.readString();
        }
        // Any nonzero byte reads as true; the writer only ever emits 0 or 1.
        contentLimitation = in.readByte() != 0;
        house_id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userid);
        dest.writeString(getphotoheader);
        dest.writeString(gettrendheader);
        dest.writeString(gethonorheader);
        dest.writeString(getgiftheader);
        dest.writeString(getfriendly);
        dest.writeString(nickname);
        dest.writeString(headpho);
        dest.writeString(sex);
        dest.writeString(memotext);
        dest.writeString(isfollow);
        dest.writeString(msgvoiceupload);
        dest.writeString(msgvideoupload);
        dest.writeString(friendly);
        dest.writeString(friendtitle);
        // The flag goes first so the reader knows whether the two FriendInfo strings come next.
        dest.writeByte((byte) (friendInfo != null ? 1 : 0));
        if (friendInfo != null) {
            dest.writeString(friendInfo.friendly);
            dest.writeString(friendInfo.friendtitle);
        }
        dest.writeByte((byte) (contentLimitation ? 1 : 0));
        dest.writeString(house_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR, so it must stay public and static under
     * that name.
     */
    public static final Creator<OtherUserInfoReqParam> CREATOR = new Creator<OtherUserInfoReqParam>() {
        @Override
        public OtherUserInfoReqParam createFromParcel(Parcel in) {
            return new OtherUserInfoReqParam(in);
        }

        @Override
        public OtherUserInfoReqParam[] newArray(int size) {
            return new OtherUserInfoReqParam[size];
        }
    };

    /** The friendship between the signed-in user and this user. */
    public static class FriendInfo {
        /**
         * Parceled as friendly then friendtitle, separately from the outer fields of the same
         * names, which are written on their own earlier.
         */
        public String friendly;
        public String friendtitle;
    }
}
