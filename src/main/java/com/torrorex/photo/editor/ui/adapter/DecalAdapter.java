/*
 * Backs a list or grid of decals with a caller-supplied list, using view holders stored in view
 * tags. Position 0 always shows a fixed drawable with no selection mark, and the decal stored at
 * index 0 is never drawn. Every other row shows its decal's bitmap, with a mark when that decal is
 * enabled. updateSelection rewrites the enabled flag of every decal by name. Because the adapter
 * holds the caller's list object, those flag changes land on the caller's decals.
 */
package com.torrorex.photo.editor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.visualedit.ui.DecalFontManager;

import java.util.ArrayList;

public class DecalAdapter extends BaseAdapter {

    ArrayList<DecalFontManager.Decal> decals;
    LayoutInflater inflater;

    public DecalAdapter(Context context, ArrayList<DecalFontManager.Decal> decals) {
        super();
        this.decals = decals;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count includes slot 0, so the list must hold an entry there even though its content
        // is never shown.
        return decals.size();
    }

    @Override
    public Object getItem(int position) {
        return getDecal(position);
    }

    public DecalFontManager.Decal getDecal(int position) {
        return decals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A view is inflated and its child lookups are cached in a DecalHolder only when no view is
     * given for reuse. Reused views get their holder back from the tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DecalHolder holder = null;
        if (convertView == null) {
            holder = new DecalHolder();
            convertView = inflater.inflate(ResourceIds.LayoutId.edit_item_decals, parent, false);
            holder.icon =
                    (ImageView) convertView.findViewById(ResourceIds.Id.iv_icon);
            holder.selectedMark =
                    convertView.findViewById(ResourceIds.Id.img_select);
            convertView.setTag(holder);
        } else {
            holder = (DecalHolder) convertView.getTag();
        }

        // Both branches set the mark's visibility, so a recycled view does not keep a mark from
        // another row.
        if (position == 0) {
            holder.icon.setImageResource(ResourceIds.Drawable2.more_frame_3);
            holder.selectedMark.setVisibility(View.GONE);
        } else {
            DecalFontManager.Decal decal = getDecal(position);
            holder.icon.setImageBitmap(decal.getBitmap());
            holder.selectedMark.setVisibility(decal.isEnabled() ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    /**
     * With a null or empty name, every decal is disabled. Otherwise exactly the decals whose name
     * equals decalName are enabled: "star" enables each entry named star and clears all the
     * others. A null or empty list returns before any refresh.
     */
    public void updateSelection(String decalName) {
        if (decals == null || decals.isEmpty()) {
            return;
        }
        for (int i = 0; i < decals.size(); i++) {
            DecalFontManager.Decal decal = decals.get(i);
            if (TextUtils.isEmpty(decalName)) {
                decal.setEnabled(false);
            } else {
                decal.setEnabled(decalName.equals(decal.name));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list by reference and redraws with it.
     */
    public void setDecals(ArrayList<DecalFontManager.Decal> decals) {
        this.decals = decals;
        notifyDataSetChanged();
    }

    class DecalHolder {
        ImageView icon;
        View selectedMark;
    }
}
