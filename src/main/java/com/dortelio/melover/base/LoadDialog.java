package com.dortelio.melover.base;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.dortelio.melover.R;

/**
 * The one loading dialog of the app: a spinner over a message. showLoadDialog replaces the one
 * shown before; hideLoadDialog closes it and does nothing when none is shown.
 */
public class LoadDialog extends BaseDialog {

    private static final String EXTRA_MESSAGE = "message";

    private static LoadDialog loadDialog;

    public static void showLoadDialog(FragmentManager manager, String message) {
        hideLoadDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MESSAGE, message);
        loadDialog = new LoadDialog();
        loadDialog.setArguments(bundle);
        loadDialog.showDialog(manager, "LoadDialog");
    }

    public static void hideLoadDialog() {
        if (loadDialog != null) {
            loadDialog.hideDialog();
            loadDialog = null;
        }
    }

    private String message;

    @Override
    public void getBundle(Bundle bundle) {
        message = bundle.getString(EXTRA_MESSAGE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_load;
    }

    @Override
    public void initView() {
        ((TextView) getView().findViewById(R.id.load_dialog_message)).setText(message);
    }

    @Override
    public int getAnimation() {
        return 0;
    }
}
