/*
 * Shows the outcome of face verification, chosen by the isAuthOK extra, and offers follow-up
 * actions. initView sets the result icon and texts, and shows the customer-service button only on
 * failure when a system user is configured. It also lists customer service contact strings from
 * cached system parameters in a three-column grid; tapping an item copies it to the clipboard.
 * onClick then retries verification, cancels by posting CancelAuthFace, or opens a message to the
 * system user. initView reads isAuthOK, so getIntentData must already have loaded it.
 */
package com.dortelio.melover.common.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.app.event.CancelAuthFace;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.base.PaseJsonData;
import com.dortelio.melover.personal.UserIntentManager;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.StringUtil;
import com.mm.framework.widget.RoundButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FaceAuthResultActivity extends MichatBaseActivity {

    RoundButton btn_1, btn_2;

    ImageView img_result;

    TextView txt_result1,txt_result2,txt_result3;

    RoundButton rbLianxikefu;

    /**
     * Stays false unless the launching intent sets isAuthOK to true, so a missing extra shows the
     * failure layout.
     */
    boolean isAuthOK=false;

    /**
     * System user id read from the sys_setting preferences; when it is empty the customer-service
     * button stays hidden.
     */
    String systemUser;


    @Override
    protected int getLayoutResId() {
        return R.layout.face_auth_result;
    }


    @Override
    protected void getIntentData() {
        isAuthOK=getIntent().getBooleanExtra("isAuthOK",false);
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.verify_result);
    }


    @Override
    protected void initView() {
        systemUser=new SPUtil("sys_setting").getString("systemuser","");

        setImmersive(getResources().getColor(R.color.title_bg), true);
        titleBar.setLeftImage(R.drawable.ic_top_back);//返回按钮
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);

        img_result= (ImageView) findViewById(R.id.img_result);


        txt_result1= (TextView) findViewById(R.id.txt_result1);
        txt_result2= (TextView) findViewById(R.id.txt_result2);
        txt_result3= (TextView) findViewById(R.id.txt_result3);
        btn_1= (RoundButton) findViewById(R.id.btn_1);
        btn_2= (RoundButton) findViewById(R.id.btn_2);

        rbLianxikefu= (RoundButton) findViewById(R.id.rb_lianxikefu);

        // Only the failure branch sets the texts and shows btn_2. The success branch changes just
        // the icon and hides the contact button, and leaves the other views as the layout defines
        // them.
        if (!isAuthOK){

            img_result.setImageDrawable(getResources().getDrawable(R.drawable.face_auth__failed));
            txt_result1.setText(getResourceString(R.string.verify_failed));
            txt_result2.setText(getResourceString(R.string.verify_not_identify));
            txt_result3.setText(getResourceString(R.string.verify_guide));
            btn_1.setText(getResourceString(R.string.reverify));
            btn_2.setVisibility(View.VISIBLE);
            btn_2.setText(getResourceString(R.string.cancel));//取消
            if (!StringUtil.isEmpty(systemUser)){
                rbLianxikefu.setVisibility(View.VISIBLE);
            }else {
                rbLianxikefu.setVisibility(View.GONE);
            }



        }else{
            img_result.setImageDrawable(getResources().getDrawable(R.drawable.face_auth_ok));
            rbLianxikefu.setVisibility(View.GONE);
        }

        RecyclerView recyclerView= (RecyclerView) findViewById(R.id.face_auth_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        SysParamBean sysParamBean = SysParamBean.paseSysPamData(new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, ""));
        // Without cached system parameters the method returns here, so the grid gets no adapter
        // and shows nothing.
        if(sysParamBean==null)return;
        // Each string in customer_service_wx becomes one grid cell; with 3 columns, five entries
        // fill one full row and two cells of the next.
        AboutAdapter adapter=new AboutAdapter(sysParamBean.config.customer_service_wx);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped cell's string is taken from the adapter's data by position and stored
                // on the clipboard as plain text with the label text.
                ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                systemService.setPrimaryClip(ClipData.newPlainText("text", (String) adapter.getData().get(position)));
                //使用Toast或对话框等提示用户等到剪贴板中

                Toast.makeText(FaceAuthResultActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * On success, btn_1 only closes the screen. On failure it reopens FaceAuthActivity with
     * FaceAuthActivity.temp_midleheadpho before closing. btn_2 posts CancelAuthFace on the default
     * EventBus and then closes.
     */
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btn_1:
                if (isAuthOK){//验证成功，关闭界面
                    finish();
                }else{
                    UserIntentManager.navToFaceAuthActivity(this,FaceAuthActivity.temp_midleheadpho);
                    finish();


                }
                break;

            case R.id.btn_2:

                EventBus.getDefault().post(new CancelAuthFace());
                finish();
                break;

            case R.id.rb_lianxikefu:
                // Builds an in-app sendmsg tag that carries systemUser as the userid and hands it
                // to parseWebViewTag; the activity stays open.
                PaseJsonData.parseWebViewTag("in://sendmsg?userid="+systemUser,this);

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds each string to item_wx_text in the item_wx layout, using the list given to the
     * constructor.
     */
    public class AboutAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
        public AboutAdapter(List<String> data) {
            super(R.layout.item_wx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_wx_text,item);
        }
    }
}
