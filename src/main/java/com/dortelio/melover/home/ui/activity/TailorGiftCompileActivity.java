/*
 * Lets the user edit a custom gift's name, price and picture, then submit it through GiftsService.
 * getIntentData copies the launching intent's extras into fields. initView then installs the name
 * filter, rebuilds the price options from cached JSON, and shows the picture, price and name. The
 * picture button offers the camera (request 10010) or ChooseGiftPicActivity (request 10011).
 * onActivityResult rewrites tailorGiftType, giftmode, giftUrl and, for 10011, also name and price.
 * Saving picks the file-upload call when giftPicFile is set, posts RefreshTailorGiftEvent and
 * closes on success.
 */
package com.dortelio.melover.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.common.utils.PictureSelectorUtil;
import com.dortelio.melover.home.event.RefreshTailorGiftEvent;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.personal.constants.UserConstants;
import com.dortelio.melover.utils.FileUtil;
import com.dortelio.melover.utils.NoDoubleClickUtils;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.framework.actionsheet.ActionSheetDialog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 功  能: 编辑定制的礼物
 */

public class TailorGiftCompileActivity extends MichatBaseActivity {

    /**
     * These view fields are assigned by TailorGiftCompileActivity_ViewBinding and set back to null
     * by its unbind, so they are usable only while bound.
     */
    @BindView(R.id.iv_giftpic)
    ImageView ivGiftpic;
    @BindView(R.id.addgiftpic)
    ImageView addgiftpic;
    @BindView(R.id.et_giftname)
    EditText etGiftname;
    @BindView(R.id.iv_cleangiftname)
    ImageView ivCleangiftname;
    @BindView(R.id.tv_giftprice)
    TextView tvGiftprice;
    @BindView(R.id.ll_giftprice)
    LinearLayout llGiftprice;
    @BindView(R.id.ll_giftbackgroud)
    LinearLayout llGiftbackgroud;
    @BindView(R.id.tv_centertitle)
    TextView tvCentertitle;
    @BindView(R.id.iv_topback)
    ImageView ivTopback;
    @BindView(R.id.tv_right)
    TextView tvRight;

    LinkedHashMap<String, String> priceMap = new LinkedHashMap<>();
    /**
     * Parallel lists shared by every instance of this activity: index i of giftPriceKey is the
     * price whose picker label is giftPriceValue at index i. PaseGiftPriceJson rebuilds them, and
     * onOptionPicked reads the key at the picked label's index.
     */
    static List<Integer> giftPriceKey = new ArrayList<>();
    static List<String> giftPriceValue = new ArrayList<>();
    /**
     * tailorGiftType picks the picture source in setGiftPic: 10010 treats giftUrl as a file path,
     * 10011 hands giftUrl to Glide as a string, and anything else shows the placeholder. giftPrice
     * is both the lower bound for the price options and the price sent on save.
     */
    int tailorGiftType, giftPrice;
    /**
     * Falls back to -1 when the intent has no giftId, and is passed unchanged to addCustomGift.
     */
    int giftid;  //定制礼物id
    String giftName;
    String giftUrl;  //定制图片路径
    /**
     * A non-null value selects the upload overload on save. It is set only by setGiftPic for type
     * 10010 and cleared on a 10011 result.
     */
    File giftPicFile;
    String giftmode;  //礼物模式类型 custom为自定义,system是系统提供的礼物

    GiftsService giftService = new GiftsService();

    @Override
    protected void getIntentData() {
        // Missing int extras give 0, which means placeholder picture and no price floor, while
        // missing string extras give null.
        tailorGiftType = getIntent().getIntExtra("tailorGift", 0);
        giftPrice = getIntent().getIntExtra("giftPrice", 0);  //定制的礼物价格
        giftid = getIntent().getIntExtra("giftId", -1);  //定制礼物id
        giftName = getIntent().getStringExtra("giftName");  //定制的礼物名称
        giftUrl = getIntent().getStringExtra("giftUrl");  //定制的礼物图片
        giftmode = getIntent().getStringExtra("giftmode");  //定制的礼物模式类型
    }

