package com.dortelio.melover.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.dortelio.melover.utils.dialog.GeneralV2Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions in the app's words. Granted already: OnOpen at once. Otherwise the
 * explanation is shown first; "取消" gives OnCancel, "确定" asks the system. Granted then: OnOpen.
 * Refused: a second dialog tells the user to turn the permissions on in the settings ("前往设置"
 * opens the app's settings page); either of its buttons gives OnClose.
 */
public class PermissionUtil {

    private static final String FRAGMENT_TAG = "PermissionUtil";
    private static final int REQUEST_CODE = 0x5045;

    public static List<String> newPermissionList(String permission) {
        List<String> permissions = new ArrayList<>();
        permissions.add(permission);
        return permissions;
    }

    public static void requestPermission(List<String> permissions, FragmentActivity activity, String explain,
                                         String refusedHint, OnResultListener listener) {
        if (allGranted(activity, permissions)) {
            listener.OnOpen();
            return;
        }
        showDialog(activity, "权限申请", explain, "确定", new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                listener.OnCancel();
            }

            @Override
            public void OnRightClick() {
                RequestFragment fragment = new RequestFragment();
                fragment.onResult = granted -> {
                    if (granted) {
                        listener.OnOpen();
                    } else {
                        showRefusedDialog(activity, refusedHint, listener);
                    }
                };
                activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
                fragment.requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
            }
        });
    }

    private static void showRefusedDialog(FragmentActivity activity, String refusedHint, OnResultListener listener) {
        showDialog(activity, "提示", refusedHint, "前往设置", new GeneralV2Dialog.OnClickListener() {
            @Override
            public void OnLeftClick() {
                listener.OnClose();
            }

            @Override
            public void OnRightClick() {
                IntentUtil.recordingSettingIntent(activity);
                listener.OnClose();
            }
        });
    }

    private static void showDialog(FragmentActivity activity, String title, String text, String rightText,
                                   GeneralV2Dialog.OnClickListener onClickListener) {
        Bundle bundle = new Bundle();
        bundle.putString(GeneralV2Dialog.EXTRA_CONTENT_TITLE, title);
        bundle.putString(GeneralV2Dialog.EXTRA_CONTENT_TEXT, text);
        bundle.putString(GeneralV2Dialog.EXTRA_LEFT_TEXT, "取消");
        bundle.putString(GeneralV2Dialog.EXTRA_RIGHT_TEXT, rightText);
        GeneralV2Dialog dialog = GeneralV2Dialog.getInstance(bundle);
        dialog.setCancelable(false);
        dialog.setOnClickListener(onClickListener);
        dialog.showDialog(activity.getSupportFragmentManager(), "PermissionUtilDialog");
    }

    private static boolean allGranted(FragmentActivity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * OnOpen: every permission granted. OnCancel: the explanation was declined. OnClose: the system
     * request was refused.
     */
    public interface OnResultListener {
        void OnOpen();

        void OnCancel();

        void OnClose();
    }

    /**
     * A view-less fragment that receives the system's answer and then removes itself.
     */
    public static class RequestFragment extends Fragment {
        interface Result {
            void onResult(boolean granted);
        }

        Result onResult;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (onResult != null) {
                onResult.onResult(granted && grantResults.length > 0);
            }
        }
    }
}
