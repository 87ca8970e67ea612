/*
 * Home screen that shows up to seven avatars from a page of "recomm" users and opens a chat with
 * the user behind a tapped avatar. getRefreshData fetches the list at start, from the two refresh
 * controls and after a city is picked in the popup from showWindow. Its callback stores the list
 * in dataList, which onClick indexes by slot. initData signs in and loads settings and the user's
 * own head photo. On first launch a dialog exits the process unless accepted. The person icon
 * opens DebugPersonalActivity at most once per four seconds.
 */
package com.quatetia;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zallero.findmee.R;
import com.dortelio.melover.app.ui.activity.ShareUtil;
import com.dortelio.melover.chat.ChatIntentManager;
import com.mm.framework.widget.CircleImageView;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.control.ILIVELoginService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.home.entity.UserlistInfo;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.home.params.UserlistReqParam;
import com.dortelio.melover.home.service.HomeService;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.model.PersonalListBean;
import com.dortelio.melover.personal.service.SettingService;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.GetUnReadListTopUtils;
import com.dortelio.melover.utils.dialog.DialogUtil;
import com.dortelio.melover.utils.dialog.HideDialog;
import com.dortelio.melover.utils.rom.GlideLoadUtil;

import java.util.List;

public class HomeActivity extends MichatBaseActivity implements View.OnClickListener {

    private ImageView mRefreshImage;

    /**
     * Nine fixed city labels offered by showWindow; the entry equal to mCityText's current text is
     * highlighted there.
     */
    private String [] cityName = {"北京市","上海市","广州市","深圳市","厦门市","杭州市","武汉市","成都市","南京市"};
    private TextView mCityText;
    private ImageView mPersonImage;
    private CircleImageView mImageView1;
    private CircleImageView mImageView2;
    private CircleImageView mImageView3;
    private CircleImageView mImageView4;
    private CircleImageView mImageView5;
    private CircleImageView mImageView6;
    private CircleImageView mImageView7;
    private TextView mRefreshText;
    /**
     * Holds the last non-empty user list; avatar slot n reads index n - 1, and an empty or failed
     * refresh keeps the previous list.
     */
    public List<UserlistInfo> dataList;
    private long lastClickTime;
    /**
     * Minimum gap in milliseconds between accepted taps on the person icon; lastClickTime starts
     * at 0, so the first tap always passes.
     */
    private final int MIN_CLICK_DELAY_TIME = 4000;

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_activity_home;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        setImmersive();
        userlistReqParam.tab = "recomm";
        mImageView1 = findViewById(R.id.debug_home_head_image1);
        mImageView2 = findViewById(R.id.debug_home_head_image2);
        mImageView3 = findViewById(R.id.debug_home_head_image3);
        mImageView4 = findViewById(R.id.debug_home_head_image4);
        mImageView5 = findViewById(R.id.debug_home_head_image5);
        mImageView6 = findViewById(R.id.debug_home_head_image6);
        mImageView7 = findViewById(R.id.debug_home_head_image7);

        mCityText = findViewById(R.id.debug_home_city_text);

        mPersonImage = findViewById(R.id.debug_home_person);

        mRefreshImage = findViewById(R.id.debug_home_refresh_image);

        mRefreshText = findViewById(R.id.debug_home_refresh_text);

        mCityText.setOnClickListener(this);
        mPersonImage.setOnClickListener(this);

        mRefreshText.setOnClickListener(this);
        mRefreshImage.setOnClickListener(this);
        mImageView1.setOnClickListener(this);
        mImageView2.setOnClickListener(this);
        mImageView3.setOnClickListener(this);
        mImageView4.setOnClickListener(this);
        mImageView5.setOnClickListener(this);
        mImageView6.setOnClickListener(this);
        mImageView7.setOnClickListener(this);

        // The flag is read with false as the default. Until ok stores true, the dialog appears on
        // every launch, and close ends the whole process with System.exit(0).
        boolean mIsKnown = (boolean) ShareUtil.get(getApplicationContext(), "isKnown", false);
        if(!mIsKnown){
            DialogUtil.ShowHideDialog(this, new HideDialog.HideClose() {
                @Override
                public void close() {
                    System.exit(0);
                }

                @Override
                public void ok() {
                    ShareUtil.put(HomeActivity.this, "isKnown", true);
                }
            });
        }