    @Override
    protected boolean hasTitleBar() {
        // Returns false; the layout supplies its own back button (iv_topback), title and tv_right
        // save view.
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tailorgiftcompile;
    }

    @Override
    protected void initView() {
        // Order matters: the filter is installed before setGiftName, so the intent's name is
        // screened too, and PaseGiftPriceJson may raise giftPrice before setGiftPrice shows it.
        // With giftPrice 0 and keys 10 and 50, giftPrice becomes 10 and "10" is displayed.
        setImmersive(getResources().getColor(R.color.title_bg), true);
        setGiftNameParame();
        PaseGiftPriceJson();
        setGiftPic();
        setGiftPrice();
        setGiftName();
    }

    private void setGiftName() {
        // A non-empty name is shown with the cursor at its end, and a null or empty one clears the
        // field.
        if (!StringUtil.isEmpty(giftName)) {
            etGiftname.setText(giftName);
            etGiftname.setSelection(etGiftname.getText().length());
        } else {
            etGiftname.setText("");
        }
    }

    private void setGiftPrice() {
        // A zero price leaves the label untouched. After PaseGiftPriceJson this only happens when
        // the start price was 0 and no key qualified.
        if (giftPrice != 0) {
            tvGiftprice.setText("" + giftPrice);
        }
    }

