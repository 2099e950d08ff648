/*
 * A single Start button drives one pass. It disables itself, HiddenFileScanner.findLost runs on a
 * worker thread, and the result is posted back, marked selected and handed to one ExtractItemsTask
 * with this activity as listener. Progress percentages are turned into a file count for the status
 * line. Finish or cancel re-enables the button and shows the result panel.
 */
package com.torrorex.photo.privacylib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.media.HiddenFileScanner;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.task.ExtractItemsTask;
import com.torrorex.photo.privacylib.task.ProgressTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds hidden photos the vault has lost track of (hidden files with no record, outside the
 * vault's folder) and puts them back in the gallery.
 */
public class RetrieveActivity extends BaseActivity implements View.OnClickListener, ProgressTask.TaskListener {
    private View rootLayout;
    private LinearLayout headerLayout;
    private ButtonIcon backButton;
    private TextView titleText;
    private TextView cueText;
    private TextView processText;
    private Button startButton;
    private View finishLayout;
    private TextView finishText;

    /**
     * Handed to the task itself rather than as a copy; the finish message reads its size once the
     * task is done.
     */
    final List<MediaItem> found = new ArrayList<>();
    /**
     * The number of files handed to the task, set just before it starts.
     */
    private int restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve);
        rootLayout = findViewById(R.id.layout_root_retrieve);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        backButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        cueText = (TextView) findViewById(R.id.tv_cue);
        processText = (TextView) findViewById(R.id.tv_process);
        startButton = (Button) findViewById(R.id.btn_start);
        finishLayout = findViewById(R.id.layout_retrieve_finish);
        finishText = (TextView) findViewById(R.id.tv_finish);
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        titleText.setText(R.string.title_retrieve_photo);
        backButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThemeHelper.init(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, headerLayout);
        ThemeHelper.applyTextColors(context, titleText, cueText, processText, finishText);
        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_start) {
            // Disabled until onTaskFinish, so a second scan cannot start while one is running; the
            // old result panel is hidden and the counter is reset to 0.
            startButton.setEnabled(false);
            finishLayout.setVisibility(View.GONE);
            processText.setText(getString(R.string.title_retrieve_process, 0));
            scan();
        }
    }

    /** Looks for the lost files off the main thread, then restores them all. */
    void scan() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file scan runs on this worker thread; the UI updates and the task start are
                // posted through handler.
                final List<MediaItem> lost = HiddenFileScanner.findLost(context);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        found.clear();
                        found.addAll(lost);
                        // Shows how many lost files were found before any restore begins.
                        processText.setText(getString(R.string.title_retrieve_finish, found.size()));
                        if (found.isEmpty()) {
                            // With nothing to restore, onTaskFinish is called directly to
                            // re-enable the button and show the panel without starting a task; the
                            // null name is never read there.
                            onTaskFinish(null);
                            return;
                        }
                        // Every found item is marked selected, matching the count passed as the
                        // task's last argument, as RecycleActivity does for its restore.
                        for (MediaItem item : found) {
                            item.selected = true;
                        }
                        restored = found.size();
                        // The task name "retrieve" is not checked by the callbacks here.
                        ExtractItemsTask task = new ExtractItemsTask(context, "retrieve", found, found.size());
                        task.setListener(RetrieveActivity.this);
                        task.start();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onTaskStart(String taskName) {
    }

    @Override
    public void onTaskProgress(String taskName, Object... progress) {
        if (progress.length > 0 && progress[0] instanceof Integer) {
            // Converts percent to files. With restored = 40 and progress 25, it shows 25*40/100 =
            // 10. Multiplying before dividing keeps integer division from rounding small
            // percentages down to 0.
            processText.setText(getString(R.string.title_retrieve_process, (Integer) progress[0] * restored / 100));
        }
    }

    @Override
    public void onTaskFinish(String taskName) {
        startButton.setEnabled(true);
        finishLayout.setVisibility(View.VISIBLE);
        // Shows restored minus what is still in found: if 10 were handed over and 2 remain in the
        // list, it shows 8.
        finishText.setText(getString(R.string.title_retrieve_ok, restored - found.size()));
    }

    @Override
    public void onTaskCancel(String taskName) {
        // A cancel ends the same way as a finish: the button is re-enabled and the result panel is
        // shown.
        onTaskFinish(taskName);
    }
}
