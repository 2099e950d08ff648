package com.torrorex.musicalbum.ui.edit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.torrorex.musicalbum.R;
import com.torrorex.musicalbum.model.AlbumConfig;

/**
 * Edits and plays a downloaded album template. TemplateAdapter.openAlbum starts it with the
 * extras "album" (AlbumConfig), "id" (template id) and "title".
 */
public class AlbumEditPlayActivity extends Activity {

    private AlbumConfig album;
    private String albumId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_edit_play);
        album = (AlbumConfig) getIntent().getSerializableExtra("album");
        albumId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.album_edit_title)).setText(title);
    }

    public AlbumConfig getAlbum() {
        return album;
    }

    public String getAlbumId() {
        return albumId;
    }
}
