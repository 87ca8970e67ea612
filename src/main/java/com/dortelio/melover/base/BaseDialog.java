package com.dortelio.melover.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Base of the app's fragment dialogs. The arguments reach getBundle when the dialog is created
 * (again, after a re-creation, as well); the view is getLayoutRes, bound with ButterKnife before
 * initView runs; the window takes getDialogLayoutParamsWidth, getDimAmount and getAnimation, then
 * getDialogLayoutParams may change any of its parameters.
 */
public abstract class BaseDialog extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void initView();

    /** The window animation style, or 0 for none. */
    public abstract int getAnimation();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            getBundle(arguments);
        }
    }

    public void getBundle(Bundle bundle) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogLayoutParamsWidth();
        params.dimAmount = getDimAmount();
        params.windowAnimations = getAnimation();
        window.setAttributes(getDialogLayoutParams(params));
    }

    public float getDimAmount() {
        return 0.5f;
    }

    public int getDialogLayoutParamsWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams params) {
        return params;
    }

    public void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void hideDialog() {
        if (isAdded() || getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
