/*
 * Wraps a text field and a list of the existing tags in an AlertDialog. Tapping a row copies that
 * tag into the field, and OK stores the trimmed text as the result. Callers read getTagName once
 * the dialog has closed. Cancel leaves the result null.
 */
package com.ralralia.photo.tag.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.ralralia.myphoto.R;
import com.ralralia.photo.tag.TagStore;

/**
 * Asks for a tag: typed, or picked from the tags already given. getTagName is the tag once the
 * user confirmed it, null otherwise.
 */
public class TagDialog extends AlertDialog {

    private final EditText nameEdit;
    private String tagName;

    public TagDialog(Context context, String tag) {
        super(context);
        setTitle(R.string.gallery_tag_title);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tag_gallery, null);
        nameEdit = (EditText) view.findViewById(R.id.et_tag_name);
        // A non-null tag pre-fills the field.
        if (tag != null) {
            nameEdit.setText(tag);
        }
        ListView tagList = (ListView) view.findViewById(R.id.lv_tags);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, TagStore.getTags(context));
        tagList.setAdapter(adapter);
        tagList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Picking a row only fills the field. The user still has to confirm with OK, and
                // can edit the text first.
                nameEdit.setText(adapter.getItem(position));
            }
        });
        setView(view);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String name = nameEdit.getText().toString().trim();
                // Input of spaces only, such as "  ", trims to "" and leaves the result null. "
                // trip " becomes "trip".
                tagName = name.isEmpty() ? null : name;
            }
        });
        // With no listener the button only dismisses the dialog, so tagName keeps its previous
        // value.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (OnClickListener) null);
    }

    public String getTagName() {
        return tagName;
    }
}
