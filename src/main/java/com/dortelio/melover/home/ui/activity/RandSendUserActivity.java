/*
 * Shows a three-column grid of recommended users passed in through the intent, together with a
 * greeting text and a drop-down list of suggested greetings. The user can load another batch, pick
 * a suggestion into the text, open a user's profile, or send the greeting to every user shown.
 * initView reads the bean, setNextData fills both the grid and the id list sayhellowId, and a send
 * posts a delayed request that, on success, starts QuickSendServer with those ids and the text,
 * and then finishes the screen. On Android 8.0 with a translucent or floating window, onCreate and
 * setRequestedOrientation use reflection to keep orientation handling from applying a fixed
 * orientation.
 */
package com.dortelio.melover.home.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.base.BaseResultBean;
import com.dortelio.melover.base.LoadDialog;
import com.dortelio.melover.chat.service.FriendshipService;
import com.dortelio.melover.chat.service.QuickSendServer;
import com.dortelio.melover.common.activity.WebActivity;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.adapter.RecomSpinnerAdapter;
import com.dortelio.melover.home.entity.RandSendUserBean;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.ProgressDialogUtils;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.dortelio.melover.utils.rom.GlideLoadUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RandSendUserActivity extends AppCompatActivity implements View.OnClickListener{

    private RandSendUserBean randSendUserBean;
    /**
     * Intent extra key under which the caller passes the RandSendUserBean read in initView.
     */
    public static String RANDSENDUSERLIST = "randsenduserlist";
    private RandSendUserViewHolder mAdapter;
    private ImageView mCloseImage;
    private ImageView recommend_send_image;
    private View recommend_send_layout;
    private RecyclerView mRecyclerView;
    private TextView mEditText;
    private TextView mSendBtn;
    private TextView mMoreBtn;
    private TextView mNextText;
    private RelativeLayout customBtn;
    private RecyclerView recommendSpinner;
    private View recommendWrap;
    private FriendshipService friendshipService;
    private List<String> recommendList;
    private RecomSpinnerAdapter recomSpinnerAdapter;
    /**
     * Ids of the users currently in the grid, rebuilt by each setNextData; sendManyMessage
     * receives this same list instance.
     */
    private ArrayList<String> sayhellowId = new ArrayList<>();
    /**
     * Set to false on the first send and reset only in onCreate, so the send path runs at most
     * once per activity instance.
     */
    private volatile boolean flag = true;
    private View wrap;

    /**
     * On API 26 with a translucent or floating window the empty branch drops the request entirely;
     * on every other case it goes to the platform.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //8.0 不能在透明主题强制设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&isTranslucentOrFloating()){

        }else{
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //8.0 透明主题下先通过反射重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O &&isTranslucentOrFloating() && fixOrientation()){
            // fixOrientation has already run inside the condition, which short-circuits, so it
            // writes UNSPECIFIED into the activity info before this line. Since the condition
            // holds, the override above swallows this call itself.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // The orientation reset must come before super.onCreate, which is when the activity info
        // is applied.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randsenduser);

        try {
            // Stretches the window to full width and height; a failure here is only logged and the
            // screen still opens.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Re-arms the one-shot send guard for this instance.
        flag = true;
        initView();
    }
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private boolean isTranslucentOrFloating(){
        // Stays false when any reflective step throws, so setRequestedOrientation and onCreate
        // then behave as on other versions.
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array, resolves those attributes from the
            // current theme, and calls ActivityInfo's hidden static isTranslucentOrFloating on the
            // result.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }
    private boolean fixOrientation(){
        try {
            // Writes UNSPECIFIED straight into the Activity's private activity info; returns true
            // only when that write succeeded.
            Field field =Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    protected void initView() {
        // The bean is null when the extra is missing; then no grid adapter is created and the
        // spinner gets no suggestions.
        randSendUserBean = getIntent().getParcelableExtra(RANDSENDUSERLIST);

        mCloseImage = (ImageView) findViewById(R.id.recommend_close);
        mRecyclerView = (RecyclerView) findViewById(R.id.recommend_recycler);
        mSendBtn = (TextView) findViewById(R.id.recommend_send);
        recommend_send_image = (ImageView) findViewById(R.id.recommend_send_image);
        recommend_send_layout = findViewById(R.id.recommend_send_layout);
        mEditText = (TextView) findViewById(R.id.et_sayhellow);
        mMoreBtn = (TextView) findViewById(R.id.recommend_more);
        mNextText = (TextView) findViewById(R.id.recommend_next);
        recommendSpinner = (RecyclerView) findViewById(R.id.recommend_spinner);
        recommendWrap = findViewById(R.id.recommend_wrap);
        customBtn = (RelativeLayout) findViewById(R.id.recommend_custom_layout);
        customBtn.setOnClickListener(this);
        wrap = findViewById(R.id.wrap);
        wrap.setOnClickListener(this);
        mMoreBtn.setOnClickListener(this);
        // An empty text only shows a toast; otherwise the flag lets just the first tap trigger
        // sendManyMessage.
        recommend_send_image.setOnClickListener(view ->{
            Log.d("233333333333333", "onClick: ");
                    //判断输入框是否为空
                   if(StringUtil.isEmpty(mEditText.getText().toString())){
                       ToastUtil.showToast(RandSendUserActivity.this,getResources().getString(R.string.type_greetings), 0).show();
                   }else {
                       if(flag){
                           flag = false;
                           //发送招呼信息
                           sendManyMessage(sayhellowId,mEditText.getText().toString());
                       }

                   }
        });
        // Shrinks the send layout to 0.8 on press and restores it to 1 on release or cancel;
        // returning false lets the click listener still fire.
        recommend_send_image.setOnTouchListener((view,event)->{
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    showScaleAnimation(recommend_send_layout,0.8f);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    showScaleAnimation(recommend_send_layout,1f);
                    break;
            }
            return false;
        });
        mNextText.setOnClickListener(this);
        mCloseImage.setOnClickListener(this);
        //根据性别来判断
        if(AppConstants.SELF_SEX.equals("2")){
            // The label depends only on whether SELF_SEX equals "2"; any other value gets the
            // second label.
            mSendBtn.setText("给所有帅哥打招呼");
        }else {
            mSendBtn.setText("给所有美女打招呼");
        }

        if (randSendUserBean != null) {
                // Three columns, matching the division by 3 in the adapter's cell width.
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                mAdapter = new RandSendUserViewHolder();
                // mAdapter already exists here, so setNextData loads both the grid data and the id
                // list.
                setNextData(randSendUserBean);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens the profile of the user whose item was tapped, by that item's
                        // userid.
                        HomeIntentManager.navToOtherUserInfoActivity(RandSendUserActivity.this,mAdapter.getItem(position).getUserid());
                    }
                });
                mRecyclerView.setAdapter(mAdapter);
                // The initial greeting comes from the bean's willmsg field and can then be edited
                // or replaced from the suggestions.
                mEditText.setText(randSendUserBean.getWillmsg());
        }
        //初始化spinner
        setRecommendSpinner();
    }
    /**
     * 按钮缩放动画
     */
    private void showScaleAnimation(View view,float value) {
        // Two independent 200 ms animators, started together, scale both axes to the same value.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", value);
        animatorX.setDuration(200).start();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", value);
        animatorY.setDuration(200).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.wrap:
                // Tapping the wrap view hides the suggestions panel.
                recommendWrap.setVisibility(View.GONE);
                break;
            case R.id.recommend_custom_layout:
                // Opens the web screen on HttpApi.CUSTOM_URL with an empty title.
                Intent intent = new Intent(this, WebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URI", HttpApi.CUSTOM_URL);
                bundle.putString("title", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.recommend_close:
                //关闭界面
                finish();
                break;
            case R.id.recommend_more:
                // Toggles the suggestions panel between visible and gone.
                if (recommendWrap.getVisibility() == View.VISIBLE) {
                    recommendWrap.setVisibility(View.GONE);
                } else {
                    //展开spinner
                    recommendWrap.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.recommend_next:
                //换下一批推荐用户
                recommendNext();
                break;
        }
    }
    /**
      * 换下一批推荐用户
     */
    private void recommendNext() {
        // The progress dialog is closed in both callbacks below, whatever the result.
        ProgressDialogUtils.showProgressDialog2(this, getResources().getString(R.string.loading));
        if (friendshipService == null) {
            friendshipService = new FriendshipService();
        }
        // On success the grid and the id list are replaced with the new batch; on failure the
        // current batch stays.
        friendshipService.getRandSendUserList(new ReqCallback<RandSendUserBean>() {
            @Override
            public void onSuccess(RandSendUserBean result) {
                setNextData(result);
                ProgressDialogUtils.closeProgressDialog();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ProgressDialogUtils.closeProgressDialog();
            }
        });
    }
    /**
     * 初始化招呼语下拉列表
     */
    private void setRecommendSpinner() {
        //下拉列表
        if (recommendList == null) {
            // Entries are appended, not replaced; initView is the only caller shown.
            recommendList = new ArrayList<>();
        }

        if (randSendUserBean != null && randSendUserBean.getWillmsg_list() != null) {
            for (int i = 0; i < randSendUserBean.getWillmsg_list().size(); i++) {
                recommendList.add(randSendUserBean.getWillmsg_list().get(i));
            }
        }
        // Posting defers the read until after layout, when the grid has a measured height. The
        // panel then takes that height; for example, a grid 600 pixels tall gives a panel 600
        // pixels tall over it.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                int height = mRecyclerView.getHeight();
                //设置这个高度
                ViewGroup.LayoutParams params = recommendWrap.getLayoutParams();
                params.height = height;
                recommendWrap.setLayoutParams(params);
            }
        });

        // The adapter is built over recommendList itself, and the click handler below indexes that
        // same list.
        recomSpinnerAdapter = new RecomSpinnerAdapter(recommendList);
        recommendSpinner.setAdapter(recomSpinnerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recommendSpinner.setLayoutManager(layoutManager);
        recomSpinnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a suggestion overwrites whatever greeting was in the text field.
                String s = recommendList.get(position);
                mEditText.setText(s);
            }
        });
    }

    private void setNextData(RandSendUserBean result) {
        // mAdapter is null when the activity started without a bean; a later batch then only
        // refills the id list.
        if (mAdapter != null) {
            mAdapter.setNewData(result.getData());
        }
        // The ids are cleared first and then rebuilt in grid order; null data leaves the list
        // empty.
        sayhellowId.clear();
        if(result.getData()!=null){
            for (int i = 0; i < result.getData().size(); i++) {
                sayhellowId.add(result.getData().get(i).getUserid());
            }
        }
    }


    /**
     * 数据更新完毕，进行发送好友打招呼
     */
    private void sendManyMessage(ArrayList<String> userIds,String text){
        //Dialog
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在发送...");
        // Runs after 1000 ms and skips the request when the activity is already finishing.
        ThreadManager.postDelayed(()-> {
            if (LifeCycleUtil.isFinishing(RandSendUserActivity.this)) {
                return;
            }
            // randSendUser is called first; only on its success is QuickSendServer started with
            // the ids, the text and send type 4. Both outcomes hide the dialog and finish the
            // screen.
            new FriendshipService().randSendUser(new ReqCallback<BaseResultBean>() {
                @Override
                public void onSuccess(BaseResultBean result) {
                    //将这些userId 一个一个发出去
                    Intent intent = new Intent(MiChatApplication.getContext(), QuickSendServer.class);
                    intent.putStringArrayListExtra(QuickSendServer.QUICK_MANY_USER_LIST, userIds);
                    intent.putExtra(QuickSendServer.QUICK_MANY_USER_TEXT, text);
                    intent.putExtra(QuickSendServer.QUICK_SEND_TYPE, 4);
                    MiChatApplication.getContext().startService(intent);

                    LoadDialog.hideLoadDialog();
                    RandSendUserActivity.this.finish();
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    LoadDialog.hideLoadDialog();
                    // On failure the server's message is shown as a centered toast before the
                    // screen closes.
                    ToastUtil.showShortToastCenter(msg);
                    RandSendUserActivity.this.finish();
                }
            });
        }, 1000);
    }
    /**
     * Grid adapter that renders one square avatar cell per recommended user.
     */
    public class RandSendUserViewHolder extends BaseQuickAdapter<RandSendUserBean.DataBean, BaseViewHolder> {


        public RandSendUserViewHolder() {
            super(R.layout.item_randsenduser);
        }

        @Override
        protected void convert(BaseViewHolder helper, RandSendUserBean.DataBean item) {
            // Each cell is square, with the screen width less 98 dp split three ways. For example,
            // if dp2px(98) returns 294 on a 1080-pixel screen, each cell is (1080 - 294) / 3 = 262
            // pixels.
            int width = (DimenUtil.getScreenWidth(RandSendUserActivity.this) - DimenUtil.dp2px(RandSendUserActivity.this, 98)) / 3;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
            // Adds a 4 dp margin above and below each cell and centers it in its frame.
            layoutParams.topMargin = layoutParams.bottomMargin = DimenUtil.dp2px(RandSendUserActivity.this, 4);
            layoutParams.gravity = Gravity.CENTER;
            helper.getView(R.id.item_recommend_layout).setLayoutParams(layoutParams);
            //根据性别来决定使用哪种头像的规则
            if(!StringUtil.isEmpty(item.getSmallheadpho())){
                if(AppConstants.SELF_SEX.equals("2")){
                    GlideLoadUtil.getInstance().glideManDefaultActivity(RandSendUserActivity.this,item.getSmallheadpho(),(ImageView) helper.getView(R.id.riv_headpho));
                }else {
                    GlideLoadUtil.getInstance().glideGirlDefaultActivity(RandSendUserActivity.this,item.getSmallheadpho(),(ImageView) helper.getView(R.id.riv_headpho));
                }
            }
        }

    }

}
