/*
 * Carries the system parameters so they can be read from the kept server text and passed between
 * components as a Parcelable. paseSysPamData turns the text's "data" object into a SysParamBean
 * through Gson. writeToParcel and the protected constructor flatten and rebuild it, and each
 * nested type (Config, Offical, TopTab) does the same for its own fields through its CREATOR. At
 * each level the write order and the read order must stay the same, since a Parcel holds values by
 * position, not by name.
 */
package com.dortelio.melover.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * The system parameters: the customer-service contacts, the official accounts and the tabs on top
 * of the message list. The app keeps the server's answer under HttpApi.Setting.GET_SYS_PARAM.
 */
public class SysParamBean implements Parcelable {
    public Config config;
    public List<Offical> official_account;
    public List<TopTab> msg_list_top_tab;

    /**
     * Reads back in writeToParcel's order: config, then the two typed lists, whose elements the
     * nested CREATORs rebuild.
     */
    protected SysParamBean(Parcel in) {
        config = in.readParcelable(Config.class.getClassLoader());
        official_account = in.createTypedArrayList(Offical.CREATOR);
        msg_list_top_tab = in.createTypedArrayList(TopTab.CREATOR);
    }

    /**
     * Reads the parameters from the "data" object of a kept answer. Returns null when the text is
     * empty, is no JSON object or holds no data.
     */
    public static SysParamBean paseSysPamData(String response) {
        try {
            // Parses the whole text, then hands only the "data" member to Gson, which maps its
            // keys onto the fields by their names.
            return new Gson().fromJson(new JsonParser().parse(response).getAsJsonObject().get("data"), SysParamBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the constructor at the same position.
        dest.writeParcelable(config, flags);
        dest.writeTypedList(official_account);
        dest.writeTypedList(msg_list_top_tab);
    }

    @Override
    public int describeContents() {
        // 0 because no field carries a file descriptor.
        return 0;
    }

    public static final Creator<SysParamBean> CREATOR = new Creator<SysParamBean>() {
        @Override
        public SysParamBean createFromParcel(Parcel in) {
            return new SysParamBean(in);
        }

        @Override
        public SysParamBean[] newArray(int size) {
            return new SysParamBean[size];
        }
    };

    /** The customer-service contacts. */
    public static class Config implements Parcelable {
        public List<String> customer_service_wx;

        protected Config(Parcel in) {
            // Pairs with writeStringList in writeToParcel; a null list that was written comes back
            // as null.
            customer_service_wx = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(customer_service_wx);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }

    /** An official account of the app. */
    public static class Offical implements Parcelable {
        private String userId;

        protected Offical(Parcel in) {
            // Pairs with writeString in writeToParcel; userId is the only value this type carries
            // across a Parcel.
            userId = in.readString();
        }

        public String getUserId() {
            return userId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Offical> CREATOR = new Creator<Offical>() {
            @Override
            public Offical createFromParcel(Parcel in) {
                return new Offical(in);
            }

            @Override
            public Offical[] newArray(int size) {
                return new Offical[size];
            }
        };
    }

    /** A tab on top of the message list; tapping it opens url. */
    public static class TopTab implements Parcelable {
        private String url;

        protected TopTab(Parcel in) {
            url = in.readString();
        }

        public String getUrl() {
            return url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by SysParamBean's constructor, through createTypedArrayList, to rebuild each tab of
         * msg_list_top_tab.
         */
        public static final Creator<TopTab> CREATOR = new Creator<TopTab>() {
            @Override
            public TopTab createFromParcel(Parcel in) {
                return new TopTab(in);
            }

            @Override
            public TopTab[] newArray(int size) {
                return new TopTab[size];
            }
        };
    }
}
