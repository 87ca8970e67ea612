package com.dortelio.melover.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog shown while a request runs. Showing another closes the one before; a
 * dialog whose screen has already closed is only forgotten.
 */
public class ProgressDialogUtils {

    private static ProgressDialog progressDialog;
    private static Context dialogContext;

    /**
     * The back key closes this one.
     */
    public static void showProgressDialog(Context context, String message) {
        show(context, message, true);
    }

    /**
     * For uploads and loads that must not be left: the back key and taps outside do not close it.
     */
    public static void showProgressDialog2(Context context, String message) {
        show(context, message, false);
    }

    private static void show(Context context, String message, boolean cancelable) {
        closeProgressDialog();
        dialogContext = context;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void closeProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing() && !LifeCycleUtil.isFinishing(dialogContext)) {
                progressDialog.dismiss();
            }
            progressDialog = null;
            dialogContext = null;
        }
    }
}
