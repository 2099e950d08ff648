/*
 * Reads the bin's files through FileDeleter.listTrash on a worker thread, then shows them as
 * square tiles where a tap flips an item's selected flag. The restore, delete and empty buttons
 * each start one ProgressTask (ExtractItemsTask or DeleteSelectedTask) with this activity as its
 * listener. A horizontal progress dialog follows the task, and on finish or cancel the list is
 * read from disk again. Selection lives in each MediaItem's selected field, so the counts given to
 * tasks are read from those flags.
 */
package com.torrorex.photo.privacylib.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.torrorex.photo.cleaner.image.ImageLoaderHelper;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.task.DeleteSelectedTask;
import com.torrorex.photo.privacylib.task.ExtractItemsTask;
import com.torrorex.photo.privacylib.task.ProgressTask;

import java.util.ArrayList;
import java.util.List;

/**
 * The recycle bin: what was deleted from the vault (and the gallery's deletes that went to the
 * bin). Ticked items can be restored to where they were or deleted for good; "Empty" deletes
 * everything for good.
 */
public class RecycleActivity extends BaseActivity implements View.OnClickListener, ProgressTask.TaskListener {
    /**
     * Task names handed to ProgressTask; the listener callbacks here behave the same whatever the
     * name.
     */
    private static final String RESTORE = "recycle_restore";
    private static final String DELETE = "recycle_delete";

    private View rootLayout;
    private LinearLayout headerLayout;
    private ButtonIcon backButton;
    private TextView titleText;
    private TextView rightText;
    private GridView gridView;
    private TextView emptyText;
    private TextView restoreText;
    private TextView deleteText;

