/*
 * Runs the shared photo picker in a simple mode chosen by intent extras and returns the picked
 * paths to the caller. initData sets SelectionManager's limits and a tip text. The tip is shown as
 * a toast when too few or too many photos are picked.
 */
package com.ralralia.photo.module.select;

import android.content.Context;
import android.content.Intent;

import com.torrorex.photo.decorate.util.ToastUtil;
import com.ralralia.myphoto.R;

import java.util.ArrayList;

/**
 * 简单选择器
 */
public class SelectSimpleActivity extends SelectBaseActivity {
    private String tipMessage;

    @Override
    protected void initData() {
        super.initData();
        // Missing extras default to 1, so a launch with no extras is mode 1 with a single pick.
        int mode = getIntent().getIntExtra("module", 1);
        int maxCount = getIntent().getIntExtra("maxCount", 1);
        int minCount = getIntent().getIntExtra("minCount", 1);
        tipMessage = getIntent().getStringExtra("tipMsg");

        // 2:最多maxCount张 3:minCount~maxCount张
        switch (mode) {
            // Mode 2 caps the count; for example, maxCount 9 fills select_btn_tip with "9".
            case 2:
                if (tipMessage == null) {
                    tipMessage = getResources().getString(R.string.select_btn_tip,String.valueOf(maxCount));
                    // Writing the text back means later reads of the tipMsg extra see the same
                    // text.
                    getIntent().putExtra("tipMsg",tipMessage);
                }
                SelectionManager.getInstance().setModeMax(maxCount);
                break;
            // Mode 3 takes a range; for example, min 2 and max 5 fill the tip with "2~5".
            case 3:
                if (tipMessage == null) {
                    tipMessage = getResources().getString(R.string.select_btn_tip,
                            String.valueOf(minCount) + "~" + String.valueOf(maxCount));
                    getIntent().putExtra("tipMsg",tipMessage);
                }
                SelectionManager.getInstance().setModeRange(minCount,maxCount);
                break;
            case 4:
                if (tipMessage == null) {
                    tipMessage = getResources().getString(R.string.btn_copy_new_folder);
                    getIntent().putExtra("tipMsg", tipMessage);
                }
                SelectionManager.getInstance().setModeUnlimited();
                break;
            // Mode 1 and any unknown mode land here and pick a single photo.
            default:
                if (tipMessage == null) {
                    tipMessage = getString(R.string.txt_edit_pic);
                    getIntent().putExtra("tipMsg",tipMessage);
                }
                SelectionManager.getInstance().selectSingle();
                break;
        }
    }

    @Override
    public void onSelectFinished(ArrayList<String> paths) {
        // No paths finishes without setResult, so the caller gets the default cancelled result.
        if (paths == null || paths.size() == 0) {
            finish();
            return;
        }

        Intent data = new Intent();
        // Mode 1 returns one path under "path"; every other mode returns the whole list under
        // "paths".
        if (SelectionManager.getInstance().getMode() == 1) {
            data.putExtra("path", paths.get(0));
        } else {
            data.putExtra("paths", paths);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSelectNotEnough() {
        if (tipMessage != null) ToastUtil.show((Context) this, tipMessage);
    }

    @Override
    public void onSelectOverflow() {
        if (tipMessage != null) ToastUtil.show((Context) this, tipMessage);
    }
}
