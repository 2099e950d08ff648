/*
 * Lets the user enter a name, optionally over a blurred copy of a bitmap, and reports a save
 * through SaveListener. MovieTextWatcher filters the text as it is typed. On save, the text is
 * copied into the public movieName field. It is rejected with a toast when empty or when
 * StringUtils.isLegal fails; otherwise onSave runs, so the listener can read movieName, and the
 * dialog closes.
 */
package com.torrorex.photo.editor.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.cleaner.util.BitmapUtils;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.StringUtils;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.wallpaperclient.ui.dialog.BaseDialog;

public class EditMovieDialog extends BaseDialog implements android.view.View.OnClickListener {
    private Context context;
    ImageView backgroundView;
    Bitmap background;
    EditText movieEdit;
    private TextView lengthView;
    /**
     * Holds the accepted name after a successful save; onSave passes no arguments, so listeners
     * read it from here.
     */
    public String movieName;
    private TextView cancelView;
    private TextView saveView;

    private Button emptyButton;
    View rootLayout;

    public EditMovieDialog(Context context, String name) {
        this(context, name, null);
    }

    public EditMovieDialog(Context context, String name, Bitmap bitmap) {
        super(context, ResourceIds.Style.edit_MyDialog2);
        this.context = context;
        this.movieName = name;
        background = bitmap;
    }

    /**
     * Leaves movieName and background null, so the field starts on its hint and no background
     * image is drawn.
     */
    public EditMovieDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Only valid after onCreate, because movieEdit is looked up there and is null before.
     */
    public void setMovieName(String movieName) {
        this.movieName = movieName;
        movieEdit.setText(movieName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(ResourceIds.LayoutId.edit_dialog_edit_movie);
        initViews();
        movieEdit.setOnFocusChangeListener(new MovieFocusListener(this));
        movieEdit.setHint(ResourceIds.Strings.edit_txt_movie_edit);
        // Both null and empty names leave the field blank so the hint shows.
        if (movieName != null && !"".equals(movieName)) {
            movieEdit.setText(movieName);
        }
        lengthView.setVisibility(View.GONE);
        movieEdit.addTextChangedListener(new MovieTextWatcher(this));
    }

    private void initViews() {
        rootLayout = findViewById(ResourceIds.Id.layout_root);
        backgroundView = (ImageView) findViewById(ResourceIds.Id.iv_bg);
        movieEdit = (EditText) findViewById(ResourceIds.Id.et_movie);
        emptyButton = (Button) findViewById(ResourceIds.Id.btn_empty);
        cancelView = (TextView) findViewById(ResourceIds.Id.tv_cancel);
        saveView = (TextView) findViewById(ResourceIds.Id.tv_save);
        lengthView = (TextView) findViewById(ResourceIds.Id.tv_legth);
        cancelView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        emptyButton.setOnClickListener(this);
        // The blurred result is displayed, not the bitmap that was passed in.
        if (background != null) {
            backgroundView.setImageBitmap(BitmapUtils.blur(getContext(), background, 10));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.tv_cancel) {
            dismiss();
        } else if (id == ResourceIds.Id.tv_save) {
            // Reads the live field text, overwriting any name set earlier through the constructor
            // or setMovieName.
            movieName = movieEdit.getText().toString();
            if("".equals(movieName)){
                ToastUtil.show(context, ResourceIds.Strings.edit_txt_subtitle_edit_no);
            } else if (StringUtils.isLegal(movieName)) {
                if (listener != null) {
                    listener.onSave();
                }
                dismiss();
            } else {
                ToastUtil.show(context, ResourceIds.Strings.edit_txt_illegal_char);
            }
        } else if (id == ResourceIds.Id.btn_empty) {
            // Clearing passes through MovieTextWatcher, which leaves empty text untouched.
            movieEdit.setText("");
        }

    }

    SaveListener listener;

    public interface SaveListener {
        void onSave();
    }

    /**
     * With no listener set, a valid save just closes the dialog.
     */
    public void setListener(SaveListener listener) {
        this.listener = listener;
    }
}
