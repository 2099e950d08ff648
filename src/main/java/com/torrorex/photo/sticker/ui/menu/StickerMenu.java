/*
 * A RecyclerView adapter over a mixed list of entries. On each bind, nameOf picks the row's label
 * by the entry's runtime type, and listenerFor attaches a click listener class for that type. Each
 * listener class is given the menu as its owner, and each static handle method takes that owner.
 * Every handler except handleTextClick maps to one kind through kindOf and opens that kind's
 * screen by reflection in openKind. allKinds is the single table of kinds; ResMgrActivity also
 * uses it through kindOf to forward page types.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrorex.photo.decorate.DecorateResources;
import com.torrorex.photo.decorate.data.DecorateData;
import com.torrorex.photo.decorate.ui.activity.MoreDecalsActivity;
import com.torrorex.photo.decorate.ui.activity.MoreFacePlusActivity;
import com.torrorex.photo.decorate.ui.activity.MoreFrameActivity;
import com.torrorex.photo.decorate.ui.activity.MoreHaloActivity;
import com.torrorex.photo.decorate.ui.activity.MoreLightActivity;
import com.torrorex.photo.decorate.ui.activity.MoreTextureActivity;
import com.torrorex.photo.decorate.util.ToastUtil;
import com.torrorex.photo.sticker.data.DecalItem;
import com.torrorex.photo.sticker.data.FacePlusItem;
import com.torrorex.photo.sticker.data.HaloItem;
import com.torrorex.photo.sticker.data.StickerData;
import com.torrorex.photo.sticker.data.StickerGroup;
import com.torrorex.photo.sticker.data.StickerInfo;
import com.torrorex.photo.sticker.data.StickerItem;
import com.torrorex.photo.sticker.data.StickerRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The resource manager's menu: a row per entry, either a kind of resource (StickerData), which
 * opens the screen that downloads that kind, or a resource of one kind: a downloaded sticker is
 * handed to the open sticker screen (broadcast action_sticker_res_click with
 * clicked_downloaded_sticker_res) and the manager closes; any other resource opens its kind's
 * screen. Each row's click goes through the listener class for its type.
 */
public class StickerMenu extends RecyclerView.Adapter<StickerMenu.MenuHolder> {
    public static final String ACTION_STICKER_RES_CLICK = "action_sticker_res_click";
    public static final String CLICKED_DOWNLOADED_STICKER_RES = "clicked_downloaded_sticker_res";
    /**
     * The fonts screen, by name; a picked font goes to the text tool (editor.ui.DecalsActivity).
     */
    public static final String FONT_SCREEN = "com.torrorex.photo.decorate.ui.activity.MoreTtfActivity";

    private final Activity activity;
    /**
     * A private copy, so later changes to the caller's list do not reach the adapter.
     */
    private final List<Object> entries = new ArrayList<Object>();

    public StickerMenu(Activity activity, List<?> entries) {
        this.activity = activity;
        // A null list gives an empty menu with no rows.
        if (entries != null) {
            this.entries.addAll(entries);
        }
    }

