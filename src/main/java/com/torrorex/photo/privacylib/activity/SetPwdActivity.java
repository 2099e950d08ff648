/*
 * Shows the vault's PIN settings screen and routes each row's click. The change-PIN and fake-PIN
 * rows open LockActivity with a lock type, the question row opens a dialog on this screen, the
 * switch flips the intruder-photo setting, and its row shows the photos taken so far in a grid.
 * The PasswordInfo is reloaded from PasswordStore on every resume, and each change writes the
 * whole object back, so whatever LockActivity saved is picked up on return. Theme colours are
 * reapplied on every resume over the views gathered in onCreate.
 */
package com.torrorex.photo.privacylib.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonIcon;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.privacylib.R;
import com.torrorex.photo.privacylib.model.PasswordInfo;
import com.torrorex.photo.privacylib.util.InvadeCamera;
import com.torrorex.photo.privacylib.util.PasswordStore;

import java.io.File;
import java.util.List;

/**
 * The PIN settings: change the PIN, set the fake PIN, set the security question, and switch
 * intruder photos on or off (and see them).
 */
public class SetPwdActivity extends BaseActivity implements View.OnClickListener {
    private View rootLayout;
    private LinearLayout headerLayout;
    private ButtonIcon backButton;
    private TextView titleText;
    private ImageView invadeSwitch;
    /**
     * Texts recoloured together by ThemeHelper.applyTextColors; filled once in onCreate, with the
     * title first.
     */
    private TextView[] texts;
    /**
     * Current settings; null until the first onResume, which always runs before a click can reach
     * onClick.
     */
    private PasswordInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        rootLayout = findViewById(R.id.layout_root_set_pwd);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header);
        backButton = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        invadeSwitch = (ImageView) findViewById(R.id.invade_imageview);
        // The shared header's right-hand controls have no use on this screen.
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        titleText.setText(R.string.title_private_setting);
        texts = new TextView[]{titleText, (TextView) findViewById(R.id.tv_set_pwd_change_pwd),
                (TextView) findViewById(R.id.tv_set_pwd_fake_pwd), (TextView) findViewById(R.id.tv_set_pwd_question),
                (TextView) findViewById(R.id.tv_set_pwd_invade)};

        backButton.setOnClickListener(this);
        findViewById(R.id.change_pwd_relativelayout).setOnClickListener(this);
        findViewById(R.id.fake_pwd_relativelayout).setOnClickListener(this);
        findViewById(R.id.pwd_question_relativelayout).setOnClickListener(this);
        findViewById(R.id.invade_relativelayout).setOnClickListener(this);
        invadeSwitch.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once, so changes saved by LockActivity while this
        // screen was hidden show here.
        info = PasswordStore.load(context);
        invadeSwitch.setSelected(info.invade);
        // Applied on resume rather than in onCreate, so a theme changed elsewhere shows on return.
        ThemeHelper.init(context);
        ThemeHelper.applyBackground(context, rootLayout);
        ThemeHelper.applyHeader(context, headerLayout);
        ThemeHelper.applyTextColors(context, texts);
        backButton.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIcon()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            onBackPressed();
        } else if (id == R.id.change_pwd_relativelayout) {
            startLock(LockActivity.TYPE_CHANGE);
        } else if (id == R.id.fake_pwd_relativelayout) {
            startLock(LockActivity.TYPE_FAKE);
        } else if (id == R.id.pwd_question_relativelayout) {
            showQuestionDialog();
        } else if (id == R.id.invade_imageview) {
            // Flips the setting, saves it at once, then mirrors it on the switch's selected state.
            info.invade = !info.invade;
            PasswordStore.save(context, info);
            invadeSwitch.setSelected(info.invade);
        } else if (id == R.id.invade_relativelayout) {
            showInvadePhotos();
        }
    }

    /**
     * LockActivity reads EXTRA_LOCK_TYPE to choose which flow to run.
     */
    private void startLock(int type) {
        Intent intent = new Intent(context, LockActivity.class);
        intent.putExtra(LockActivity.EXTRA_LOCK_TYPE, type);
        startActivity(intent);
    }

    private void showQuestionDialog() {
        View view = getLayoutInflater().inflate(R.layout.activity_set_question, null);
        final Spinner spinner = (Spinner) view.findViewById(R.id.activity_set_question_quesiton_spinner);
        final EditText answerEdit = (EditText) view.findViewById(R.id.activity_set_question_answer_edittext);
        Button submit = (Button) view.findViewById(R.id.activity_set_question_submit_button);
        // A negative question means none is set yet, so the spinner keeps its default position and
        // the answer stays blank.
        if (info.question >= 0) {
            spinner.setSelection(info.question);
            answerEdit.setText(info.answer);
        }
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.set_question_title_text)
                .setView(view).create();
        // The submit button is a plain view inside the dialog, not a dialog button, so the dialog
        // stays open until dismiss is called; an empty or whitespace-only answer only shows a
        // toast and leaves it open.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String answer = answerEdit.getText().toString().trim();
                if (TextUtils.isEmpty(answer)) {
                    ToastUtil.show(context, R.string.set_question_no_answer_text);
                    return;
                }
                // The spinner position is stored as the question index, which setSelection reads
                // back when the dialog next opens.
                info.question = spinner.getSelectedItemPosition();
                info.answer = answer;
                PasswordStore.save(context, info);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showInvadePhotos() {
        View view = getLayoutInflater().inflate(R.layout.activity_invade, null);
        GridView grid = (GridView) view.findViewById(R.id.invade_gridview);
        TextView cue = (TextView) view.findViewById(R.id.tv_invade_cue);
        final List<File> photos = InvadeCamera.listPhotos(context);
        cue.setText(photos.isEmpty() ? R.string.invade_empty : R.string.invade_text);
        // Four square cells per screen width, e.g. 1080 px wide gives 270 px cells.
        final int size = getResources().getDisplayMetrics().widthPixels / 4;
        // Resource id 0 is never inflated, because getView is overridden and builds its own
        // ImageView.
        grid.setAdapter(new ArrayAdapter<File>(context, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled ImageView when one is offered; the size, scale and bitmap are
                // set again on every bind.
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
                iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at a quarter of the width and height, a sixteenth of the pixels, e.g. a
                // 4000x3000 photo becomes 1000x750.
                options.inSampleSize = 4;
                iv.setImageBitmap(BitmapFactory.decodeFile(photos.get(position).getAbsolutePath(), options));
                return iv;
            }
        });
        // No positive listener is given, so the button only closes the dialog.
        new AlertDialog.Builder(context).setTitle(R.string.set_pwd_invade_text).setView(view)
                .setPositiveButton(R.string.btn_sure, null).show();
    }
}
