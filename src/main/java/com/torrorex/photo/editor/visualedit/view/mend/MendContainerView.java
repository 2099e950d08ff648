/*
 * Stacks the mend screen as three children of one RelativeLayout and forwards the public API to
 * them. The edit view fills the parent and is added first, so it draws at the bottom. The
 * full-size mask layout is drawn above it, and a 52dp toolbar is pinned to the bottom edge on top.
 * Toolbar buttons reach this container through a MendCallbackBridge. Brush, apply, compose and
 * readiness calls go to the edit view, undo/redo enabling goes to the toolbar, and mask images go
 * to the mask layout. All three children share the same MendHistory instance.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.listener.MendEditListener;
import com.torrorex.photo.editor.util.DensityUtil;

/**
 * 修补主视图，组合编辑视图、遮罩和工具栏
 */
public class MendContainerView extends RelativeLayout {
    Context context;
    MendHistory state;
    MendEditView editView;
    MendMaskLayout maskView;
    MendToolbar toolbar;
    MendEditListener listener;

    public MendContainerView(Context context, MendHistory state, MendEditListener listener) {
        super(context);
        this.state = state;
        this.listener = listener;
        this.context = context;
        // Each child gets its own LayoutParams object, because the toolbar's params also carry an
        // ALIGN_PARENT_BOTTOM rule.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        editView = new MendEditView(this.context, state, listener);
        this.addView(editView,p);
        p = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        maskView = new MendMaskLayout(this.context, state);
        this.addView(maskView,p);
        p = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this.context, 52.0F));
        toolbar = new MendToolbar(this.context, new MendCallbackBridge(this), state);
        p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.addView(toolbar, p);
    }

    /**
     * 设置笔刷硬度
     * @param brushHardness 硬度
     * @param brushOpacity 不透明度
     */
    public void setBrushParams(int brushHardness, int brushOpacity) {
        editView.setBrushParams(brushHardness,brushOpacity);
    }


    /**
     * 应用宣染，异步
     */
    public void applyMend() {
        // Returns at once; the composed result arrives later through the listener's
        // onComposeResult.
        editView.applyAsync();
    }



    /**
     * 硬度设置
     * @param brushHardness 硬度
     */
    public void setBrushHardness(int brushHardness) {
        editView.setBrushHardness(brushHardness);
    }

    /**
     * 不透明度
     * @param brushOpacity 不透明度
     */
    public void setBrushOpacity(int brushOpacity) {
        editView.setBrushOpacity(brushOpacity);
    }

    /**
     * view回显
     */
    public void setUndoRedoEnabled(boolean back, boolean done) {
        toolbar.setUndoRedoEnabled(back, done);
    }

    /***
     * 设置 mask 图
     * @param bitmap mask 图
     */
    public void setMaskBitmap(Bitmap bitmap){
        maskView.setMask(bitmap);
    }

    /***
     * 获取合成后的中间件
     * @return 当前合成结果
     */
    public Bitmap getTmpBitmap(){
        // Passing false leaves the mask bitmap out of the composite. The call returns null when
        // the edit view is not editing.
        return editView.composeBitmap(false);
    }

    public boolean isReady(){
        return editView.isReady();
    }
}