    /**
     * Every kind the manager offers, stickers (the manager's own grid) first.
     */
    public static List<StickerData> allKinds() {
        List<StickerData> kinds = new ArrayList<StickerData>();
        // The sticker kind has no screen, because ResMgrActivity shows stickers itself; openKind
        // ignores it.
        kinds.add(new StickerData(7, DecorateResources.Ids.sticker_name, DecorateResources.Drawable2.btn_sticker, null));
        kinds.add(new StickerData(MoreFrameActivity.PACK_ID, DecorateResources.Ids.decorate_photo_frame,
                DecorateResources.Drawable2.btn_frame, MoreFrameActivity.class.getName()));
        // The font kind has id 1, which handleStyleClick looks up through kindOf.
        kinds.add(new StickerData(1, DecorateResources.Ids.edit_other_ttf, 0, FONT_SCREEN));
        kinds.add(new StickerData(MoreDecalsActivity.PACK_ID, DecorateResources.Ids.decorate_decals, 0,
                MoreDecalsActivity.class.getName()));
        kinds.add(new StickerData(MoreLightActivity.PACK_ID, DecorateResources.Ids.edit_txt_light, 0,
                MoreLightActivity.class.getName()));
        kinds.add(new StickerData(MoreTextureActivity.PACK_ID, DecorateResources.Ids.edit_txt_senior_texture, 0,
                MoreTextureActivity.class.getName()));
        kinds.add(new StickerData(MoreHaloActivity.PACK_ID, DecorateResources.Ids.edit_other_halo, 0,
                MoreHaloActivity.class.getName()));
        kinds.add(new StickerData(MoreFacePlusActivity.PACK_ID, DecorateResources.Ids.face_plus_title, 0,
                MoreFacePlusActivity.class.getName()));
        return kinds;
    }

    /**
     * The kind shown with a page type, null when none.
     */
    public static StickerData kindOf(int pageType) {
        // A linear search over a freshly built table. The first kind with a matching id wins, so a
        // page type shared by two kinds resolves to the earlier one.
        for (StickerData kind : allKinds()) {
            if (kind.getId() == pageType) {
                return kind;
            }
        }
        return null;
    }

    @Override
    public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(DecorateResources.LayoutIds.decorate_menu_item_layout, parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuHolder holder, int position) {
        Object entry = entries.get(position);
        if (entry instanceof StickerData) {
            StickerData kind = (StickerData) entry;
            holder.nameView.setText(kind.getNameId());
            // An icon id of 0 hides the icon and leaves only the name.
            if (kind.getIconId() != 0) {
                holder.iconView.setImageResource(kind.getIconId());
                holder.iconView.setVisibility(View.VISIBLE);
            } else {
                holder.iconView.setVisibility(View.GONE);
            }
        } else {
            holder.nameView.setText(nameOf(entry));
            holder.iconView.setVisibility(View.GONE);
        }
        // Set on every bind, so a recycled row always carries the listener for its current entry
        // and position.
        holder.baseView.setOnClickListener(listenerFor(position, entry));
    }

    private static String nameOf(Object entry) {
        if (entry instanceof StickerGroup) {
            return ((StickerGroup) entry).getName();
        } else if (entry instanceof StickerRecord) {
            return ((StickerRecord) entry).getName();
        } else if (entry instanceof StickerInfo) {
            return ((StickerInfo) entry).getName();
        } else if (entry instanceof StickerItem) {
            return ((StickerItem) entry).getName();
        } else if (entry instanceof DecorateData) {
            // Data entries have no name here, so their id is shown.
            return String.valueOf(((DecorateData) entry).id);
        }
        // Any other type shows its toString value.
        return String.valueOf(entry);
    }

