/*
 * Builds the two layouts of the one-key login authorization page and does small startup
 * bookkeeping. getCJSConfig and getCJSConfigV2 inflate custom top and bottom views and wire their
 * buttons to OneKeyLoginManager calls and EventBus events. They hand the WeChat and QQ login views
 * to subscribers through WxQqInitEvent, then pack everything into a ShanYanUIConfig. The first
 * builder produces a dialog-style page. The second produces a page without a dialog theme and
 * keeps its bottom view in the static bottomView. getApkInstallTime returns the APK file's
 * modification time and also records the version code, resetting some stored settings when that
 * code changes. It gets the version code from packageCode.
 */
package com.zallero.findmee.login;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.zallero.findmee.R;
import com.zallero.findmee.app.MiChatApplication;
import com.zallero.findmee.app.ui.activity.ShareUtil;
import com.zallero.findmee.common.api.HttpApi;
import com.zallero.findmee.common.constants.AppConstants;
import com.zallero.findmee.login.entity.UserSession;
import com.zallero.findmee.new_login.event.SelectItemEvent;
import com.zallero.findmee.new_login.event.WxQqInitEvent;
import com.zallero.findmee.personal.UserIntentManager;
import com.zallero.findmee.utils.AppUtil;
import com.zallero.findmee.utils.DimenUtil;
import com.zallero.findmee.utils.SPUtil;
import com.zallero.findmee.utils.ToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class LoginConfigUtils {


    public static String SY_APP_ID = "";
    public static String MOB_APP_KEY = "YOUR_MOB_APP_KEY";
    public static String MOB_APP_SECRET = "YOUR_MOB_APP_SECRET";
    /**
     * getCJSConfigV2 overwrites this on each call, so it holds the bottom layout from the latest
     * build.
     */
    public static View bottomView;

    /**
     * Returns at once while UserSession.CleanSession runs on a new thread, so callers cannot rely
     * on the session being cleared when this method returns.
     */
    public static void clearAllData() {
        new Thread(() -> {
            UserSession.CleanSession();
        }).start();
    }

    /**
     * Every view is inflated with the application context. The context argument is used only by
     * the link handlers that open agreement pages.
     */
    public static ShanYanUIConfig getCJSConfig(Context context) {

        Drawable drawable_back = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_bt_bg_shape);
        Drawable drawable_switch = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_frame_item_bg_shape);
        Drawable login_normal = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_xieyi_uncheck_icon);
        Drawable login_select = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_xieyi_check_icon);


        // Inflating with a null parent leaves the view without layout params, so they are set by
        // hand before the SDK places it.
        View topView = LayoutInflater.from(MiChatApplication.getContext()).inflate(R.layout.item_one_key_top, null);
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        topView.setLayoutParams(topParams);
        // Closing the page finishes the auth activity and posts SelectItemEvent(0), so subscribers
        // can react to the closed page.
        topView.findViewById(R.id.iv_close).setOnClickListener((v1) -> {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            EventBus.getDefault().post(new SelectItemEvent(0));
        });
        TextView segment1 = topView.findViewById(R.id.hello_tv);

        String label = MiChatApplication.getContext().getResources().getString(R.string.app_name);
        segment1.setText("嗨~欢迎来到" + label + "真人聊天交友平台");

        View customView2 = LayoutInflater.from(MiChatApplication.getContext()).inflate(R.layout.item_one_key_bottom, null);
        RelativeLayout.LayoutParams customViewParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        customViewParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        customView2.setLayoutParams(customViewParams2);
        customView2.findViewById(R.id.xieyi_tv).setOnClickListener((v) -> UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, context));
        customView2.findViewById(R.id.yinsi_tv).setOnClickListener((v) -> UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_POLICY, context));
        TextView tvCodeToLogin = customView2.findViewById(R.id.to_code_login);
        // Switching to code login closes the page, posts SelectItemEvent(1), and posts a
        // WxQqInitEvent with null views.
        tvCodeToLogin.setOnClickListener((v) -> {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            EventBus.getDefault().post(new SelectItemEvent(1));
            EventBus.getDefault().post(new WxQqInitEvent(null, null));
        });
        // setFlags replaces every paint flag with underline only, which clears anti-aliasing, so
        // the next line turns it back on.
        tvCodeToLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCodeToLogin.getPaint().setAntiAlias(true);

        //微信、QQ
        View wx_login = customView2.findViewById(R.id.wx_login);
        View qq_login = customView2.findViewById(R.id.qq_login);
        // The event is posted while the config is still being built, before the page is shown, so
        // the subscriber gets the views before any tap can reach them.
        EventBus.getDefault().post(new WxQqInitEvent(wx_login, qq_login));

        //未选中view
        View uncheck_view = customView2.findViewById(R.id.uncheck_view);
        CheckBox checkbox = customView2.findViewById(R.id.checkbox);
        // Sets the overlay to match the checkbox's starting state: it is hidden when checked and
        // shown when unchecked.
        if (checkbox.isChecked()) {
            uncheck_view.setVisibility(View.GONE);
        } else {
            uncheck_view.setVisibility(View.VISIBLE);
        }
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                uncheck_view.setVisibility(View.GONE);
            } else {
                uncheck_view.setVisibility(View.VISIBLE);
            }

        });
        // While shown, the overlay takes taps meant for the buttons beneath it and shows the
        // agree-first toast instead.
        uncheck_view.setOnClickListener((v) -> ToastUtil.showShortToastCenter("请先同意注册相关协议"));
        customView2.findViewById(R.id.quick_login_user_agreement).setOnClickListener((v) -> UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, context));
        customView2.findViewById(R.id.quick_login_user_privacy).setOnClickListener((v) -> UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_POLICY, context));



        // Converts the screen width to dp and subtracts 10 on each side. For example, a 360 dp
        // wide screen gives a 340 dp wide dialog.
        int dialogWidth = DimenUtil.px2dp(MiChatApplication.getContext(), DimenUtil.getScreenWidth(MiChatApplication.getContext())) - 10 - 10;
        // The offsets and sizes below are plain dp numbers handed to the SDK. setDialogTheme makes
        // the page a dialog of dialogWidth by 540.
        ShanYanUIConfig uiConfig2 = new ShanYanUIConfig.Builder()
                // 隐藏授权页原生顶部导航
                .setAuthNavHidden(true)
                // 隐藏授权页logo
                .setLogoHidden(true)
                //设置授权页号码字体大小
                .setNumberSize(25)
                //设置授权页号码栏距离顶部的距离
                .setNumFieldOffsetY(140)
                //设置授权页号码是否加粗
                .setNumberBold(true)
                //设置授权页登录按钮文本
                .setLogBtnText("本机号码一键登录/注册")
                //设置授权页登录按钮文本颜色
                .setLogBtnTextColor(0xffffffff)
                //设置授权页登录按钮背景
                .setLogBtnImgPath(drawable_back)
                //设置授权页登录按钮位置
                .setLogBtnOffsetY(216)
                //设置授权页登录按钮文字大小
                .setLogBtnTextSize(13)
                //设置授权页登录按钮高度
                .setLogBtnHeight(44)
                //设置授权页登录按钮宽度
                .setLogBtnWidth(227)
                //设置授权页背景
                .setAuthBGImgPath(drawable_switch)
                //################################## 隐私栏 ###########################################
                .setPrivacyOffsetY(280)
                .setPrivacyOffsetX(0)
                //隐私栏居中显示
                .setPrivacyGravityHorizontalCenter(true)
                //设置授权页的协议的字体大小
                .setPrivacyTextSize(DimenUtil.px2sp(MiChatApplication.getContext(), DimenUtil.dp2px(MiChatApplication.getContext(), 12)))
                //设置授权页的协议的文本内容
                .setPrivacyText("我已阅读并同意：",null,null,null,"")
                .setPrivacyCustomToastText("请先同意注册相关协议")   //Toast提示
                //设置授权页隐私栏协议的颜色
                .setAppPrivacyColor(Color.BLACK, 0xff0a9ffe)
                //显示checkBox
                .setCheckBoxHidden(false)
                //默认，未勾选隐私条款
                .setPrivacyState(false)
                //添加自定义的顶部和底部布局
                .addCustomView(topView, false, false, null)
                .addCustomView(customView2, false, false, null)
                //dialog模式
                .setDialogTheme(true, dialogWidth, 540, 0, 0, false)
                //勾选框
                .setCheckedImgPath(login_select)
                // 取消选框
                .setUncheckedImgPath(login_normal)
                .build();
        return uiConfig2;
    }

    /**
     * Takes no context and uses no dialog theme. The agreements appear as SDK privacy links
     * instead of custom link views.
     */
    public static ShanYanUIConfig getCJSConfigV2() {

        Drawable drawable_back = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_v2_tv_bg);
        Drawable login_normal = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_xieyi_uncheck_icon);
        Drawable login_select = ContextCompat.getDrawable(MiChatApplication.getContext(), R.drawable.login_xieyi_check_icon);

        View topView = LayoutInflater.from(MiChatApplication.getContext()).inflate(R.layout.layout_one_key_top_v2, null);
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        topView.setLayoutParams(topParams);
        // Besides closing the page, this clears the SDK's cached pre-fetch and posts a
        // WxQqInitEvent with null views.
        topView.findViewById(R.id.close_tv).setOnClickListener((v1) -> {
            OneKeyLoginManager.getInstance().finishAuthActivity();
            OneKeyLoginManager.getInstance().clearScripCache(MiChatApplication.getContext());
            EventBus.getDefault().post(new WxQqInitEvent(null, null));
        });

        // LayoutParams margins are in pixels, so the 100 dp bottom margin is converted with dp2px
        // first.
        bottomView = LayoutInflater.from(MiChatApplication.getContext()).inflate(R.layout.layout_one_key_bottom_v2, null);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomParams.bottomMargin = DimenUtil.dp2px(MiChatApplication.getContext(),100);
        bottomView.setLayoutParams(bottomParams);

        //微信、QQ
        View wx_login = bottomView.findViewById(R.id.login_wx);
        View qq_login = bottomView.findViewById(R.id.login_qq);
        EventBus.getDefault().post(new WxQqInitEvent(wx_login, qq_login));

        //未选中view
        View uncheck_view = bottomView.findViewById(R.id.uncheck_view);
        uncheck_view.setOnClickListener((v) -> ToastUtil.showShortToastCenter("请先同意注册相关协议"));


        // Subtracts a 58 dp margin in pixels from the screen width, then converts the result back
        // to dp. For example, a 360 dp screen gives a 302 dp button.
        int loginButtonWidth = DimenUtil.px2dp(MiChatApplication.getContext(), DimenUtil.getScreenWidth(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(),58));

        // The number size and button text size convert a dp value to pixels and back, so they end
        // up near 19 and 15, depending on the helpers' rounding.
        ShanYanUIConfig uiConfig2 = new ShanYanUIConfig.Builder()
                // 隐藏授权页原生顶部导航
                .setAuthNavHidden(true)
                // 隐藏授权页logo
                .setLogoHidden(true)
                //设置授权页号码栏距离顶部的距离
                  .setNumFieldOffsetY(207)
                //设置授权页号码字体大小
                .setNumberSize(DimenUtil.px2dp(MiChatApplication.getContext(), DimenUtil.dp2px(MiChatApplication.getContext(), 19)))
                //设置授权页号码栏高度
                   .setNumFieldHeight(54)
                //隐藏授权页Slogan栏
                   .setSloganHidden(true)
                //设置授权页登录按钮文本
                .setLogBtnText("一键登录/注册")
                //设置授权页登录按钮文本颜色
                .setLogBtnTextColor(0xffffffff)
                //设置授权页登录按钮背景
                .setLogBtnImgPath(drawable_back)
                //设置授权页登录按钮位置
                .setLogBtnOffsetY(281)
                //设置授权页登录按钮文字大小
                .setLogBtnTextSize(DimenUtil.px2dp(MiChatApplication.getContext(), DimenUtil.dp2px(MiChatApplication.getContext(), 15)))
                //设置授权页登录按钮高度
                .setLogBtnHeight(54)
                //设置授权页登录按钮宽度
                .setLogBtnWidth(loginButtonWidth)
                //设置授权页背景
                .setAuthBGImgPath(new ColorDrawable(Color.WHITE))
                //################################## 隐私栏 ###########################################
                .setPrivacyGravityHorizontalCenter(true)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyOffsetBottomY(8)
                .setPrivacyOffsetX(26)
                //设置授权页的协议的字体大小
                .setPrivacyTextSize(DimenUtil.px2sp(MiChatApplication.getContext(), DimenUtil.dp2px(MiChatApplication.getContext(), 12)))
                //设置授权页的协议的文本内容
                .setPrivacyText("我已阅读并同意：","和","和",null,"并授权闪验获取本机号码")
                .setPrivacyCustomToastText("请先同意注册相关协议")   //Toast提示
                //设置授权页隐私栏协议的颜色
                .setAppPrivacyColor(Color.BLACK, 0xff4e7fff)
                .setAppPrivacyOne("用户协议", HttpApi.getUserAgreementUrl(HttpApi.USER_INTRODUCTION))
                .setAppPrivacyTwo("隐私政策", HttpApi.getUserAgreementUrl(HttpApi.USER_POLICY))
                //显示checkBox
                .setCheckBoxHidden(false)
                //默认，未勾选隐私条款
                .setPrivacyState(false)
                //添加自定义的顶部和底部布局
                .addCustomView(topView, false, false, null)
                .addCustomView(bottomView, false, false, null)
                //勾选框
                .setCheckedImgPath(login_select)
                // 取消选框
                .setUncheckedImgPath(login_normal)
                .setActivityTranslateAnim(null,null)
                .build();
        return uiConfig2;
    }


    //获取安装包的修改时间，并在版本变化时更新相关设置
    public static long getApkInstallTime() {
        // Returns the APK's last-modified time in milliseconds, or -1 when package lookup fails.
        // Every call also runs the version bookkeeping below.
        long installTime;
        final PackageManager pm = MiChatApplication.getContext().getPackageManager();

        try {
            ApplicationInfo info = pm.getApplicationInfo(MiChatApplication.getContext().getPackageName(), 0);
            String sourceDir = info.sourceDir;
            File file = new File(sourceDir);
            // File.lastModified gives 0 if the file at sourceDir cannot be read.
            installTime = file.lastModified();


            //获取安装时间
            PackageInfo packInfo = pm.getPackageInfo(MiChatApplication.getContext().getPackageName(), 0);
            // These two times only go into the debug log and do not affect the result.
            long firstInstallTime = packInfo.firstInstallTime;
            long lastUpdateTime = packInfo.lastUpdateTime;
            if (AppUtil.isAppDebug(MiChatApplication.getContext()))
                Log.d("test", "installTime : " + installTime + "   firstInstallTime : " + firstInstallTime + "   lastUpdateTime : " + lastUpdateTime);


            //判断版本号
            SPUtil sp = new SPUtil("sys_setting");
            // -1 marks that no version has been stored yet, because real codes from packageCode
            // are 0 or more.
            int oldVersionNumber = sp.getInt("VERSION_NUMBER", -1);
            int newVersionNumber = packageCode(MiChatApplication.getContext());
            if (oldVersionNumber == -1) {
                //还没有存过版本号 存一下版本号
                sp.put("VERSION_NUMBER", newVersionNumber);
            } else {
                // An upgrade or a downgrade both count as a change. Either one stores the new
                // code, turns the home guide flag back on, and resets the list type.
                if (oldVersionNumber != newVersionNumber) {
                    //版本变化时  赋值
                    sp.put("VERSION_NUMBER", newVersionNumber);
                    ShareUtil.put(MiChatApplication.getContext(), "isShowHomeGuide", true);

                    // "1".equals is null-safe, so a null SELF_SEX falls through to type 1, and so
                    // does any value other than "1".
                    if ("1".equals(AppConstants.SELF_SEX)) {
                        new SPUtil("sys_setting").put("HOME_LIST_SHOW_TYPE", 2);
                    } else {
                        new SPUtil("sys_setting").put("HOME_LIST_SHOW_TYPE", 1);
                    }

                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            // The failure can come from either lookup, and the version bookkeeping is skipped
            // because it lives inside the try.
            installTime = -1;
        }
        return installTime;
    }

    /**
     * 获取版本号
     */
    public static int packageCode(Context context) {
        // Returns 0 when the package cannot be found, and getApkInstallTime would then store and
        // compare that 0 like any other code.
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

}
