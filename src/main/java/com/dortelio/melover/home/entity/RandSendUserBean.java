/*
 * Carries a batch of users to greet together with the suggested greetings, and can be moved
 * between Android components as a Parcelable. Only the three fields declared here pass through the
 * parcel. The outer writeToParcel writes the users with writeTypedList, and the reading
 * constructor rebuilds them through DataBean.CREATOR. Both levels therefore depend on each reader
 * using the exact order of its writer.
 */
package com.dortelio.melover.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** A batch of users to greet at once, with the suggested greetings. */
public class RandSendUserBean extends BaseResultBean implements Parcelable {
    private String willmsg;
    private List<String> willmsg_list;
    private List<DataBean> data;

    /**
     * Reads in exactly the order writeToParcel writes: a string, a string list, then a typed
     * DataBean list. Changing one side alone shifts every later read.
     */
    protected RandSendUserBean(Parcel in) {
        willmsg = in.readString();
        willmsg_list = in.createStringArrayList();
        // Each element is built by DataBean.CREATOR, so DataBean's own read order must match its
        // writeToParcel too.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public String getWillmsg() {
        return willmsg;
    }

    public List<String> getWillmsg_list() {
        return willmsg_list;
    }

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(willmsg);
        dest.writeStringList(willmsg_list);
        // writeTypedList calls each DataBean's writeToParcel in list order.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named so.
     */
    public static final Creator<RandSendUserBean> CREATOR = new Creator<RandSendUserBean>() {
        @Override
        public RandSendUserBean createFromParcel(Parcel in) {
            return new RandSendUserBean(in);
        }

        @Override
        public RandSendUserBean[] newArray(int size) {
            return new RandSendUserBean[size];
        }
    };

    /** A user of the batch. */
    public static class DataBean implements Parcelable {
        private String userid;
        private String smallheadpho;

        /**
         * Reads userid then smallheadpho, the order writeToParcel uses.
         */
        protected DataBean(Parcel in) {
            userid = in.readString();
            smallheadpho = in.readString();
        }

        public String getUserid() {
            return userid;
        }

        public String getSmallheadpho() {
            return smallheadpho;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userid);
            dest.writeString(smallheadpho);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