    private View.OnClickListener listenerFor(int position, Object entry) {
        if (entry instanceof StickerData) {
            return new IconClickListener(this, position, (StickerData) entry);
        } else if (entry instanceof StickerGroup) {
            return new TextClickListener(this, position, (StickerGroup) entry);
        } else if (entry instanceof DecorateData) {
            return new DecorateClickListener(this, position, (DecorateData) entry);
        } else if (entry instanceof StickerRecord) {
            return new StyleClickListener(this, position, (StickerRecord) entry);
        } else if (entry instanceof StickerInfo) {
            return new PanelClickListener(this, position, (StickerInfo) entry);
        } else if (entry instanceof FacePlusItem) {
            return new CategoryClickListener(this, position, (FacePlusItem) entry);
        } else if (entry instanceof HaloItem) {
            return new EffectClickListener(this, position, (HaloItem) entry);
        } else if (entry instanceof DecalItem) {
            return new ElementClickListener(this, position, (DecalItem) entry);
        } else if (entry instanceof StickerItem) {
            // Reached only by a StickerItem that is none of the three subclasses above. Those are
            // tested first because they extend StickerItem and would otherwise land here and open
            // the light screen.
            return new GroupClickListener(this, position, (StickerItem) entry);
        }
        // An entry of unknown type gets no click listener.
        return null;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    /**
     * Opens the screen that downloads the kind.
     */
    void openKind(StickerData kind) {
        // A null kind (kindOf found nothing) or a kind without a screen does nothing.
        if (kind == null || kind.getScreen() == null) {
            return;
        }
        try {
            // The screen is loaded by its class name, so a screen can be named as a string
            // constant like FONT_SCREEN. The extra passes the kind's localized name.
            activity.startActivity(new Intent(activity, Class.forName(kind.getScreen()))
                    .putExtra("DOWNLOADED_STICKER_NAME", activity.getString(kind.getNameId())));
        } catch (ClassNotFoundException e) {
            // A screen class absent at run time only shows a toast.
            ToastUtil.show(activity, DecorateResources.Ids.decorate_network_frame_resource_destroyed);
        }
    }

    /**
     * A downloaded sticker, as the manager's grid lists it: used as a menu row would be.
     */
    public void useSticker(int position, StickerGroup item) {
        // Takes the same path as a tapped sticker row, so the caller's activity finishes as well.
        handleTextClick(this, position, item);
    }

    static void handleIconClick(StickerMenu owner, int position, StickerData item) {
        owner.openKind(item);
    }

    /**
     * A downloaded sticker: the open sticker screen places it, and the manager closes.
     */
    static void handleTextClick(StickerMenu owner, int position, StickerGroup item) {
        // LocalBroadcastManager delivers the Intent only within this app's process. The
        // StickerGroup travels as a Serializable extra, and the activity finishes right after
        // sending it.
        Intent intent = new Intent(ACTION_STICKER_RES_CLICK);
        intent.putExtra(CLICKED_DOWNLOADED_STICKER_RES, item);
        LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);
        owner.activity.finish();
    }

    static void handleDecorateClick(StickerMenu owner, int position, DecorateData item) {
        // Each handler below opens one fixed kind, whatever the clicked item is. For example, a
        // data entry opens the frames screen.
        owner.openKind(kindOf(MoreFrameActivity.PACK_ID));
    }

    static void handleStyleClick(StickerMenu owner, int position, StickerRecord item) {
        // Id 1 is the font kind in allKinds, so this opens FONT_SCREEN.
        owner.openKind(kindOf(1));
    }

    static void handlePanelClick(StickerMenu owner, int position, StickerInfo item) {
        owner.openKind(kindOf(MoreTextureActivity.PACK_ID));
    }

    static void handleCategoryClick(StickerMenu owner, int position, FacePlusItem item) {
        owner.openKind(kindOf(MoreFacePlusActivity.PACK_ID));
    }

    static void handleEffectClick(StickerMenu owner, int position, HaloItem item) {
        owner.openKind(kindOf(MoreHaloActivity.PACK_ID));
    }

    static void handleElementClick(StickerMenu owner, int position, DecalItem item) {
        owner.openKind(kindOf(MoreDecalsActivity.PACK_ID));
    }

    static void handleGroupClick(StickerMenu owner, int position, StickerItem item) {
        owner.openKind(kindOf(MoreLightActivity.PACK_ID));
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final View baseView;
        final ImageView iconView;
        final TextView nameView;

        MenuHolder(View itemView) {
            super(itemView);
            // baseView takes the row's click listener; the icon and name views are filled in
            // onBindViewHolder.
            baseView = itemView.findViewById(DecorateResources.ViewIds.menu_item_base_layout);
            iconView = (ImageView) itemView.findViewById(DecorateResources.ViewIds.menu_item_icon_iv);
            nameView = (TextView) itemView.findViewById(DecorateResources.ViewIds.menu_item_name_tv);
        }
    }
}
