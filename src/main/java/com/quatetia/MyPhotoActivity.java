/*
 * Shows the user's own photos in two tabs, public and private, each held by a SelfPhotoFragment,
 * and lets the user switch a delete mode on and off or upload new pictures. initView registers
 * with EventBus and starts getPhotoData. Its result is split by the islock flag into mPublicList
 * and mPrivateList, and then setFragment creates both fragments; until that happens, tab and edit
 * clicks are ignored. replaceFragment keeps both fragments in one container and only shows or
 * hides them. After a successful upload of pictures returned with request code 103, upPhotoData
 * fetches the list again and refreshes only the tab named by mCurrentItem.
 */
package com.quatetia;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallero.findmee.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.entity.TabEntity;
import com.dortelio.melover.home.entity.MyPhotoBean;
import com.dortelio.melover.personal.event.PhotoEvent;
import com.dortelio.melover.personal.model.PhotoModel;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.personal.ui.fragment.SelfPhotoFragment;
import com.dortelio.melover.utils.FileUtil;
import com.dortelio.melover.utils.ProgressDialogUtils;
import com.dortelio.melover.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.klog.KLog;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPhotoActivity extends MichatBaseActivity implements View.OnClickListener {

    /**
     * These view fields are assigned by MyPhotoActivity_ViewBinding, so they are null until that
     * binder has run and null again after its unbind.
     */
    ImageView ivBack;
    CommonTabLayout switchMultiButton;
    TextView tvEdit;
    TextView tvHint;
    TextView tvDelete;
    TextView tvDeletecount;
    LinearLayout llDelete;
    RelativeLayout rlDeletephoto;

    /**
     * The fragment currently shown in the container; replaceFragment hides it when a different one
     * is shown.
     */
    private Fragment mCurrentFragment;
    private SelfPhotoFragment mPublicFragment;
    private SelfPhotoFragment mSelfPhotoFragment;
    UserService userService = new UserService();
    private ArrayList<PhotoModel> mPrivateList; // private 私密照片
    private ArrayList<PhotoModel> mPublicList; // 公共照片

    private UserService mUserService;

    /**
     * Tab positions: 0 is the public tab and 1 the private tab, matching the order in which
     * initView adds the tabs.
     */
    private int PUBLIC_PHOTO = 0;
    private int PRIVATE_PHOTO = 1;
    /**
     * Also decides which list upPhotoData refreshes and whether uploaded pictures are sent as
     * public ("N") or private ("Y").
     */
    private int mCurrentItem = 0; //初始值public，手动开启相机回调使用判断
    private boolean isShowDelete = false;//定义当前主页是否处于生成删除照片模式

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_myphoto;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PhotoEvent.CoverPhotoEvent event) {
        // isDestroyed exists only from API 17, so older versions skip the destroyed check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PhotoEvent.deletePhotoEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isFinishing() || isDestroyed()) {
                return;
            }

        }
        if (event != null) {
            initData();
        }

    }


    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // Registering here lets both onEventBus handlers receive PhotoEvent posts on the main
        // thread until onDestroy.
        EventBus.getDefault().register(this);
        tvEdit.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        mPrivateList = new ArrayList<>();
        mPublicList = new ArrayList<>();
        mUserService = new UserService();
        getPhotoData();
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getResourceString(R.string.public_photo), 0, 0));
        mTabEntities.add(new TabEntity(getResourceString(R.string.private_photo), 0, 0));

        switchMultiButton.setTabData(mTabEntities);
        switchMultiButton.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // mPublicFragment is set only after the first photo list has loaded, so tab
                // changes before that do nothing here.
                if (mPublicFragment == null || mPrivateList == null) {
                    return;
                }
                // Switching tabs always leaves delete mode: the label returns to the delete text,
                // and the tab being hidden gets setDelete(false).
                tvEdit.setText(getResourceString(R.string.delete));
                if (position == PUBLIC_PHOTO) {
                    mCurrentItem = PUBLIC_PHOTO;
                    isShowDelete = false;
                    replaceFragment(mPublicFragment);
                    mSelfPhotoFragment.setDelete(false);
                } else if (position == PRIVATE_PHOTO) {
                    mCurrentItem = PRIVATE_PHOTO;
                    isShowDelete = false;
                    replaceFragment(mSelfPhotoFragment);
                    mPublicFragment.setDelete(false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getPhotoData() {
        mUserService.getSelfPhototList(new ReqCallback<MyPhotoBean>() {
            @Override
            public void onSuccess(MyPhotoBean data) {
                // Returning once the activity is destroyed keeps the fragment transaction in
                // setFragment from running on it.
                if (isDestroyed()) {
                    return;
                }
                //先清理
                mPublicList.clear();
                mPrivateList.clear();
                // Clearing first makes a repeated load rebuild both lists instead of appending
                // duplicates; setFragment then builds new fragments from them.
                resolveData(data);
                setFragment();

            }

            @Override
            public void onFail(int code, String errMsg) {

            }
        });
    }

    private void upPhotoData() {
        mUserService.getSelfPhototList(new ReqCallback<MyPhotoBean>() {
            @Override
            public void onSuccess(MyPhotoBean data) {
                // Only the list for the current tab is rebuilt, using the same split as
                // resolveData: "N" is public and any other islock value is private.
                if (mCurrentItem == PUBLIC_PHOTO) {
                    mPublicList.clear();
                    for (int i = 0; i < data.getData().size(); i++) {
                        PhotoModel model = data.getData().get(i);
                        if (model.islock.equals("N")) {
                            mPublicList.add(model);
                        }
                    }
                    mPublicFragment.setNewData(mPublicList);
                } else {
                    mPrivateList.clear();
                    for (int i = 0; i < data.getData().size(); i++) {
                        PhotoModel model = data.getData().get(i);
                        if (!model.islock.equals("N")) {
                            mPrivateList.add(model);
                        }
                    }
                    mSelfPhotoFragment.setNewData(mPrivateList);
                }
            }

            @Override
            public void onFail(int code, String errMsg) {

            }
        });
    }

    /**
     * Adds each photo to mPublicList when islock is exactly "N" and to mPrivateList otherwise.
     * Because it appends, callers clear both lists first.
     */
    private void resolveData(MyPhotoBean bean) {
        for (int i = 0; i < bean.getData().size(); i++) {
            PhotoModel model = bean.getData().get(i);
            if (model.islock.equals("N")) {
                mPublicList.add(model);
            } else {
                mPrivateList.add(model);
            }
        }
    }

    //初始化列表页
    public void setFragment() {
        // Each fragment is given the list it shows, and the public one is displayed first to match
        // the starting value of mCurrentItem.
        mPublicFragment = SelfPhotoFragment.getInstance(mPublicList, PUBLIC_PHOTO);
        mSelfPhotoFragment = SelfPhotoFragment.getInstance(mPrivateList, PRIVATE_PHOTO);
        replaceFragment(mPublicFragment);
    }

    public void replaceFragment(Fragment fragment) {
        // 开启事务
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment added once stays in the container and is only shown or hidden after that, so
        // switching tabs keeps its state instead of creating it again.
        if (fragment.isAdded()) {
            transaction.show(fragment); // 切换到新的Fragment
        } else {
            transaction.add(R.id.myphoto_frame_layout, fragment);
        }
        if (mCurrentFragment != null && mCurrentFragment != fragment) {
            transaction.hide(mCurrentFragment); // 隐藏当前的Fragment
        }
        mCurrentFragment = fragment; // 把当前Fragment更新为目标Fragment
        // commitAllowingStateLoss does not throw when the activity's state was already saved,
        // which can happen when a network callback arrives late.
        transaction.commitAllowingStateLoss(); // 一定要提交
    }


    /**
     * 相册选图回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 103 is the request code this screen handles for picked pictures; other codes are
        // ignored.
        if (requestCode == 103) {
            ProgressDialogUtils.showProgressDialog2(MyPhotoActivity.this, getResourceString(R.string.uploading_picture));
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection closes the progress dialog that was just opened and stops.
            if (selectList.size() == 0) {
                ProgressDialogUtils.closeProgressDialog();
                return;
            }

            ArrayList<File> file1 = new ArrayList<>();
            String lock = null;
            {
                // The lock flag depends only on the current tab, so all pictures picked together
                // get the same visibility. Each file uses the compressed copy when one exists.
                for (LocalMedia localMedia : selectList) {
                    //是否是公共照片
                    if (mCurrentItem == PUBLIC_PHOTO) {
                        lock = "N";
                    } else {
                        lock = "Y";
                    }
                    if (localMedia.isCompressed()) {
                        file1.add(FileUtil.getFileByPath(localMedia.getCompressPath()));
                    } else {
                        file1.add(FileUtil.getFileByPath(localMedia.getPath()));
                    }
                }
            }
            if (file1.size() > 0) {
                // All files go out in one request. On success the list is reloaded before the
                // dialog closes; on failure the message is logged and shown.
                userService.addSelfPhoto(lock, file1, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        upPhotoData();
                        ProgressDialogUtils.closeProgressDialog();
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        KLog.i(errMsg);
                        ProgressDialogUtils.closeProgressDialog();
                        ToastUtil.showShortToastCenter(MyPhotoActivity.this, errMsg);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // Edit is ignored until both fragments exist.
                if (mPublicFragment == null || mSelfPhotoFragment == null) {
                    break;
                }
                // Each press flips delete mode and switches the label between cancel and delete,
                // then applies the mode only to the fragment of the current tab.
                if (!isShowDelete) {
                    isShowDelete = true;
                    tvEdit.setText(getResourceString(R.string.cancel));
                } else {
                    isShowDelete = false;
                    tvEdit.setText(getResourceString(R.string.delete));
                }
                if (mCurrentItem == 0) {
                    mPublicFragment.setDelete(isShowDelete);
                } else {
                    mSelfPhotoFragment.setDelete(isShowDelete);
                }
                break;

        }
    }
}
