/*
 * Holds one area of the address picker with its nested list of cities, each of which carries only
 * its own name.
 */
package com.dortelio.melover.home.entity;

import java.util.List;

/** An area of the address picker with its cities. */
public class CityBean {
    private String areaName;
    private List<CitiesBean> cities;

    public String getAreaName() {
        return areaName;
    }

    /**
     * Only getters exist, so this stays null when nothing filled the field; check it before
     * iterating.
     */
    public List<CitiesBean> getCities() {
        return cities;
    }

    public static class CitiesBean {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }
    }
}
