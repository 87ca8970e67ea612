package com.dortelio.melover.personal.ui.activity;

import android.widget.ImageView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.utils.GlideInstance;

/**
 * Shows the one picture of the "url" extra (an address or a local path) on the whole screen; a tap
 * on it closes the screen.
 */
public class SingleHeadphoPreviewActivity extends MichatBaseActivity {

    public static final String EXTRA_URL = "url";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_single_headpho_preview;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        ImageView preview = (ImageView) findViewById(R.id.iv_preview);
        GlideInstance.with(this)
                .load(getIntent().getStringExtra(EXTRA_URL))
                .error(R.drawable.default_img)
                .into(preview);
        preview.setOnClickListener(v -> finish());
    }
}
