/*
 * Holds a latitude, a longitude and a point name and writes them to and reads them from an Android
 * Parcel, so the object can travel inside an Intent or Bundle.
 */
package com.dortelio.melover.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A place sent in a chat: its coordinates and the name of the point. */
public class LocationInfoBean implements Parcelable {
    private double lat;
    private double lng;
    private String poi;

    public LocationInfoBean() {
    }

    public LocationInfoBean(double lat, double lng, String poi) {
        this.lat = lat;
        this.lng = lng;
        this.poi = poi;
    }

    /**
     * Reads lat, lng and poi in the order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    protected LocationInfoBean(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        poi = in.readString();
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPoi() {
        return poi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(poi);
    }

    @Override
    public int describeContents() {
        // No file descriptors are inside, so 0.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild the object; newArray only allocates the
     * array.
     */
    public static final Creator<LocationInfoBean> CREATOR = new Creator<LocationInfoBean>() {
        @Override
        public LocationInfoBean createFromParcel(Parcel in) {
            return new LocationInfoBean(in);
        }

        @Override
        public LocationInfoBean[] newArray(int size) {
            return new LocationInfoBean[size];
        }
    };
}
