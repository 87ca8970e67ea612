/*
 * Shows a location shared in a chat message on a map, or falls back to the device's current
 * position. initView parses the JSON from the "location" extra into a LocationInfoBean and places
 * a marker on it. Once the map has loaded, it either centres on that marker or asks the location
 * manager for a fix. onLocationChanged draws the device marker and an accuracy circle, then
 * unregisters, so each request gives one update. The locate button repeats the request.
 */
package com.dortelio.melover.chat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.bean.LocationInfoBean;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.utils.JsonParse;
import com.dortelio.melover.utils.StringUtil;
import com.mm.framework.klog.KLog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

/**
 * 查看地理位置
 */
public class SeeLocationActivity extends MichatBaseActivity implements TencentLocationListener {

    @BindView(R.id.map)
    MapView mMap;
    @BindView(R.id.ibShowLocation)
    ImageButton ibShowLocation;
    @BindView(R.id.rlMap)
    RelativeLayout rlMap;
    @BindView(R.id.iv_topback)
    ImageView ivTopback;
    @BindView(R.id.tv_centertitle)
    TextView tvCentertitle;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_delete)
    TextView tvDelete;


    private TencentLocationManager mLocationManager;
    private TencentLocationRequest mLocationRequest;
    private TencentMap mTencentMap;

    /**
     * Position parsed from the message; stays null when the parse returns null.
     */
    private LatLng otherLatLng;

    /**
     * Device-position overlays, created on the first fix and moved on later fixes.
     */
    private Circle accuracy;
    private Marker myLocation;
    private Marker otherLocation;

    String locationinfo = "";
    /**
     * -1 when the extra is absent; only the value 0 selects the other-side title.
     */
    int isSelf = -1;
    LocationInfoBean locationInfoBean = new LocationInfoBean();


    @Override
    protected void getIntentData() {
        super.getIntentData();
        locationinfo = getIntent().getStringExtra("location");
        isSelf = getIntent().getIntExtra("isSelf", -1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seelocation;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);
        mTencentMap = mMap.getMap();
        mLocationManager = TencentLocationManager.getInstance(this);
        mLocationRequest = TencentLocationRequest.create();
        // With no location text, the method returns before the title, the marker, the map-loaded
        // listener and the locate-button listener are set.
        if (StringUtil.isEmpty(locationinfo)) return;
        // 0 means the location message was received from the other side
        if (isSelf == 0) {
            tvCentertitle.setText(getResourceString(R.string.other_location));
        } else {
            tvCentertitle.setText(getResourceString(R.string.my_location));
        }
        // A null result leaves otherLocation null, so onMapLoaded falls back to requesting the
        // device's position.
        locationInfoBean = JsonParse.getLocationMessageInfo(locationinfo);
        if (locationInfoBean != null) {
            otherLatLng = new LatLng(locationInfoBean.getLat(), locationInfoBean.getLng());
            // Anchor (0.5, 0.8) places the icon horizontally centred and 80% of the way down on
            // the coordinate.
            otherLocation = mTencentMap.addMarker(new MarkerOptions()
                    .position(otherLatLng)
                    .title(locationInfoBean.getPoi())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.arm))
                    .anchor(0.5f, 0.8f));
        }
        // Camera moves wait for the map to finish loading; zoom level 16 is used for both the
        // shared position and the device position.
        mTencentMap.setOnMapLoadedListener(new TencentMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (otherLocation != null) {
                    otherLocation.showInfoWindow();
                    mTencentMap.animateTo(otherLatLng);
                    mTencentMap.setZoom(16);
                } else {
                    requestLocationUpdate();
                }
            }
        });
        ibShowLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLocationUpdate();
            }
        });
    }

    @OnClick({R.id.tv_centertitle, R.id.iv_topback, R.id.tv_cancle, R.id.tv_delete, R.id.rl_titlebar})
    public void onViewClicked(View view) {
        // Only the back arrow acts here; clicks on the other bound views fall through the switch.
        switch (view.getId()) {
            case R.id.iv_topback:
                finish();
                break;
        }
    }


    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A non-zero error ignores the callback and keeps the listener registered, so a later fix
        // can still arrive.
        if (error != 0) return;
        final LatLng mFixedPos = new LatLng(location.getLatitude(),
                location.getLongitude());

        // The marker and the circle are each created once and then repositioned on any later fix.
        if (myLocation == null) {
            myLocation = mTencentMap.addMarker(new MarkerOptions()
                    .position(mFixedPos)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.arm))
                    .anchor(0.5f, 0.8f));
        }
        if (accuracy == null) {
            accuracy = mTencentMap.addCircle(
                    new CircleOptions()
                            .center(mFixedPos)
                            .radius(location.getAccuracy())
                            .fillColor(0x440000FF)
                            .strokeWidth(0));
        }
        myLocation.setPosition(mFixedPos);
        accuracy.setCenter(mFixedPos);
        accuracy.setRadius(location.getAccuracy());
        mTencentMap.animateTo(mFixedPos);
        mTencentMap.setZoom(16);

        // Unregistering after the first good fix makes each requestLocationUpdate call produce a
        // single camera move.
        mLocationManager.removeUpdates(this);
    }

    @Override
    public void onStatusUpdate(String name, int status, String reason) {
        String statusDesc = "";
        // Status codes 0 to 5 get a description for the log; any other code logs an empty
        // description.
        switch (status) {
            case 0: //模块停用
                statusDesc = "模块关闭";
                break;
            case 1: //模块开启
                statusDesc = "模块开启";
                break;
            case 2: //权限被禁止
                statusDesc = "权限被禁止";
                break;
            case 3: //GPS可用，代表GPS开关打开，且搜星定位成功
                statusDesc = "GPS可用，代表GPS开关打开，且搜星定位成功";
                break;
            case 4: //GPS不可用，可能 gps 权限被禁止或无法成功搜星
                statusDesc = "GPS不可用，可能 gps 权限被禁止或无法成功搜星";
                break;
            case 5:
                //位置信息开关关闭，在android M 系统中，此时禁止进行wifi扫描
                statusDesc = "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描";
                break;
        }
        KLog.d("location status:" + name + ", " + reason + " " + statusDesc);
    }

    /**
     * Registers this activity as the listener with a default request. The returned code is only
     * logged: codes 0 to 3 with a message, and any other code silently.
     */
    private void requestLocationUpdate() {
        int error = mLocationManager.requestLocationUpdates(
                mLocationRequest, this);
        switch (error) {
            case 0:
                KLog.d("成功注册监听器");
                break;
            case 1:
                KLog.d("设备缺少使用腾讯定位服务需要的基本条件");
                break;
            case 2:
                KLog.d("manifest 中配置的 key 不正确");
                break;
            case 3:
                KLog.d("自动加载libtencentloc.so失败");
                break;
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
        // Unregisters first so that no further location callbacks reach this activity once its map
        // is destroyed.
        mLocationManager.removeUpdates(this);
        mMap.onDestroy();
        super.onDestroy();
    }
}