    /**
     * Replaced as a whole only inside the runnable that load posts to the handler. The adapter and
     * the counts read it, and tasks receive copies of it.
     */
    final List<MediaItem> items = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * At most one task is tracked: run cancels the current task before storing a new one, and the
     * finish and cancel callbacks set this back to null.
     */
    private ProgressTask task;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle);
        rootLayout = findViewById(R.id.layout_root_recycle);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        backButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        gridView = (GridView) findViewById(R.id.recycle_gridview);
        emptyText = (TextView) findViewById(R.id.tv_empty);
        restoreText = (TextView) findViewById(R.id.layout_restore);
        deleteText = (TextView) findViewById(R.id.layout_del);
        // The header's icon slot is hidden; tv_right acts as the Empty button.
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        titleText.setText(R.string.txt_recycle);
        rightText.setText(R.string.btn_recycle);

        backButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        restoreText.setOnClickListener(this);
        deleteText.setOnClickListener(this);

        adapter = new RecycleAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MediaItem item = items.get(position);
                item.selected = !item.selected;
                adapter.notifyDataSetChanged();
            }
        });
        // Called once the adapter is set, so the grid starts empty and fills when the worker posts
        // its result.
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme is applied on every resume, not only at creation, so a theme changed on
        // another screen shows on return.
        ThemeHelper.init(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, headerLayout);
        ThemeHelper.applyTextColors(context, titleText, rightText, emptyText, restoreText, deleteText);
        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }

    /** Reads the bin's files off the main thread. */
    void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The disk read happens on this worker; the list swap is posted through handler,
                // so items is not changed on the worker thread.
                final List<MediaItem> found = FileDeleter.listTrash(context);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing and then adding replaces the whole list, so selections from
                        // before the reload do not carry over through this list.
                        items.clear();
                        items.addAll(found);
                        showItems();
                    }
                });
            }
        }).start();
    }

    private void showItems() {
        adapter.notifyDataSetChanged();
        boolean empty = items.isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        // With an empty bin, the Empty button is hidden and the empty text is shown instead.
        rightText.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Counts the selected flags; the result is passed to the task as its count.
     */
    private int countSelected() {
        int count = 0;
        for (MediaItem item : items) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            onBackPressed();
        } else if (id == R.id.tv_right) {
            // Until the first load finishes, the button is still visible over an empty list, so
            // this check shows a toast instead of an empty-bin prompt.
            if (items.isEmpty()) {
                ToastUtil.show(context, R.string.txt_none_del);
                return;
            }
            confirm(R.string.txt_recycle_empty_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Empty is carried out as "select everything, then delete the selected", so
                    // DeleteSelectedTask serves both Empty and Delete, with items.size() as the
                    // count.
                    for (MediaItem item : items) {
                        item.selected = true;
                    }
                    run(new DeleteSelectedTask(context, DELETE, new ArrayList<>(items), items.size()));
                }
            });
        } else if (id == R.id.layout_restore) {
            int count = countSelected();
            if (count == 0) {
                ToastUtil.show(context, R.string.tip_select_one);
                return;
            }
            // Restore starts at once, with no confirmation, unlike the two delete paths.
            run(new ExtractItemsTask(context, RESTORE, new ArrayList<>(items), count));
        } else if (id == R.id.layout_del) {
            // Counted when the button is pressed, not when OK is pressed; it is final so the
            // dialog's listener can use it later.
            final int count = countSelected();
            if (count == 0) {
                ToastUtil.show(context, R.string.tip_select_one);
                return;
            }
            confirm(R.string.txt_recycle_delete_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    run(new DeleteSelectedTask(context, DELETE, new ArrayList<>(items), count));
                }
            });
        }
    }

    /**
     * Cancel has a null listener, so it only closes the dialog.
     */
    private void confirm(int message, DialogInterface.OnClickListener ok) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(R.string.btn_sure, ok)
                .setNegativeButton(R.string.btn_cancel, null).show();
    }

    /** Runs a task on a copy of the list (the task takes items off it as it goes), then reloads. */
    private void run(ProgressTask newTask) {
        // The old task is cancelled before the field is overwritten, so it is not left running
        // while no longer tracked.
        if (task != null) {
            task.cancelTask();
        }
        task = newTask;
        // The listener is set before start, so onTaskStart reaches this activity.
        task.setListener(this);
        task.start();
    }

    @Override
    public void onTaskStart(String taskName) {
        // Not cancelable, with a maximum of 100: progress[0] is treated as a percentage.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onTaskProgress(String taskName, Object... progress) {
        // Only an Integer first value moves the bar; any other progress value is ignored.
        if (progressDialog != null && progress.length > 0 && progress[0] instanceof Integer) {
            progressDialog.setProgress((Integer) progress[0]);
        }
    }

    @Override
    public void onTaskFinish(String taskName) {
        // Finish and cancel both reload, so the grid shows what is on disk after the task, however
        // far it got.
        dismissProgress();
        task = null;
        load();
    }

    @Override
    public void onTaskCancel(String taskName) {
        dismissProgress();
        task = null;
        load();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Set to null so any late onTaskProgress call is ignored.
        progressDialog = null;
    }

    private class RecycleAdapter extends BaseAdapter {
        /**
         * The tile side is a third of the screen width, measured once when the adapter is built.
         */
        private final int size = getResources().getDisplayMetrics().widthPixels / 3;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_gridview_recycle, parent, false);
                // Layout params are set only when a view is inflated; recycled views keep them.
                convertView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            }
            MediaItem item = items.get(position);
            ImageView pic = (ImageView) convertView.findViewById(R.id.item_iv_pic);
            ImageView select = (ImageView) convertView.findViewById(R.id.item_iv_select);
            String uri = ImageDownloader.Scheme.FILE.wrap(item.hiddenPath);
            // The URI is kept as the ImageView's tag, so a recycled view that already shows this
            // file is not loaded again on every redraw; only a different file starts a new load.
            if (!uri.equals(pic.getTag())) {
                pic.setTag(uri);
                ImageLoaderHelper.getLoader(context).displayImage(uri, pic, ImageLoaderHelper.gridOptions());
            }
            // The check mark is set on every call, because selection changes without the URI
            // changing.
            select.setSelected(item.selected);
            return convertView;
        }
    }
}
