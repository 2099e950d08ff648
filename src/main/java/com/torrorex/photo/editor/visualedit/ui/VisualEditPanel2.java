/*
 * Builds the control views of a visual editing panel and reports every choice to one
 * EffectListener. The views are an option row, a horizontal effect list with blended preview
 * icons, and button groups for double zoom, mixing, brush config and mask modes. Each getter
 * creates its view once and stores a holder in the view tag. Most getters re-apply a default
 * selection on every call, which also fires the listener. Numbers come from two sources:
 * ConfigStore for brush size, alpha and blur, and the host's alpha seek node for the mix view.
 * updateSeekValue pushes a changed value into whichever of those two views already exist.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.DensityUtil;
import com.torrorex.photo.editor.visualedit.EditTemplate;
import com.torrorex.photo.face.ImageMath;

import java.util.ArrayList;

public class VisualEditPanel2 {
    private Context context;
    private LayoutInflater inflater;

    /**
     * String ids are the keys used below (option keys, zoom, mix and mask modes); onConfigSelected
     * receives either a ConfigStore entry or the host's alpha seek node.
     */
    interface EffectListener {
        void onOptionSelected(String id);

        void onConfigSelected(EditTemplate.SeekEditNode seekEditNode);

        void onEffectIndexSelected(int id);

        void onModeSelected(String id);

        void onConfigOpened(String id);
    }
    private EffectListener listener;

    /**
     * Created in the constructor, so every create method and selectOption can read entries from
     * it.
     */
    ConfigStore configStore;
    /**
     * Supplies the alpha seek node shown and reported by the mix view.
     */
    VisualEditTabs host;

    VisualEditPanel2(Context context, VisualEditTabs host, EffectListener listener) {
        this.context = context;
        this.listener = listener;
        this.host = host;

        inflater = LayoutInflater.from(context);

        configStore = new ConfigStore();
    }

    // -- 选项列表 --

    private LinearLayout listLayout;
    private ArrayList<ConfigItemHolder> listItems;

    /**
     * The list is read only on the first call; later calls reuse the built row whatever is passed.
     * Every call clicks the first item, so the list needs at least one entry and onOptionSelected
     * fires for it each time.
     */
    View getItemListView(ArrayList<ConfigStore.KeyLabel> list) {
        if (listLayout == null) {
            createItemList(list);
        }
        listItems.get(0).labelText.performClick();
        return listLayout;
    }

    // -- 特效列表 --

    private EffectAdapter effectAdapter;
    private RecyclerView effectRecycler;

    /**
     * Marks the first item enabled before building, so it starts with the full-size name layout;
     * an empty list throws here, and later calls ignore the argument.
     */
    View getEffectRecyclerView(ArrayList<VisualEditData.BlendModeItem> list) {
        if (effectRecycler == null) {
            list.get(0).enabled = true;
            createEffectRecycler(list);
        }
        return effectRecycler;
    }

    // -- 双缩放 --

    private View zoomView;

    /**
     * Top is selected only when the view is first built, which also fires
     * onModeSelected("DOUBLE_ZOOM_TOP"); later calls keep the last choice.
     */
    View getZoomView() {
        if (zoomView == null) {
            createZoomView();
            DoubleZoomHolder holder = (DoubleZoomHolder) zoomView.getTag();
            holder.selectZoom("DOUBLE_ZOOM_TOP");
        }
        return zoomView;
    }

    // -- 融媒度 --

    private View deMixView;

    /**
     * Every call resets to the location tab and fires onModeSelected("ITEM_ID_LOCATION").
     */
    View getDeMixView() {
        if (deMixView == null) {
            createDeMixView();
        }
        DeMixHolder holder = (DeMixHolder) deMixView.getTag();
        holder.selectTab("ITEM_ID_LOCATION");
        return deMixView;
    }

    // -- 配置 --

    private View configView;

    /**
     * Every call reselects the size option and fires onConfigSelected with the size entry.
     */
    View getConfigView() {
        if (configView == null) {
            createConfigView();
        }
        ConfigHolder holder = (ConfigHolder) configView.getTag();
        holder.selectOption("CONFIG_SIZE");
        return configView;
    }

    // -- 蒙版 --

    private View maskView;

    /**
     * Every call resets to PAINT_SRC, which highlights the eraser button and reports that mode.
     */
    View getMaskView() {
        if (maskView == null) {
            createMaskView();
        }
        MaskHolder holder = (MaskHolder) maskView.getTag();
        holder.selectMode("PAINT_SRC");
        return maskView;
    }

    private void createDeMixView() {
        deMixView = inflater.inflate(ResourceIds.LayoutId.edit_layout_de_mix, null);

        DeMixHolder holder = new DeMixHolder();
        holder.alphaButton = deMixView.findViewById(ResourceIds.Id.btn_alpha);
        holder.locationButton = deMixView.findViewById(ResourceIds.Id.btn_location);
        holder.alphaText = (TextView) deMixView.findViewById(ResourceIds.Id.tv_alpha_num);

        holder.alphaButton.setOnClickListener(holder);
        holder.locationButton.setOnClickListener(holder);

        deMixView.setTag(holder);

        // Must follow setTag because updateSeekValue casts deMixView's tag to DeMixHolder. The
        // alpha text starts from the host's current alpha seek value. The key matches no config
        // key, so a built config view is left unchanged.
        updateSeekValue("SEEK_ID_ALPHA", host.getAlphaSeek().value);
    }

    private void createMaskView() {
        maskView = inflater.inflate(ResourceIds.LayoutId.edit_layout_visual_mask, null);

        MaskHolder holder = new MaskHolder();
        holder.eraserButton = maskView.findViewById(ResourceIds.Id.btn_eraser);
        holder.paintButton = maskView.findViewById(ResourceIds.Id.btn_paint);
        holder.fillButton = maskView.findViewById(ResourceIds.Id.btn_fill);
        holder.cleanButton = maskView.findViewById(ResourceIds.Id.btn_clean);
        holder.configButton = maskView.findViewById(ResourceIds.Id.btn_config);

        holder.eraserButton.setOnClickListener(holder);
        holder.paintButton.setOnClickListener(holder);
        holder.fillButton.setOnClickListener(holder);
        holder.cleanButton.setOnClickListener(holder);
        holder.configButton.setOnClickListener(holder);

        maskView.setTag(holder);
    }

    private void createConfigView() {
        configView = inflater.inflate(ResourceIds.LayoutId.edit_layout_visual_config, null);

        ConfigHolder holder = new ConfigHolder();
        holder.paintConfigLayout = configView.findViewById(ResourceIds.Id.layout_paint_config);
        holder.sizeButton = configView.findViewById(ResourceIds.Id.btn_size);
        holder.alphaButton = configView.findViewById(ResourceIds.Id.btn_alpha);
        holder.blurButton = configView.findViewById(ResourceIds.Id.btn_blur);
        holder.sizeText = (TextView) configView.findViewById(ResourceIds.Id.tv_size_num);
        holder.alphaText = (TextView) configView.findViewById(ResourceIds.Id.tv_alpha_num);
        holder.blurText = (TextView) configView.findViewById(ResourceIds.Id.tv_blur_num);
        holder.sizeLabel = (TextView) configView.findViewById(ResourceIds.Id.tv_size_name);
        holder.alphaLabel = (TextView) configView.findViewById(ResourceIds.Id.tv_alpha_name);
        holder.blurLabel = (TextView) configView.findViewById(ResourceIds.Id.tv_blur_name);

        holder.paintConfigLayout.setOnClickListener(holder);
        holder.sizeButton.setOnClickListener(holder);
        holder.alphaButton.setOnClickListener(holder);
        holder.blurButton.setOnClickListener(holder);

        holder.allTexts.add(holder.sizeText);
        holder.allTexts.add(holder.alphaText);
        holder.allTexts.add(holder.blurText);
        holder.allTexts.add(holder.sizeLabel);
        holder.allTexts.add(holder.alphaLabel);
        holder.allTexts.add(holder.blurLabel);

        configView.setTag(holder);

        // Blur gets 16 in both value and current when the config view is built; size and alpha
        // keep whatever ConfigStore holds.
        configStore.getConfig("CONFIG_BLUR").value = 16;
        configStore.getConfig("CONFIG_BLUR").current = 16;

        // Follows setTag for the same reason as in createDeMixView; these keys also reach a built
        // mix view, where updateAlphaText ignores them.
        updateSeekValue("CONFIG_SIZE", configStore.getConfig("CONFIG_SIZE").value);
        updateSeekValue("CONFIG_ALPHA", configStore.getConfig("CONFIG_ALPHA").value);
        updateSeekValue("CONFIG_BLUR", configStore.getConfig("CONFIG_BLUR").value);
    }

    /**
     * Either view may not exist yet, and a value for an unbuilt view is dropped; the create
     * methods read stored values themselves when they build. CONFIG_SIZE, CONFIG_ALPHA and
     * CONFIG_BLUR change the config texts, SEEK_ID_ALPHA changes the mix text, and any other key
     * changes nothing.
     */
    public void updateSeekValue(String key, int value) {
        if (configView != null) {
            ConfigHolder holder = (ConfigHolder) configView.getTag();
            holder.updateOptionValue(key, value);
        }
        if (deMixView != null) {
            DeMixHolder holder = (DeMixHolder) deMixView.getTag();
            holder.updateAlphaText(key, value);
        }
    }

    private void createZoomView() {
        zoomView = inflater.inflate(ResourceIds.LayoutId.edit_layout_de_zoom, null);

        DoubleZoomHolder holder = new DoubleZoomHolder();
        holder.topButton = zoomView.findViewById(ResourceIds.Id.btn_top);
        holder.bottomButton = zoomView.findViewById(ResourceIds.Id.btn_bottom);

        holder.topButton.setOnClickListener(holder);
        holder.bottomButton.setOnClickListener(holder);

        zoomView.setTag(holder);
    }

    private void createItemList(ArrayList<ConfigStore.KeyLabel> list) {
        listLayout = new LinearLayout(context);
        listItems = new ArrayList<>();
        int dp64 = DensityUtil.dpToPx(context, 64.0F);
        // One shared LayoutParams: 64dp base width plus an equal share of leftover space from
        // weight 1, and full parent height.
        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(dp64, -1, 1f);
        for (ConfigStore.KeyLabel itemModel : list) {
            ConfigItemHolder itemHolder = new ConfigItemHolder();
            itemHolder.item = itemModel;
            itemHolder.labelText = new TextView(context);
            itemHolder.labelText.setGravity(Gravity.CENTER);
            itemHolder.labelText.setText(itemModel.label);
            itemHolder.labelText.setTextColor(context.getResources().getColorStateList(ResourceIds.Color2.ve_text_color_white));
            itemHolder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            itemHolder.labelText.setOnClickListener(itemHolder);
            listLayout.addView(itemHolder.labelText, tvParams);
            listItems.add(itemHolder);
        }
    }

    private void createEffectRecycler(ArrayList<VisualEditData.BlendModeItem> list) {
        effectRecycler = new RecyclerView(context);
        LinearLayoutManager itemLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        effectRecycler.setLayoutManager(itemLayoutManager);
        effectRecycler.setHasFixedSize(true);
        effectAdapter = new EffectAdapter(list);
        effectRecycler.setAdapter(effectAdapter);
    }

    // -- ConfigItemHolder --

    class ConfigItemHolder implements View.OnClickListener {
        TextView labelText;
        ConfigStore.KeyLabel item;

        @Override
        public void onClick(View v) {
            // Highlights by key equality across every holder, clearing the previous item; items
            // sharing a key would light up together.
            for (ConfigItemHolder itemHolder : listItems) {
                itemHolder.labelText.setSelected(item.key.equals(itemHolder.item.key));
            }
            listener.onOptionSelected(item.key);
        }
    }

    // -- EffectViewHolder --

    class EffectViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        View selectLayout;
        View effectLayout;
        TextView nameText;
        ImageView iconView;

        public EffectViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            selectLayout = rootView.findViewById(ResourceIds.Id.layout_select);
            effectLayout = rootView.findViewById(ResourceIds.Id.layout_effect);
            nameText = (TextView) rootView.findViewById(ResourceIds.Id.tv_name);
            iconView = (ImageView) rootView.findViewById(ResourceIds.Id.iv_icon);
        }
    }

    // -- EffectAdapter --

    class EffectAdapter extends RecyclerView.Adapter {

        /**
         * Holds the caller's list itself, so the enabled flags set on click are visible through
         * that list too.
         */
        ArrayList<VisualEditData.BlendModeItem> items;
        Bitmap baseBitmap;
        Bitmap imageBitmap;
        RelativeLayout.LayoutParams fullParams;
        RelativeLayout.LayoutParams iconParams;

        /**
         * fullParams is MATCH_PARENT both ways; iconParams is full width, 20dp high and pinned to
         * the bottom (-1 here is RelativeLayout.TRUE). Both preview bitmaps are decoded once here
         * and reused for every bind.
         */
        EffectAdapter(ArrayList<VisualEditData.BlendModeItem> items) {
            this.items = items;
            fullParams = new RelativeLayout.LayoutParams(-1, -1);
            iconParams = new RelativeLayout.LayoutParams(-1, DensityUtil.dpToPx(context, 20.0F));
            iconParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
            baseBitmap = BitmapFactory.decodeResource(context.getResources(), ResourceIds.Drawable2.synth_icon_base);
            imageBitmap = BitmapFactory.decodeResource(context.getResources(), ResourceIds.Drawable2.synth_icon_image);
        }

        public EffectViewHolder createItemView(ViewGroup parent, int viewType) {
            View rootView = inflater.inflate(ResourceIds.LayoutId.edit_item_synth_effect, parent, false);
            EffectViewHolder holder = new EffectViewHolder(rootView);
            return holder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemView(parent, viewType);
        }

        /**
         * A new click listener capturing this position is attached on each bind. The selection
         * layout is always hidden and the effect layout shown. The enabled item's name fills the
         * whole cell, and the others get a 20dp strip at the bottom.
         */
        public void bindItem(EffectViewHolder holder, int position) {
            VisualEditData.ModeItem item = items.get(position);
            holder.rootView.setOnClickListener(new EffectClickListener(position));
            holder.nameText.setText(item.label);
            holder.selectLayout.setVisibility(View.INVISIBLE);
            holder.effectLayout.setVisibility(View.VISIBLE);
            // effect
            applyEffect(holder.iconView, item);
            if (item.enabled) {
                holder.nameText.setLayoutParams(fullParams);
            } else {
                holder.nameText.setLayoutParams(iconParams);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((EffectViewHolder) holder, position);
        }

        /**
         * Runs on every bind, so each rebind recomputes a preview. Both bitmaps are copied into
         * int arrays using the image bitmap's width and height, so the base bitmap must be at
         * least that large or getPixels throws. Blend items go through blendGramEx with their
         * mathMode and 255, and any other ModeItem through blendGram with its id. pixels2 fills
         * two argument slots and becomes the icon. Only a true result replaces the icon; on false
         * it keeps its previous image.
         */
        private void applyEffect(ImageView iconView, VisualEditData.ModeItem item) {
            int[] pixels1 = new int[imageBitmap.getWidth() * imageBitmap.getHeight()];
            int[] pixels2 = new int[imageBitmap.getWidth() * imageBitmap.getHeight()];

            baseBitmap.getPixels(pixels1, 0, imageBitmap.getWidth(), 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());
            imageBitmap.getPixels(pixels2, 0, imageBitmap.getWidth(), 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight());

            boolean result = false;

            if (item instanceof VisualEditData.BlendModeItem) {
                result = ImageMath.blendGramEx(pixels1, imageBitmap.getWidth(), imageBitmap.getHeight(), pixels2, pixels2, ((VisualEditData.BlendModeItem) item).mathMode, 255);
            } else {
                result = ImageMath.blendGram(pixels1, imageBitmap.getWidth(), imageBitmap.getHeight(), pixels2, pixels2, item.id);
            }

            if (result) {
                iconView.setImageBitmap(Bitmap.createBitmap(pixels2, imageBitmap.getWidth(), imageBitmap.getHeight(), Bitmap.Config.ARGB_8888));
            }
        }

        class EffectClickListener implements View.OnClickListener {
            int position;

            public EffectClickListener(int position) {
                this.position = position;
            }

            /**
             * Enables only the item at the clicked position, so the callback fires at most once.
             * Example: with three items and position 1, the flags become false, true, false and
             * onEffectIndexSelected(1) is sent. notifyDataSetChanged then rebinds every cell so
             * the name layouts follow the new flags.
             */
            @Override
            public void onClick(View v) {
                int i = 0;
                for (VisualEditData.ModeItem item : items) {
                    item.enabled = (position == i++);
                    if (item.enabled) {
                        listener.onEffectIndexSelected(position);
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    // -- DoubleZoomHolder --

    class DoubleZoomHolder implements View.OnClickListener {
        View topButton;
        View bottomButton;

        @Override
        public void onClick(View v) {
            if (v.getId() == ResourceIds.Id.btn_top) {
                selectZoom("DOUBLE_ZOOM_TOP");
            } else if (v.getId() == ResourceIds.Id.btn_bottom) {
                selectZoom("DOUBLE_ZOOM_BOTTOM");
            }
        }

        /**
         * Sets both highlights and then reports the key; an unknown key clears both buttons and is
         * still reported.
         */
        void selectZoom(String key) {
            topButton.setSelected("DOUBLE_ZOOM_TOP".equals(key));
            bottomButton.setSelected("DOUBLE_ZOOM_BOTTOM".equals(key));

            listener.onModeSelected(key);
        }
    }

    // -- DeMixHolder --

    class DeMixHolder implements View.OnClickListener {
        View locationButton;
        View alphaButton;
        TextView alphaText;

        @Override
        public void onClick(View v) {
            if (v.getId() == ResourceIds.Id.btn_location) {
                selectTab("ITEM_ID_LOCATION");
            } else if (v.getId() == ResourceIds.Id.btn_alpha) {
                selectTab("SEEK_ID_ALPHA");
            }
        }

        /**
         * Only SEEK_ID_ALPHA reports the alpha seek node. Any other key reports ITEM_ID_LOCATION,
         * though the location button lights only for that exact key.
         */
        public void selectTab(String key) {
            locationButton.setSelected("ITEM_ID_LOCATION".equals(key));
            alphaButton.setSelected("SEEK_ID_ALPHA".equals(key));
            if ("SEEK_ID_ALPHA".equals(key)) {
                listener.onConfigSelected(host.getAlphaSeek());
            } else {
                listener.onModeSelected("ITEM_ID_LOCATION");
            }
        }

        /**
         * Writes through the holder in deMixView's tag rather than this, and only for
         * SEEK_ID_ALPHA.
         */
        void updateAlphaText(String key, int value) {
            if ("SEEK_ID_ALPHA".equals(key) && deMixView != null) {
                DeMixHolder deMixHolder = (DeMixHolder) deMixView.getTag();
                deMixHolder.alphaText.setText(String.valueOf(value));
            }
        }
    }

    // -- ConfigHolder --

    class ConfigHolder implements View.OnClickListener {
        View paintConfigLayout;

        View sizeButton;
        View alphaButton;
        View blurButton;

        TextView sizeText;
        TextView alphaText;
        TextView blurText;

        TextView sizeLabel;
        TextView alphaLabel;
        TextView blurLabel;

        ArrayList<TextView> allTexts = new ArrayList<TextView>();

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            // The paint config layout only reports onConfigOpened("CONFIG") and leaves the option
            // highlights as they are.
            if (id == ResourceIds.Id.layout_paint_config) {
                listener.onConfigOpened("CONFIG");
            } else if (id == ResourceIds.Id.btn_size) {
                selectOption("CONFIG_SIZE");
            } else if (id == ResourceIds.Id.btn_alpha) {
                selectOption("CONFIG_ALPHA");
            } else if (id == ResourceIds.Id.btn_blur) {
                selectOption("CONFIG_BLUR");
            }
        }

        /**
         * getConfigView calls this on every fetch, so the size entry is re-sent to the listener
         * each time.
         */
        public void selectOption(String key) {
            sizeButton.setSelected("CONFIG_SIZE".equals(key));
            alphaButton.setSelected("CONFIG_ALPHA".equals(key));
            blurButton.setSelected("CONFIG_BLUR".equals(key));

            listener.onConfigSelected(configStore.getConfig(key));
        }

        /**
         * Each key updates only its number text, never the label texts, writing through
         * configView's tag like updateAlphaText does.
         */
        void updateOptionValue(String key, int value) {
            if ("CONFIG_SIZE".equals(key) && configView != null) {
                ConfigHolder holder = (ConfigHolder) configView.getTag();
                holder.sizeText.setText(String.valueOf(value));
            } else if ("CONFIG_ALPHA".equals(key) && configView != null) {
                ConfigHolder holder = (ConfigHolder) configView.getTag();
                holder.alphaText.setText(String.valueOf(value));
            } else if ("CONFIG_BLUR".equals(key) && configView != null) {
                ConfigHolder holder = (ConfigHolder) configView.getTag();
                holder.blurText.setText(String.valueOf(value));
            }
        }
    }

    // -- MaskHolder --

    class MaskHolder implements View.OnClickListener {
        View eraserButton;
        View paintButton;
        View fillButton;
        View cleanButton;
        View configButton;

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            // The fill and clean buttons never show a selected state themselves; selectMode maps
            // their modes onto the paint and eraser highlights.
            if (id == ResourceIds.Id.btn_eraser) {
                selectMode("PAINT_SRC");
            } else if (id == ResourceIds.Id.btn_paint) {
                selectMode("PAINT_MASK");
            } else if (id == ResourceIds.Id.btn_fill) {
                selectMode("FILL_MASK");
            } else if (id == ResourceIds.Id.btn_clean) {
                selectMode("FILL_SRC");
            } else if (id == ResourceIds.Id.btn_config) {
                listener.onModeSelected("CONFIG");
            }
        }

        /**
         * Two highlights cover four modes: paint lights for PAINT_MASK and FILL_SRC, eraser for
         * PAINT_SRC and FILL_MASK. Example: tapping the clean button sends FILL_SRC, which lights
         * paint and clears eraser. The config button bypasses this method, so highlights stay put.
         */
        public void selectMode(String key) {
            paintButton.setSelected("PAINT_MASK".equals(key) || "FILL_SRC".equals(key));
            eraserButton.setSelected("PAINT_SRC".equals(key) || "FILL_MASK".equals(key));

            listener.onModeSelected(key);
        }
    }
}
