package com.dortelio.melover.personal.model;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Loads the address picker's data (assets/global.json) off the main thread and hands it to
 * onPostExecute, or null when it cannot be read.
 */
public class GlobalTask extends AsyncTask<Void, Void, GlobalBean> {
    private final Context context;

    public GlobalTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected GlobalBean doInBackground(Void... voids) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("global.json"), "UTF-8")) {
            return new Gson().fromJson(reader, GlobalBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
