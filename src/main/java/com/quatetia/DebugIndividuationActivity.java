/*
 * A debug screen shows two switches whose states are loaded from and saved to the "individuation"
 * SharedPreferences file under the keys "switchBtn1" and "switchBtn2". onCreate inflates the
 * layout, binds the views, then reads the stored values into the switches. onStop writes the
 * current switch states back, so anything the user toggled is kept each time the screen leaves the
 * foreground.
 */
package com.quatetia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;

import com.zallero.findmee.R;

/**
 * 差异化处理 界面
 */
public class DebugIndividuationActivity extends AppCompatActivity {

    private SwitchCompat switch1;
    private SwitchCompat switch2;
    private ImageView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_individuation);
        initView();
        initData();
    }

    private void initData() {
        SharedPreferences sp = getSharedPreferences("individuation", Context.MODE_PRIVATE);
        // A key that was never written reads as true, so on first launch both switches start
        // checked.
        boolean b1 = sp.getBoolean("switchBtn1", true);
        boolean b2 = sp.getBoolean("switchBtn2", true);

        switch1.setChecked(b1);
        switch2.setChecked(b2);
    }

    private void initView() {
        switch1 = findViewById(R.id.switchBtn1);
        switch2 = findViewById(R.id.switchBtn2);

        backView = findViewById(R.id.back);
        backView.setOnClickListener(view -> finish());
    }

    private void setData() {
        SharedPreferences.Editor editor = getSharedPreferences("individuation", Context.MODE_PRIVATE).edit();
        editor.putBoolean("switchBtn1", switch1.isChecked());
        editor.putBoolean("switchBtn2", switch2.isChecked());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so onStop does not block on the save.
        editor.apply();
    }

    @Override
    protected void onStop() {
        super.onStop();
        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
