/*
 * Lays out one collage as a RelativeLayout, turning each grid of the current MirrorSpec into a
 * pooled CollageMaskView placed by margins inside the letterboxed picture area. An optional
 * CollageForeImageView is added last, so it sits on top of the cells. CollageViewHelper owns the
 * spec and calls back updateCollageVO, and every layout pass with changed bounds rebuilds the
 * cells from the helper's spec. Taps select a cell and are reported to the ItemListener. When
 * swapping is on, a long press starts dragging an overlay copy of the cell, a second overlay marks
 * the nearest overlapping cell, and release swaps the two cells' images and settings.
 * getCollageGridsInfo reads back per-cell state that applySpec can feed into a rebuild.
 */
package com.torrorex.photo.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.cleaner.util.BitmapUtils;
import com.torrorex.photo.collage.model.FilterParams;
import com.torrorex.photo.collage.model.MirrorSpec;
import com.torrorex.photo.collage.model.MirrorSpec.CollageGrid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for its own cells, its foreground view and its helper, so every selection,
 * drag and rebuild event comes back here.
 */
public class CollageView extends RelativeLayout implements
        CollageForeImageView.ClickUpperListener,
        CollageImageView.ExtraClickListener,
        CollageImageView.TouchListener,
        CollageViewHelper.UpdateListener {
    public List<CollageMaskView> getMaskViewList() {
        return maskViewList;
    }

    /**
     * Currently selected cell, or null; extraOnClick sets it, and every rebuild and every swap
     * clears it. The zoom, rotate, image and fill methods below act only on it and do nothing when
     * it is null.
     */
    private CollageMaskView itemImageView;
    /**
     * Overlay that follows the finger during a drag; its rect decides the drop target.
     */
    private CollageWarnView warnViewMove;
    /**
     * Overlay placed over the current drop target while dragging.
     */
    private CollageWarnView warnView;
    private CollageForeImageView mFIV;
    /**
     * Pixel size of the template's foreground or background image, from
     * CollageViewHelper.getPicSize; grid coordinates are in this space.
     */
    private int mPicWidth, mPicHeight;
    /**
     * Handed to mask views only when getItemView first creates them.
     */
    CollageMaskView.FilterProcessor onFilterListener;// 滤镜设置回调
    private CollageViewHelper viewHelper;
    /**
     * Pool of every mask view created so far; views detached by removeAllViews are reused, so it
     * can hold more views than are on screen.
     */
    private List<CollageMaskView> maskViewList;
    private ItemListener listener;
    /**
     * Copied into each grid's sourceType during a rebuild.
     */
    String type;
    /**
     * When true, the first two children are linked as mirrors of each other and drag swapping is
     * off.
     */
    boolean isMirror = false;
    public float getZoom() {
        return 0.8f;
    }
    public void destroy() {

    }

    public CollageView(Context context) {
        this(context, null);
    }

    public CollageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    private void initUI() {
        viewHelper = new CollageViewHelper(this);
    }

    public CollageView setItemListener(ItemListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rebuilds only when the bounds change, using the helper's current spec and no rotate map.
        if (changed) {
            onSetContentView(viewHelper.getCollageVO(), null);
        }
        super.onLayout(changed, l, t, r, b);
    }

    public CollageViewHelper getHelper() {
        return viewHelper;
    }

    public int getPicWidth() {
        return mPicWidth;
    }

    public int getPicHeight() {
        return mPicHeight;
    }

    public CollageGrid getItemGrid() {
        return itemImageView != null ? itemImageView.getGrid() : null;
    }

    public CollageMaskView getSelectItem() {
        return itemImageView;
    }

    /**
     * rotateMap, when given, maps a grid index to the FilterParams to restore in that cell, in the
     * form getCollageGridsInfo produces.
     */
    private void onSetContentView(MirrorSpec vo, Map<Integer, FilterParams> rotateMap) {
        // All children are detached first, so the pooled mask views become free again for
        // getItemView.
        clear();
        removeAllViews();
        if (vo == null) return;
        CollageImageView.locked = true;
        CollageImageView.current = null;
        // Recycles the old foreground's drawing cache before the foreground is loaded again.
        destroyForegroundBmp();
        // With no size yet nothing is built; the first layout pass with changed bounds calls this
        // again.
        if (getWidth() == 0 || getHeight() == 0) return;
        int[] sizes = viewHelper.getPicSize(getContext());
        mPicWidth = sizes[0];
        mPicHeight = sizes[1];
        int viewW = getWidth(), viewH = getHeight();
        int startX = 0, startY = 0, w, h;
        float scale;
        // Fits the picture inside the view, keeping its aspect ratio, and centres it on the spare
        // axis. Example: a 1000x800 view and a 1000x1000 picture give 1.25 > 1, so h = 800, scale
        // = 0.8, w = 800 and startX = 100.
        if (viewW / (float) viewH > mPicWidth / (float) mPicHeight) {
            h = viewH;
            scale = h / (float) mPicHeight;
            w = (int) (scale * mPicWidth);
            startX = (viewW - w) / 2;
        } else {
            w = viewW;
            scale = w / (float) mPicWidth;
            h = (int) (scale * mPicHeight);
            startY = (viewH - h) / 2;
        }

        int gridSize = vo.grids.size();
        // Drag swapping needs at least two cells and is never offered in mirror mode.
        boolean swappable = isMirror ? false : gridSize > 1;
        for (int i = 0; i < gridSize; i++) {
            CollageGrid gridVO = vo.grids.get(i);
            // The grid objects of vo are modified in place with their index, style and source type.
            gridVO.index = i;
            gridVO.style = vo.style;
            gridVO.sourceType = type;
            // Each call returns a different view, because the previous one was attached by addView
            // at the end of its iteration.
            CollageMaskView itemView = getItemView();
            // selectedIndex ties the view to grid index i; getCollageGridsInfo keys its map by it,
            // and the rotateMap lookup below uses the same index.
            itemView.selectedIndex = i;
            // Each cell is scaled into view pixels, grown by 2 px and shifted back 1 px, so
            // neighbours overlap by a pixel on each side. Example: grid left 100, right 400, scale
            // 0.8 and startX 100 give width 242 and left 179.
            Rect imgRect = new Rect(0, 0, (int) ((gridVO.right - gridVO.left) * scale) + 2, (int) ((gridVO.bottom - gridVO.top) * scale) + 2);
            imgRect.offsetTo(
                    (int) (gridVO.left * scale) + startX - 1,
                    (int) (gridVO.top * scale) + startY - 1);
            // FIT_XY drops the centring offset and stretches the rect along the axis where the
            // view is wider, by the ratio of the two aspect ratios. Example: a 1000x800 view and a
            // square picture give scale1 = 1.25, so a left edge of 79 becomes 98 once the int
            // compound assignment truncates 98.75.
            if (vo.scaleType == ImageView.ScaleType.FIT_XY) {
                imgRect.offsetTo((int) (gridVO.left * scale) - 1, (int) (gridVO.top * scale) - 1);
                if ((float) getWidth() / getHeight() > (float) mPicWidth / mPicHeight) { //view更宽
                    float scale1 = (float) getWidth() / getHeight() * ((float) mPicHeight / mPicWidth); // >1
                    imgRect.left *= scale1;
                    imgRect.right *= scale1;
                } else { //图片更高
                    float scale1 = (float) getHeight() / getWidth() * ((float) mPicWidth / mPicHeight); // >1
                    imgRect.top *= scale1;
                    imgRect.bottom *= scale1;
                }
            }
            FilterParams rotateVO = null;
            if (rotateMap != null) {
                rotateVO = rotateMap.get(i);
            }
            // The grid keeps its final on-screen size, after any FIT_XY stretch.
            gridVO.width = imgRect.width();
            gridVO.height = imgRect.height();
            itemView.setGridAndFilter(gridVO, rotateVO, true);
            RelativeLayout.LayoutParams params = (LayoutParams) itemView.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(1, 1);
            }
            params.width = imgRect.width();
            params.height = imgRect.height();
            // Position comes only from the left and top margins inside the RelativeLayout.
            params.setMargins(imgRect.left, imgRect.top, 0, 0);
            itemView.setExtraOnClickListener(this);
            itemView.setLayoutParams(params);
            addView(itemView);
            // A null listener turns off drag swapping for this cell.
            itemView.setTouchOnClickListener(swappable ? this : null);
        }
        // Mirror mode takes the first two children as the first two mask views, so the spec needs
        // at least two grids.
        if (isMirror) {
            CollageMaskView firstImg = (CollageMaskView) getChildAt(0);
            CollageMaskView lastImg = (CollageMaskView) getChildAt(1);
            firstImg.setMirrorView(lastImg);
            lastImg.setMirrorView(firstImg);
        }

        // Under FIT_XY the foreground takes the full view size along the wider axis, matching the
        // stretched cells.
        if (vo.scaleType == ImageView.ScaleType.FIT_XY) {
            if ((float) viewW / viewH > (float) mPicWidth / mPicHeight) {
                w = getWidth();
            } else {
                h = getHeight();
            }
        }
        // The foreground view is created once and reused; it is added after the cells, so it draws
        // above them and is offered touches first.
        if (vo.forePath != null) {
            if (mFIV == null) {
                mFIV = new CollageForeImageView(getContext());
                LayoutParams param = new LayoutParams(-1, -1);
                mFIV.setLayoutParams(param);
                mFIV.setListener(this);
            }
            mFIV.setScaleType(vo.scaleType);
            mFIV.loadImage(getContext(), vo.forePath, w, h);
            addView(mFIV);
        }
    }

    /**
     * Returns the first pooled view with no parent; otherwise it creates, configures and pools a
     * new one.
     */
    private CollageMaskView getItemView() {
        if (maskViewList == null) {
            maskViewList = new ArrayList<>();
        }
        for (CollageMaskView view : maskViewList) {
            if (view.getParent() == null) {
                return view;
            }
        }
        CollageMaskView view = new CollageMaskView(getContext());
        // The filter listener is set only here, so a later setOnFilterListener does not reach
        // views already in the pool.
        view.setOnFilterListener(onFilterListener);
        view.setLayoutParams(new LayoutParams(-1, -1));
        maskViewList.add(view);
        return view;
    }

    public void setOnFilterListener(CollageMaskView.FilterProcessor filterListener) {
        onFilterListener = filterListener;
    }

    private void destroyForegroundBmp() {
        if (mFIV != null) {
            Bitmap bmp = mFIV.getDrawingCache();
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
        }
    }

    @Override
    public void onClickUpper(View view) {
        if (listener != null) {
            listener.onUpperClick();
        }
    }

    private void clear() {
        itemImageView = null;
    }

    @Override
    public void extraOnClick(View view, float x, float y, boolean isTouch) {
        // shown is true when the tapped view was already the selection, before the selection moves
        // to it. A touch-driven click reports a selection; any other click reports the cell's
        // grid.
        boolean shown = itemImageView == view;
        itemImageView = (CollageMaskView) view;
        if (listener != null) {
            if (isTouch) {
                listener.onItemSelected(view, shown);
            } else {
                listener.onGridChanged(itemImageView.getGrid());
            }
        }
    }

    @Override
    public void updateCollageVO(MirrorSpec vo, Map<Integer, FilterParams> rotateMap) {
        onSetContentView(vo, rotateMap);
    }

    /**
     * 对应图片变大变小
     */
    public void zoomIn() {
        if (itemImageView != null) {
            itemImageView.imageDiagonal();
        }
    }

    public void zoomOut() {
        if (itemImageView != null) {
            itemImageView.zoomOut();
        }
    }

    /**
     * 角度
     */
    public void setRotate90() {
        if (itemImageView != null) {
            itemImageView.viewDiagonal();
        }
    }

    public void setSingleImg(String path) {
        setSingleImg(path, false);
    }

    public void setSingleImg(String path, boolean isFromExternal) {
        if (itemImageView != null) {
            itemImageView.loadImage(path, isFromExternal);
        }
    }

    public void setFillBmp(Bitmap fillBmp, int fillNum) {
        if (itemImageView != null) {
            itemImageView.setFillBitmap(fillBmp, fillNum);
        }
    }

    /**
     * With no selection, rotation reads as 0 here and the fill number as -1 below.
     */
    public float getRotate() {
        return itemImageView != null ? itemImageView.getRotate() : 0;
    }

    public int getFillNum() {
        return itemImageView != null ? itemImageView.getFillNum() : -1;
    }

    /**
     * Captures the whole view as one bitmap. Then, for each attached cell that passes
     * resetTouchState, it saves the cell's transform and adds its grid and bitmap at the same
     * position, so gridBitmaps.get(i) belongs to grids.get(i).
     */
    public CollageViewHelper.GridsInfo getCollageGridsInfoAll() {
        CollageViewHelper.GridsInfo vo = new CollageViewHelper.GridsInfo();
        List<CollageGrid> grids = new ArrayList<>();
        List<Bitmap> gridBitmaps = new ArrayList<>();
        vo.grids = grids;
        vo.gridBitmaps = gridBitmaps;
        vo.bitmap = BitmapUtils.captureView(getContext(), this);
        vo.picWidth = getPicWidth();
        vo.picHeight = getPicHeight();
        for (CollageMaskView view : maskViewList) {
            if (view.getParent() != null && view.resetTouchState()) {
                view.saveTransform();
                CollageGrid grid = view.getGrid();
                if (grid != null) {
                    grids.add(grid);
                    gridBitmaps.add(view.getBitmap());
                }
            }
        }
        return vo;
    }

    /**
     * Returns null when no cell has been built; otherwise one entry per attached cell that passes
     * resetTouchState, keyed by grid index so onSetContentView can restore it through applySpec.
     */
    public Map<Integer,FilterParams> getCollageGridsInfo() {
        Map<Integer,FilterParams> rotateMap = null;
        if (maskViewList != null && maskViewList.size() > 0) {
            rotateMap = new HashMap<>();
            for (CollageMaskView view : maskViewList) {
                if (view.getParent() != null && view.resetTouchState()) {
                    FilterParams vo = new FilterParams(view.getRotate(), view.getFillNum(), view.getGrid().imagePath);
                    vo.bitmap = view.getBitmap();
                    rotateMap.put(view.selectedIndex, vo);
                }
            }
        }
        return rotateMap;
    }

    /**
     * Calls saveMask on every pooled view, attached or not.
     */
    public void clearCache() {
        if (maskViewList != null && maskViewList.size() > 0) {
            for (CollageMaskView view : maskViewList) {
                view.saveMask(getContext());
            }
        }
    }

    @Override
    public void onTouchDown(CollageImageView view) {
        // Reached after a long press through LongPressTask. Shows warnViewMove over the pressed
        // cell's bounds; both overlays are created here on first use, and later drag steps depend
        // on that.
        if (((CollageMaskView)view).resetTouchState()) {
            if (listener != null) {
                listener.onItemTouched();
            }
            if (warnViewMove == null) {
                warnViewMove = new CollageWarnView(getContext());
            }
            // Removed first, because adding a view that already has a parent throws.
            removeView(warnViewMove);
            if (warnView == null) {
                warnView = new CollageWarnView(getContext());
            }
            LayoutParams params = (LayoutParams) warnViewMove.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(1, 1);
            }
            params.width = view.getWidth();
            params.height = view.getHeight();
            warnViewMove.setX(view.getLeft());
            warnViewMove.setY(view.getTop());
            warnViewMove.setLayoutParams(params);
            // Sized at once: a drag handled before the next layout pass finds its drop cell by it.
            warnViewMove.layout(0, 0, params.width, params.height);
            addView(warnViewMove);
        }
    }

    @Override
    public void onTouchUp(CollageImageView view) {
        // Hides both overlays, then swaps with the cell nearest the spot where the dragged overlay
        // was released, if there is one. warnViewMove keeps its last position after removal, so
        // getRectMaskView still sees the drop spot.
        if (((CollageMaskView)view).resetTouchState()) {
            if (warnViewMove != null && warnViewMove.getParent() != null) {
                removeView(warnViewMove);
            }
            if (warnView != null && warnView.getParent() != null) {
                removeView(warnView);
            }
            CollageMaskView rectView = getRectMaskView(view);
            if (rectView != null) {
                clear();
                CollageMaskView bView = (CollageMaskView) view;
                CollageGrid bGrid = bView.getGrid();
                CollageGrid rGrid = rectView.getGrid();
                // Both snapshots are taken before either setGrid, so the second call does not read
                // settings the first has already replaced.
                FilterParams rRVO = new FilterParams(rectView.getRotate(), rectView.getFillNum(), rectView.getGrid().imagePath);
                rRVO.bitmap = rectView.getBitmap();
                FilterParams bRVO = new FilterParams(bView.getRotate(), bView.getFillNum(), bView.getGrid().imagePath);
                bRVO.bitmap = bView.getBitmap();
                // each view keeps its own grid and takes over the other's image and settings
                bView.setGrid(bGrid, rRVO);
                rectView.setGrid(rGrid, bRVO);
            }
        }
    }

    @Override
    public void onTouchMove(CollageImageView view, float deltaX, float deltaY) {
        if (((CollageMaskView)view).resetTouchState()) {
            // warnView is null until the first onTouchDown, which creates both overlays together,
            // so getRectMaskView below never meets a null warnViewMove.
            if (warnView == null) {
                return;
            }
            if (warnViewMove != null && warnViewMove.getParent() != null) {
                // The dragged overlay follows the finger by the reported deltas.
                warnViewMove.setX(warnViewMove.getX() + deltaX);
                warnViewMove.setY(warnViewMove.getY() + deltaY);
            }
            CollageMaskView rectView = getRectMaskView(view);
            if (rectView != null) {
                LayoutParams params = (LayoutParams) warnView.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(1, 1);
                }
                params.width = rectView.getWidth();
                params.height = rectView.getHeight();
                warnView.setX(rectView.getLeft());
                warnView.setY(rectView.getTop());
                warnView.setLayoutParams(params);
                if (warnView.getParent() == null) {
                    addView(warnView);
                }
            } else if (warnView != null && warnView.getParent() != null) {
                removeView(warnView);
            }
        }
    }

    /**
     * Among the other attached cells that pass resetTouchState and intersect the dragged overlay's
     * rect, returns the one with the smallest centerDistance. Ties keep the earlier cell in the
     * pool, and null means no overlap.
     */
    private CollageMaskView getRectMaskView(CollageImageView imageView) {
        CollageMaskView result = null;
        Rect other = warnViewMove.getRect();
        for (CollageMaskView view : maskViewList) {
            if (view != imageView && view.getParent() != null && view.resetTouchState() && view.intersects(other)) {
                if (result == null || result.centerDistance(other) > view.centerDistance(other)) {
                    result = view;
                }
            }
        }
        return result;
    }

    /**
     * Takes effect at the next rebuild, as does setType below.
     */
    public void setMirror(boolean isMirror) {
        this.isMirror = isMirror;
    }

    public void setType(String type) {
        this.type = type;
    }

    interface BitmapTransform {
        Bitmap transform(Bitmap src, int fillNum);
    }

    /**
     * onItemTouched fires when a drag starts, onItemSelected on a touch click with whether that
     * cell was already selected, onGridChanged on other clicks, and onUpperClick from the
     * foreground view.
     */
    public interface ItemListener {
        void onItemTouched();

        void onItemSelected(View view, boolean same);

        void onGridChanged(CollageGrid gridVO);

        void onUpperClick();
    }
}
