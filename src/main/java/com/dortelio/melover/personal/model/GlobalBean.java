/*
 * Mirrors assets/global.json, which GlobalTask parses with Gson into this type: cityBean holds the
 * areas with their cities, and earth.country the countries abroad.
 */
package com.dortelio.melover.personal.model;

import com.dortelio.melover.home.entity.CityBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The address picker's data: the areas with their cities, and the countries abroad. */
public class GlobalBean {
    private EarthBean earth;
    private List<CityBean> cityBean;

    public EarthBean getEarth() {
        return earth;
    }

    public List<CityBean> getCityBean() {
        return cityBean;
    }

    public static class EarthBean {
        private List<CountryBean> country;

        public List<CountryBean> getCountry() {
            return country;
        }

        public static class CountryBean {
            /**
             * Gson fills this field from the JSON key countryName, so renaming the field keeps
             * parsing working but changing the annotation does not.
             */
            @SerializedName("countryName")
            private String _$CountryName71;

            public String get_$CountryName71() {
                return _$CountryName71;
            }
        }
    }
}
