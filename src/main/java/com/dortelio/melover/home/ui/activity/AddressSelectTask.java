/*
 * Builds and shows the two-level region picker for the search screen from the region data that
 * GlobalTask delivers to onPostExecute. It first dismisses the progress dialog that
 * SearchScreenActivity passed in. Each CityBean becomes a first-level entry mapped to its city
 * names, and one extra "海外" entry is added that maps to every country name. The PopupView
 * selection callback writes the chosen pair back into the activity's package-private address field
 * and its label.
 */
package com.dortelio.melover.home.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;

import com.dortelio.melover.home.entity.CityBean;
import com.dortelio.melover.personal.model.GlobalBean;
import com.dortelio.melover.personal.model.GlobalTask;
import com.dortelio.melover.personal.ui.widget.PopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class AddressSelectTask extends GlobalTask {

    private final SearchScreenActivity activity;
    private final ProgressDialog dialog;

    AddressSelectTask(SearchScreenActivity activity, Context context, ProgressDialog dialog) {
        super(context);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    protected void onPostExecute(GlobalBean globalBean) {
        // The dialog is dismissed first, so the loading spinner never sits on top of the popup.
        dialog.dismiss();

        PopupView popupView = new PopupView();

        List<GlobalBean.EarthBean.CountryBean> countryBeans = globalBean.getEarth().getCountry();

        // Keys are first-level labels: if two CityBeans share an area name, the later city list
        // replaces the earlier one while options1Items keeps both labels.
        HashMap<String, List<String>> options2Items = new HashMap<>();
        List<String> options1Items = new ArrayList<>();
        List<String> foreignOption2Items = new ArrayList<>();
        for (int i = 0; i < globalBean.getCityBean().size(); i++) {
            CityBean cityBean = globalBean.getCityBean().get(i);
            List<String> itw = new ArrayList<>();
            for (int j = 0; j < cityBean.getCities().size(); j++) {
                itw.add(cityBean.getCities().get(j).getAreaName());
            }
            options1Items.add(cityBean.getAreaName());
            options2Items.put(cityBean.getAreaName(), itw);
        }

        // all countries are grouped under a single "overseas" entry
        for (int i = 0; i < countryBeans.size(); i++) {
            foreignOption2Items.add(countryBeans.get(i).get_$CountryName71());
        }
        // The overseas entry is added after the domestic loop, so it always appears last in the
        // first column.
        options2Items.put("海外", foreignOption2Items);
        options1Items.add("海外");

        // Choosing "A" then "B" stores "A B"; a non-null address then counts as a search condition
        // in SearchScreenActivity.
        popupView.showWindow(activity, options1Items, options2Items, (content, content2) -> {
            activity.address = content + " " + content2;
            activity.tvSelectAddress.setText(activity.address);
        });
    }
}
