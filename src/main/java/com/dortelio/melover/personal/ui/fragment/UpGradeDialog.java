/*
 * Shows an Upgrade in a centered dialog built from dialog_upgrade. ButterKnife binds the views in
 * bindView and releases them in onDestroyView, so unbinder set in the first is used by the second.
 * Each button ends by dismissing the dialog.
 */
package com.dortelio.melover.personal.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dortelio.melover.R;
import com.dortelio.melover.common.widget.BaseCenterDialog;
import com.dortelio.melover.personal.entity.Upgrade;
import com.mm.framework.widget.RoundButton;

/**
 * Offers the newest version of the app: its name and what it brings; "upgrade" opens its download
 * address, "later" closes the dialog.
 */
@SuppressLint("ValidFragment")
public class UpGradeDialog extends BaseCenterDialog {

    @BindView(R.id.tv_upgradetitle)
    TextView tvUpgradetitle;
    @BindView(R.id.rb_up)
    RoundButton rbUp;
    @BindView(R.id.rb_wait)
    RoundButton rbWait;
    @BindView(R.id.ll_upgrade)
    LinearLayout llUpgrade;
    @BindView(R.id.tv_upmessage)
    TextView tvUpmessage;

    private Upgrade upgrade;
    private Unbinder unbinder;

    /**
     * The Upgrade given here fills the title and the message, and gives "upgrade" its address.
     */
    public UpGradeDialog(Upgrade upgrade) {
        this.upgrade = upgrade;
    }

    /**
     * Without an Upgrade, the dialog keeps the layout's own texts and "upgrade" only closes it.
     */
    public UpGradeDialog() {
    }

    public void show(FragmentManager manager) {
        show(manager, "UpGradeDialog");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_upgrade;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        if (upgrade != null && upgrade.data != null) {
            // The title string takes the version name as its format argument.
            tvUpgradetitle.setText(getString(R.string.upgrade_title, upgrade.data.versionname));
            tvUpmessage.setText(upgrade.data.content);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rb_up, R.id.rb_wait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_up:
                // With no address the button still closes the dialog; it just opens nothing.
                if (upgrade != null && upgrade.data != null && upgrade.data.url != null) {
                    // ACTION_VIEW on the address lets the system choose the app that opens it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgrade.data.url)));
                }
                dismiss();
                break;
            case R.id.rb_wait:
                dismiss();
                break;
        }
    }
}