        // This runs after the avatar views are found because its callback loads images into them.
        getRefreshData();

    }

    @Override
    protected void initData() {
        super.initData();
        // Signs in to IM and iLive, which the chat and the calls wait for.
        ILIVELoginService.getInstance().LogToILVE();
        SettingService service = new SettingService();
        // Keeps the system parameters and today's popups where the screens read them.
        service.getSysParam(null);
        service.getAllPopup(null);
        // Stores the user's own head photo in UserSession when data arrives; a null result or a
        // failure is ignored.
        service.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                if (data != null) {
                    UserSession.setSelfHeadpho(data.headpho);
                }
            }

            @Override
            public void onFail(int errCode, String error) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each click gets a new param. Each avatar case checks that dataList reaches its slot, so
        // with 3 users a tap on slot 5 does nothing. Otherwise it calls getUnReadTop for that user
        // and opens the chat.
        OtherUserInfoReqParam param = new OtherUserInfoReqParam();
        switch (v.getId()) {
            case R.id.debug_home_head_image1:
                if (dataList == null || dataList.size()<1){
                    return;
                }
                param.userid = dataList.get(0).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(dataList.get(0).userid,null);
                ChatIntentManager.navToMiChatActivity(this,param);
                break;
            case R.id.debug_home_head_image2:
                if (dataList == null || dataList.size()<2){
                    return;
                }
                param.userid = dataList.get(1).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(dataList.get(1).userid,null);
                ChatIntentManager.navToMiChatActivity(this,param);
                break;
            case R.id.debug_home_head_image3:
                if (dataList == null || dataList.size()<3){
                    return;
                }
                param.userid = dataList.get(2).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(dataList.get(2).userid,null);
                ChatIntentManager.navToMiChatActivity(this,param);
                break;
            case R.id.debug_home_head_image4:
                if (dataList == null || dataList.size()<4){
                    return;
                }
                param.userid = dataList.get(3).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(dataList.get(3).userid,null);
                ChatIntentManager.navToMiChatActivity(this,param);
                break;
            case R.id.debug_home_head_image5:
                if (dataList == null || dataList.size()<5){
                    return;
                }
                param.userid = dataList.get(4).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(dataList.get(4).userid,null);
                ChatIntentManager.navToMiChatActivity(this,param);
                break;
            case R.id.debug_home_head_image6:
                if (dataList == null || dataList.size()<6){
                    return;
                }
                param.userid = dataList.get(5).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(dataList.get(5).userid,null);
                ChatIntentManager.navToMiChatActivity(this,param);
                break;
            case R.id.debug_home_head_image7:
                if (dataList == null || dataList.size()<7){
                    return;
                }
                param.userid = dataList.get(6).userid;
                GetUnReadListTopUtils.getInstance().getUnReadTop(dataList.get(6).userid,null);
                ChatIntentManager.navToMiChatActivity(this,param);
                break;
            case R.id.debug_home_person:
                // Example: an accepted tap at 10000 ms blocks further taps until 14000 ms, so a
                // tap at 12500 returns and one at 14000 opens the screen.
                if (System.currentTimeMillis() - lastClickTime < MIN_CLICK_DELAY_TIME) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                startActivity(new Intent(this,DebugPersonalActivity.class));
                break;
            case R.id.debug_home_city_text:
                showWindow();
                break;
            case R.id.debug_home_refresh_image:
            case R.id.debug_home_refresh_text:
                getRefreshData();
                break;
        }
    }

    /**
     * Request state shared by every refresh: the same UserlistReqParam object is rewritten on each
     * call, and mPageNumber is reset to 1 each time.
     */
    long refreshtime = System.currentTimeMillis();
    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    private int mPageNumber = 1;
    /**
     * Sends page 1 of the "recomm" tab with lasttime set to now and empty latitude and longitude.
     * The city label is not part of the request, so picking a city reruns the same query with a
     * new lasttime.
     */
    private void getRefreshData() {
        refreshtime = System.currentTimeMillis();
        userlistReqParam.lasttime = refreshtime;
        mPageNumber = 1;
        userlistReqParam.tab = "recomm";
        userlistReqParam.page = mPageNumber;
        userlistReqParam.latitude = "";
        userlistReqParam.longitude = "";
        HomeService homeService = new HomeService();
        homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
            @Override
            public void onSuccess(UserlistReqParam userlistReqParam) {
                // Only a non-empty response replaces dataList; images are loaded into as many
                // slots as there are users, starting at slot 1.
                if (userlistReqParam.dataList != null &&  userlistReqParam.dataList.size() > 0) {
                    dataList = userlistReqParam.dataList;
                    int size = userlistReqParam.dataList.size();
                    GlideLoadUtil.getInstance().glideLoadNoDefault(HomeActivity.this, userlistReqParam.dataList.get(0).headpho, mImageView1);
                    // Slots past the new size keep their old pictures: after 7 users and then 4,
                    // slots 5 to 7 still show images while dataList has 4 entries, so onClick
                    // returns for taps there.
                    if (size > 1) GlideLoadUtil.getInstance().glideLoadNoDefault(HomeActivity.this, userlistReqParam.dataList.get(1).headpho, mImageView2);
                    if (size > 2) GlideLoadUtil.getInstance().glideLoadNoDefault(HomeActivity.this, userlistReqParam.dataList.get(2).headpho, mImageView3);
                    if (size > 3) GlideLoadUtil.getInstance().glideLoadNoDefault(HomeActivity.this, userlistReqParam.dataList.get(3).headpho, mImageView4);
                    if (size > 4) GlideLoadUtil.getInstance().glideLoadNoDefault(HomeActivity.this, userlistReqParam.dataList.get(4).headpho, mImageView5);
                    if (size > 5) GlideLoadUtil.getInstance().glideLoadNoDefault(HomeActivity.this, userlistReqParam.dataList.get(5).headpho, mImageView6);
                    if (size > 6) GlideLoadUtil.getInstance().glideLoadNoDefault(HomeActivity.this, userlistReqParam.dataList.get(6).headpho, mImageView7);

                } else {
                    // An empty or null list only shows a toast; dataList and the avatars stay as
                    // they were.
                    Toast.makeText(HomeActivity.this, getText(R.string.no_list_data), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(int errCode, String error) {
                // On failure, the service's error text is shown as is.
                showShortToast(error);
            }
        });
    }

    /**
     * Builds a new focusable popup on each call, as wide as mCityText. It holds one 28 dp,
     * centered 12 sp row per city inside popup_layout and opens below mCityText.
     */
    public void showWindow() {
        //设置contentView

        final View popupV = LayoutInflater.from(this).inflate(R.layout.debug_popup_main_select, null, false);
        //设置popuwindow的宽，高
        final PopupWindow mPopWindow = new PopupWindow(popupV, mCityText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        //设置popuwindow背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent60)));
        LinearLayout mRelativeLayout = popupV.findViewById(R.id.popup_layout);

        for (int i = 0; i < cityName.length; i++){

            LinearLayout.LayoutParams mRelativeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtil.dp2px(this, 28));

            TextView cityText = new TextView(HomeActivity.this);
            cityText.setGravity(Gravity.CENTER);
            cityText.setText(cityName[i]);
            cityText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            cityText.setLayoutParams(mRelativeParams);

            // The city matching the current label is drawn in them_color, the others in white.
            if(cityName[i].equals(mCityText.getText().toString())){
                cityText.setTextColor(getResources().getColor(R.color.them_color));
            }else {
                cityText.setTextColor(getResources().getColor(com.mm.framework.R.color.white));
            }

            // Copying the city into a local lets the lambda capture this row's city.
            String mCity = cityName[i];

            // Picking a row closes the popup, sets the label and reloads the user list.
            cityText.setOnClickListener(v ->{
                mPopWindow.dismiss();
                mCityText.setText(mCity);
                getRefreshData();
            });

            mRelativeLayout.addView(cityText);
        }


        //拦截弹窗内容区域的点击
        mRelativeLayout.setOnClickListener(v -> {
        });

        //测量弹窗大小
        popupV.measure(0, 0);

        //在按钮下方显示popuwindow
        mPopWindow.showAsDropDown(mCityText, 0, 0, Gravity.BOTTOM);
    }
}
