/*
 * Shows the help page with question and answer text, plus buttons for photo retrieval, feedback
 * and a common-questions page. onCreate binds every view, sets fixed titles, listeners and default
 * drawables, and calls applyTheme last so theme colors and icons replace those defaults. onClick
 * dispatches on the clicked view's id to start the matching screen or go back.
 */
package com.ralralia.photo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrorex.photo.privacylib.activity.RetrieveActivity;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.sdk.launcher.FeedbackLauncher;
import com.ralralia.photo.util.FeedbackHelper;
import com.ralralia.photo.util.PhotoActions;
import com.ralralia.photo.utils.PhotoUtils;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        rootLayout = (LinearLayout) findViewById(R.id.layout_root);
        feedbackButton = (Button) findViewById(R.id.btn_feedback);
        findBackButton = (Button) findViewById(R.id.find_back_lost_photo);
        question2 = (TextView) findViewById(R.id.question_two);
        question3 = (TextView) findViewById(R.id.question_three);
        question4 = (TextView) findViewById(R.id.question_four);
        answer2 = (TextView) findViewById(R.id.answer_two_tv);
        answer3 = (TextView) findViewById(R.id.answer_three_tv);
        answer4 = (TextView) findViewById(R.id.answer_four_tv);
        btnLeft = (ButtonIcon) findViewById(R.id.iv_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightText = (TextView) findViewById(R.id.tv_right);
        btnRight = (ButtonIcon) findViewById(R.id.iv_right);
        headerLayout = (LinearLayout) findViewById(R.id.layout_header1);

        // The right icon is hidden; the tv_right text serves as the right-hand action instead.
        btnRight.setVisibility(View.GONE);
        titleText.setText(R.string.use_help);
        rightText.setText(R.string.title_common_question);
        btnLeft.setDrawableIcon(getResources().getDrawable(R.drawable.btn_back_selector));
        btnLeft.setOnClickListener(this);
        findBackButton.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        rightText.setOnClickListener(this);

        // applyTheme runs afterwards and passes all three answers to applyContentTextColor, so its
        // colors are applied after these defaults.
        answer2.setTextColor(getResources().getColor(R.color.help_answer_text_color));
        answer3.setTextColor(getResources().getColor(R.color.help_answer_text_color));

        findBackButton.setBackgroundResource(R.drawable.find_back_bg);
        headerLayout.setBackgroundResource(R.drawable.bar);


        // Must stay last: it replaces the back drawable set above with ThemeHelper.getBackIconRes
        // and recolors titles and answers.
        applyTheme();
    }

    LinearLayout rootLayout;
    LinearLayout headerLayout;
    ButtonIcon btnLeft, btnRight;
    TextView titleText, rightText;
    TextView question2, question3, question4;
    TextView answer2, answer3, answer4;
    Button feedbackButton;
    Button findBackButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.find_back_lost_photo) {
            Intent intent = new Intent(mContext, RetrieveActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_left) {
            onBackPressed();

        } else if (id == R.id.btn_feedback) {
            // The action is logged before either feedback path is tried, so it is recorded even
            // when the launcher throws.
            PhotoActions.logSettingAction(mContext, "START_SETTING_FEEDBACK_ACTIVITY");
            // PhotoUtils picks the built-in feedback screen or FeedbackLauncher. Any exception from
            // FeedbackLauncher is printed and swallowed, leaving the user on this page.
            if (PhotoUtils.useBuiltInFeedback()) {
                FeedbackHelper.openFeedback(mContext);
            } else {
                try {
                    FeedbackLauncher.startFeedback(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.tv_right) {
            Intent intent = new Intent(mContext, ThanksActivity.class);
            // The extra is a fixed key and string value; both strings must match what
            // ThanksActivity reads.
            intent.putExtra("INTENT_THINK_KEY", "INTENT_THINK_VALUE_QUESTION");
            startActivity(intent);
        }
    }

    private void applyTheme() {
        ThemeHelper.getThemeIndex(mContext);
        ThemeHelper.applyBackground(mContext, rootLayout);
        ThemeHelper.applyTitleBar(mContext, headerLayout);
        // Question headings and the right-hand text share the title color, while answers use the
        // content color on the next line.
        ThemeHelper.applyTitleTextColor(mContext, new TextView[]{titleText,
                question2, question3, question4, rightText});
        ThemeHelper.applyContentTextColor(mContext, new TextView[]{answer2, answer3, answer4});
        btnLeft.setDrawableIcon(getResources().getDrawable(ThemeHelper.getBackIconRes()));


    }


}
