/*
 * Shares a single image, identified in the intent either by a media-store id or by a file path.
 * onCreate decodes it and keeps only a private copy in shareBitmap. It shows that copy as a
 * thumbnail and picks a temporary save path whose extension follows the source file. The share
 * button writes the copy to that path once, then posts ShareSaveRunnable to choose a share target,
 * and onDestroy deletes the file.
 */
package com.torrorex.photo.editor.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.data.storage.StorageDirectory;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.share.ShareOptionDialog;
import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.ShareAppUtils;
import com.torrorex.photo.editor.util.StoragePaths;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.dalriro.pretty.ad.GdtView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra holding a media-store image id as a long; it is checked before the path extra.
     */
    public static final String EXTRA_IMAGE_ID = "id_share_image";
    /**
     * Intent extra holding a file path; it is used to load the image only when no id is given, and
     * it always decides the save format.
     */
    public static final String EXTRA_IMAGE_URL = "url_share_image";

    RelativeLayout rootLayout;
    LinearLayout headerLayout;
    ImageView backButton;
    TextView titleView;
    TextView rightTextView;
    ImageView rightButton;

    ImageView thumbView;

    Button cropPicButton;

    /**
     * The share choice dialog, while ShareSaveRunnable shows one.
     */
    ShareOptionDialog progress;

    /**
     * Content URI built from the id, or a file URI built from the path; if it stays null, onCreate
     * finishes the activity.
     */
    private Uri imageUri;

    /**
     * sourceBitmap holds only the decode result and is recycled right after copying, so
     * shareBitmap is the single bitmap kept for the thumbnail and for saving.
     */
    private Bitmap shareBitmap, sourceBitmap;

    /**
     * imagePath is the raw path extra (null for an id-only intent) and picks PNG or JPEG when
     * saving; savePath is the temporary file that shareImage writes and onDestroy deletes.
     */
    private String imagePath, savePath;


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // An interstitial is requested on every resume, not only after creation.
        GdtView.getInstance().openInterstitial(this, GdtView.PositionID_Interstitial_20);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutId.edit_activity_share);

        // -1 means the id extra is absent; when both extras are present, the id wins.
        long imageId = getIntent().getLongExtra(EXTRA_IMAGE_ID, -1);
        String url = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        if (imageId != -1) {
            imageUri = Uri.parse("content://media/external/images/media/" + imageId);
        } else if (url != null) {
            // Exception and Error are both caught here, so a bad path leaves imageUri null and the
            // check below finishes the activity.
            try {
                imageUri = Uri.fromFile(new File(url));
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        } else {
            finish();
            return;
        }

        if (imageUri == null) {
            finish();
            return;
        }

        ContentResolver cr = getContentResolver();
        try {
            // Any decode failure, including an Error such as running out of memory, leaves
            // shareBitmap null, which finishes the activity below.
            sourceBitmap = BitmapFactory.decodeStream(cr.openInputStream(imageUri));
            if (sourceBitmap != null) {
                shareBitmap = BitmapUtil.copyBitmap(sourceBitmap);
            }
            // The decoded original is released once it has been copied, so from here on only
            // shareBitmap holds the pixels.
            if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                sourceBitmap.recycle();
                sourceBitmap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

        if (shareBitmap == null) {
            finish();
            return;
        }

        rootLayout = (RelativeLayout) findViewById(ResourceIds.Id.layout_root);
        headerLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_header);
        backButton = (ImageView) findViewById(ResourceIds.Id.iv_left);
        titleView = (TextView) findViewById(ResourceIds.Id.tv_title);
        rightTextView = (TextView) findViewById(ResourceIds.Id.tv_right);
        rightButton = (ImageView) findViewById(ResourceIds.Id.iv_right);

        thumbView = (ImageView) findViewById(ResourceIds.Id.thumb_share_iv);
        cropPicButton = (Button) findViewById(ResourceIds.Id.share_crop_pic_btn);

        // setDarkTheme at the end of onCreate overwrites these light header settings.
        headerLayout.setBackgroundResource(ResourceIds.Color2.edit_white);
        titleView.setText(ResourceIds.Strings.edit_share_pic);
        backButton.setImageResource(ResourceIds.Drawable2.btn_back_selector);


        thumbView.setImageBitmap(shareBitmap);

        backButton.setOnClickListener(this);
        cropPicButton.setOnClickListener(this);

        imagePath = url;
        // Only a path ending in .png, in any case, saves as PNG; a null url, as with an id-only
        // intent, gets a JPEG name.
        if (url != null && url.toLowerCase().endsWith(".png")) {
            savePath = StorageDirectory.getPath() + File.separator + StoragePaths.getPngName();
        } else {
            savePath = StorageDirectory.getPath() + File.separator + StoragePaths.getJpgName();
        }

        setDarkTheme();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.Id.iv_left) {
            onBackPressed();
        } else if (id == ResourceIds.Id.share_crop_pic_btn) {
            shareImage();
        }
    }


    /**
     * 分享图片
     */
    void shareImage() {
        // The file is written only if it does not exist yet, and savePath is fixed in onCreate, so
        // repeated taps reuse the first save.
        try {
            File saveFile = new File(savePath);
            if (!saveFile.exists()) {
                if (imagePath != null && imagePath.toLowerCase().endsWith(".png")) {
                    BitmapUtil.savePng(shareBitmap, savePath);
                } else {
                    BitmapUtil.saveJpg(shareBitmap, savePath);
                }
            }
            final Uri uri = Uri.fromFile(saveFile);

            // When no app can receive the share, only a toast is shown; otherwise sharing proceeds
            // with the saved file's absolute path.
            if (ShareAppUtils.getShareApps(this, false).isEmpty()) {
                ToastUtil.show(this, ResourceIds.Strings.edit_tip_no_share);
            } else {
                ArrayList<Uri> arrayList = new ArrayList<Uri>();
                arrayList.add(uri);
                startShareWithPath(saveFile.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts ShareSaveRunnable on the UI thread with the saved file's path; that runnable either
     * opens the option dialog or shares directly.
     */
    private void startShareWithPath(String path) {
        ((Activity) context).runOnUiThread(new ShareSaveRunnable(this, path));
    }

    /**
     * 切换到深色标题栏
     */
    private void setDarkTheme() {

        // The shared theme is applied first, then the header turns black, the title white and the
        // back icon switches to its dark variant.
        ThemeHelper.applyTheme(context);

        headerLayout.setBackgroundResource(ResourceIds.Color2.edit_black);

        titleView.setTextColor(context.getResources().getColor(ResourceIds.Color2.edit_white));

        backButton.setImageResource(ResourceIds.Drawable2.black_btn_back);

    }

    @Override
    protected void onDestroy() {
        // Removes the temporary share file if shareImage wrote one; savePath is null only when
        // onCreate finished the activity before choosing it.
        if (savePath != null) {
            //删除临时文件
            File tempSaveFile = new File(savePath);
            if (tempSaveFile.exists()) {
                tempSaveFile.delete();
            }
        }
        Log.e("123", "ShareActivity onDestroy" + this);
        super.onDestroy();
    }

}
