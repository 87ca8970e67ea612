/*
 * Lets the user build search criteria (user id, age range, region, marital status) and opens
 * SearchResultActivity with them as extras. onViewClicked dispatches every bound click by view id.
 * The age picker is built on a background pool and shown on the UI thread. The region picker is
 * delegated to AddressSelectTask, which writes address back into this activity. Reset clears the
 * same state that the search check reads.
 */
package com.dortelio.melover.home.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.personal.ui.widget.PopupView;
import com.dortelio.melover.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchScreenActivity extends MichatBaseActivity {

    @BindView(R.id.radio_marital_status_item1)
    RadioButton radioMaritalStatusItem1;
    @BindView(R.id.radio_marital_status_item2)
    RadioButton radioMaritalStatusItem2;
    @BindView(R.id.radio_marital_status_item3)
    RadioButton radioMaritalStatusItem3;
    @BindView(R.id.radio_marital_status)
    RadioGroup radioMaritalStatus;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_select_age)
    TextView tvSelectAge;
    @BindView(R.id.edit_user_id)
    EditText editUserId;
    @BindView(R.id.clear_edit_view)
    View clearEditView;
    /**
     * null means no age chosen; otherwise it holds "min:max", for example "25:30".
     */
    private String age = null;
    /**
     * Package-private so AddressSelectTask can store the chosen region; null means none chosen.
     */
    String address = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_screen;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        // Opens the keyboard 400 ms after setup; the null check covers a view that has already
        // been unbound by then.
        ThreadManager.postDelayed(() -> {
            if (editUserId != null) {
                KeyboardUtils.showSoftInput(editUserId);
            }
        }, 400);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }

        // Hidden at start and then shown only while the id field has text, via the watcher below.
        clearEditView.setVisibility(View.GONE);
        editUserId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editUserId.length() == 0) {
                    clearEditView.setVisibility(View.GONE);
                } else {
                    clearEditView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.tv_reset, R.id.tv_search, R.id.clear_edit_view, R.id.item_select_age, R.id.item_select_address,R.id.close_btn,R.id.root_view})
    public void onViewClicked(View view) {
        // The keyboard is hidden for every bound click, including root_view, which has no case
        // below, so tapping the background only dismisses it.
        KeyboardUtils.hideSoftInput(view);
        switch (view.getId()) {
            case R.id.tv_search:
                int checkedMarital = radioMaritalStatus.getCheckedRadioButtonId();
                // Search needs at least one criterion: a non-empty id, a chosen age or region, or
                // a checked radio button (-1 means none).
                if (editUserId.length() == 0 && age == null && address == null && checkedMarital == -1) {
                    ToastUtil.showShortToastCenter("请选择搜索条件");
                    return;
                }
                // marital status code sent to the server for the checked option
                String mariedState = "";
                // The first option sends "2", the second "1" and the third "3"; with nothing
                // checked an empty string is sent.
                if (checkedMarital != -1) {
                    if (checkedMarital == radioMaritalStatusItem1.getId()) {
                        mariedState = "2";
                    } else if (checkedMarital == radioMaritalStatusItem2.getId()) {
                        mariedState = "1";
                    } else if (checkedMarital == radioMaritalStatusItem3.getId()) {
                        mariedState = "3";
                    }
                }

                // Unset age or address goes in as null, which SearchResultActivity turns into "".
                Intent intent = new Intent(this, SearchResultActivity.class);
                intent.putExtra("userid", editUserId.getText().toString());
                intent.putExtra("age", age);
                intent.putExtra("address", address);
                intent.putExtra("married", mariedState);
                startActivity(intent);
                break;

            case R.id.clear_edit_view:
                editUserId.setText("");
                break;

            case R.id.item_select_age:
                selectAge();
                break;

            case R.id.item_select_address:
                selectAddress();
                break;

            case R.id.back_btn:
            case R.id.close_btn:
                finish();
                // Passing zeros turns off the exit animation.
                overridePendingTransition(0, 0);
                break;

            case R.id.tv_reset:
                // Restores every criterion the search check reads, so a following search with no
                // new input is rejected.
                radioMaritalStatus.clearCheck();
                age = null;
                address = null;
                tvSelectAddress.setText("选择地区");
                tvSelectAge.setText("选择年龄");
                editUserId.setText("");
                break;


        }
    }

    private void selectAge() {
        // Cancelable spinner shown while the option lists are built; it is dismissed on the UI
        // thread below.
        ProgressDialog dialog = ProgressDialog.show(this, null, getResources().getString(R.string.loading), true, true);
        ThreadManager.getShortPool().execute(() -> {
            List<String> options1Items = new ArrayList<>();
            HashMap<String, List<String>> options2Items = new HashMap<>();
            // Builds 43 first-level ages (18 to 60), each mapped to the ages from itself to 60, so
            // max is never below min; "30岁" maps to 31 entries.
            for (int i = 18; i <= 60; i++) {
                String item = i + "岁";
                options1Items.add(item);
                List<String> itw = new ArrayList<>();
                for (int j = i; j <= 60; j++) {
                    itw.add(j + "岁");
                }
                options2Items.put(item, itw);
            }
            // The popup has to be created on the UI thread, so the built lists are handed over
            // here.
            ThreadManager.runOnUiThread(() -> {
                dialog.dismiss();

                new PopupView().showWindow(SearchScreenActivity.this, options1Items, options2Items, (content, content2) -> {
                    String showContent;
                    // Picking 25 and 30 shows "25岁 - 30岁"; picking 25 twice shows "25岁" alone.
                    if (content.equals(content2)) {
                        showContent = content;
                    } else {
                        showContent = content + " - " + content2;
                    }
                    tvSelectAge.setText(showContent);
                    // age range is sent as "min:max"
                    age = (content + ":" + content2).replace("岁", "");
                });

            });
        });
    }

    @SuppressLint("StaticFieldLeak")
    private void selectAddress() {
        // The dialog is handed to AddressSelectTask, which dismisses it when the region data
        // arrives.
        ProgressDialog dialog = ProgressDialog.show(this, null, getResources().getString(R.string.loading), true, true);

        new AddressSelectTask(this, SearchScreenActivity.this, dialog).execute();

    }

}