    private void setGiftPic() {
        // Memory cache is skipped, so a new picture at a reused path is not served from memory,
        // and a failed load shows the empty-gift placeholder.
        if (tailorGiftType == 10010) {
            // Keeping the File here is what lets the save step upload this picture.
            giftPicFile = FileUtil.getFileByPath(giftUrl);
            GlideInstance.with(this)
                    .load(giftPicFile)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .error(R.mipmap.recycleview_giftsenpty)
                    .into(ivGiftpic);
        } else if (tailorGiftType == 10011) {
            GlideInstance.with(this)
                    .load(giftUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .error(R.mipmap.recycleview_giftsenpty)
                    .into(ivGiftpic);
        } else {
            GlideInstance.with(this)
                    .load(R.mipmap.recycleview_giftsenpty)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(ivGiftpic);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.addgiftpic, R.id.tv_giftprice, R.id.ll_giftprice, R.id.iv_topback, R.id.tv_right, R.id.ll_giftbackgroud, R.id.iv_cleangiftname})
    public void onViewClicked(View view) {
        // Clicks on the same view id that NoDoubleClickUtils reports as a double click are
        // dropped.
        if (NoDoubleClickUtils.isDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
            case R.id.addgiftpic:
                //选择拍照还是已有礼物图片
                ActionSheetDialog.OnSheetItemClickListener onSheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        switch (which) {
                            case 1:
                                PictureSelectorUtil.TakePictureForTailorGift(TailorGiftCompileActivity.this
                                        , 10010);
                                break;
                            case 2:
                                Intent intent = new Intent(TailorGiftCompileActivity.this, ChooseGiftPicActivity.class);
                                startActivityForResult(intent, 10011);
                                break;
                        }
                    }
                };
                // Not cancelable by back press, but a touch outside the sheet dismisses it.
                new ActionSheetDialog(this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(true)
                        .setCancelText(getResourceString(R.string.cancel))
                        .addSheetItem(getResourceString(R.string.customize_picture), ActionSheetDialog.SheetItemColor.Blue
                                , onSheetItemClickListener)
                        .addSheetItem(getResourceString(R.string.customize_existing_gift), ActionSheetDialog.SheetItemColor.Blue
                                , onSheetItemClickListener).show();
                break;
            case R.id.tv_right:
                // The trimmed text is stored back into giftName, so surrounding spaces are never
                // sent, and a blank name stops the save with a toast.
                giftName = etGiftname.getText().toString().trim();
                if (StringUtil.isEmpty(giftName)) {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.edit_gift_name));
                    return;
                }
                // With a picture file the gift is uploaded with it; the other overload gets only
                // mode, name, price and id.
                if (giftPicFile != null) {
                    giftService.addCustomGift(giftmode, giftName, giftPrice, giftid, giftPicFile, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The refresh event is posted before finish so listeners can reload
                            // the gift list.
                            EventBus.getDefault().post(new RefreshTailorGiftEvent());
                            ToastUtil.showShortToastCenter(result);
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errString) {
                            // On failure the screen stays open with the user's edits, so saving
                            // can be retried.
                            ToastUtil.showShortToastCenter(errString);
                        }
                    });
                } else {
                    giftService.addCustomGift(giftmode, giftName, giftPrice, giftid, new ReqCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            EventBus.getDefault().post(new RefreshTailorGiftEvent());
                            ToastUtil.showShortToastCenter(result);
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errString) {
                            ToastUtil.showShortToastCenter(errString);
                        }
                    });
                }
                break;
            case R.id.ll_giftbackgroud:
                // Tapping the background only hides the soft keyboard.
                EmoticonsKeyboardUtils.closeSoftKeyboard(this);  //隐藏键盘
                break;
            case R.id.ll_giftprice:
            case R.id.tv_giftprice:
                // An empty option list means no price qualified, so no picker is opened.
                if (giftPriceValue.size() == 0) {
                    ToastUtil.showShortToastCenter("");
                    return;
                }
                // The picker lists labels, and the chosen index maps back to a price. With keys
                // [10, 50], picking index 1 sets giftPrice to 50 and shows "50".
                OptionPicker picker = new OptionPicker(this, giftPriceValue);
                picker = (OptionPicker) AppConstants.setPickerConfig(picker);
                picker.setCycleDisable(true);
                // Always starts at the first option, not at the current giftPrice.
                picker.setSelectedIndex(0);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        tvGiftprice.setText("" + String.valueOf(giftPriceKey.get(index)));
                        giftPrice = giftPriceKey.get(index);
                    }
                });
                picker.show();
                break;

            case R.id.iv_cleangiftname:
                etGiftname.setText("");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results are ignored, so the screen keeps its current state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //自己选择的图片
                case 10010:
                    tailorGiftType = 10010;
                    giftmode = "custom";
                    // Only the first selected item is used. If none came back, giftUrl keeps its
                    // old value but setGiftPic still reloads with type 10010.
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia.size() != 0) {
                        // The compressed path is preferred; otherwise the cropped path is used.
                        if (localMedia.get(0).isCompressed()) {
                            giftUrl = localMedia.get(0).getCompressPath();
                        } else {
                            giftUrl = localMedia.get(0).getCutPath();
                        }
                    }
                    setGiftPic();
                    break;
                //默认备选图片
                case 10011:
                    giftName = data.getStringExtra("giftBeanName");
                    int changedGiftPrice = Integer.valueOf(data.getStringExtra("giftBeanPrice"));
                    // The chosen gift can only raise the price floor. With giftPrice 20 and a
                    // chosen price of 50, giftPrice becomes 50 and the options are rebuilt from
                    // keys of at least 50; a chosen price of 10 keeps 20 and the old options.
                    if (changedGiftPrice>giftPrice){
                        giftPrice = changedGiftPrice;
                        PaseGiftPriceJson();
                    }
                    giftUrl = data.getStringExtra("giftBeanUrl");
                    giftmode = "system";
                    tailorGiftType = 10011;
                    giftPicFile = null;  // 把礼物图片file置空,否则保存会保存以前的图片,在显示自己之前选的图片。
                    setGiftPic();
                    // Called after the possible rebuild so the adjusted price and the chooser's
                    // name are what appear.
                    setGiftPrice();  //设置礼物价格
                    setGiftName();   //设置礼物名称
                    break;
            }
        }
    }

    /**
     * Reads the cached JSON that maps price keys to labels. It keeps the keys >= giftPrice, in the
     * object's key order, and sets giftPrice to the first kept key. If no key qualifies, both
     * lists stay empty and giftPrice is unchanged. Missing or unparsable JSON falls back to the
     * UserConstants arrays, filtered the same way.
     */
    public void PaseGiftPriceJson() {
        // Cached settings come from the shared-preferences file "michat_systemsetting" under key
        // "giftprice".
        SPUtil spUtil = new SPUtil("michat_systemsetting");
        String strGiftPrice = spUtil.getString("giftprice");
        // Clearing first keeps repeated calls, such as after a 10011 result, from appending to the
        // old options.
        giftPriceKey.clear();
        giftPriceValue.clear();
        if (!StringUtil.isEmpty(strGiftPrice)) {
            try {
                JSONObject jsonObj = new JSONObject(strGiftPrice);
                Iterator<String> it = jsonObj.keys();
                List<String> keylist = new ArrayList<>();
                while (it.hasNext()) {
                    String key = it.next();
                    // A non-numeric key throws here and lands in the catch, which throws away keys
                    // gathered so far.
                    int keyInt = Integer.valueOf(key);
                    if (keyInt >= giftPrice) {
                        keylist.add(key);
                        giftPriceKey.add(Integer.valueOf(key));
                    }
                }
                for (int i = 0; i < keylist.size(); i++) {
                    // Labels are read after the key pass in the same order, so label i stays
                    // paired with key i.
                    String value = jsonObj.optString(keylist.get(i));
                    giftPriceValue.add(value);
                }
                if (giftPriceKey.size() != 0) {
                    giftPrice = giftPriceKey.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Partial results from the failed parse are dropped before the constant arrays are
                // used.
                giftPriceKey.clear();
                giftPriceValue.clear();
                // GIFTPRICE_KEY and GIFTPRICE_VALUE are read at the same index, so the two arrays
                // must stay the same length and order.
                for (int i = 0; i < UserConstants.GIFTPRICE_KEY.length; i++) {
                    int keyInt = Integer.valueOf(UserConstants.GIFTPRICE_KEY[i]);
                    if (keyInt >= giftPrice) {
                        giftPriceKey.add(keyInt);
                        giftPriceValue.add(UserConstants.GIFTPRICE_VALUE[i]);
                    }
                }
                if (giftPriceKey.size() != 0) {
                    giftPrice = giftPriceKey.get(0);
                }
            }
        } else {
            for (int i = 0; i < UserConstants.GIFTPRICE_KEY.length; i++) {
                int keyInt = Integer.valueOf(UserConstants.GIFTPRICE_KEY[i]);
                if (keyInt >= giftPrice) {
                    giftPriceKey.add(keyInt);
                    giftPriceValue.add(UserConstants.GIFTPRICE_VALUE[i]);
                }
            }
            if (giftPriceKey.size() != 0) {
                giftPrice = giftPriceKey.get(0);
            }
        }
    }

    //EditText最多输入12个byte(汉字算两个byte) & EditText内容变化监听器
    private void setGiftNameParame() {
        // The single filter replaces any filters the EditText already had.
        etGiftname.setFilters(new InputFilter[]{inputFilter});
        etGiftname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while there is text to clear.
                if (TextUtils.isEmpty(etGiftname.getText())) {
                    ivCleangiftname.setVisibility(View.GONE);
                } else {
                    ivCleangiftname.setVisibility(View.VISIBLE);
                }
                // Any edit resets the text color to black.
                etGiftname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Created with the activity and installed on etGiftname by setGiftNameParame.
     */
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Length is counted in GB18030 bytes: ASCII takes 1 byte and common Chinese characters
            // take 2. With 10 ASCII bytes typed, one Chinese character makes 12 and is accepted,
            // but a second would make 14 and is rejected.
            try {
                // The current text is counted without the range being replaced. An insertion that
                // would pass 12 is rejected entirely, not cut short.
                if (dest.toString().getBytes("GB18030").length - dest.subSequence(dstart, dend).toString().getBytes("GB18030").length
                        + source.toString().getBytes("GB18030").length > 12) {
                    return "";
                } else {
                    // On deletion nothing replaces the range, so the whole selection is removed.
                    if (source.length() < 1 && dend - dstart >= 1) {
                        return "";
                    }
                }
                // Returning source unchanged accepts the edit as typed.
                return source;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Reached only if GB18030 is unsupported, in which case every edit is rejected.
            return "";
        }
    };


}
