/*
 * An ImageView for one halo control handle, whose picture is chosen by its type: start, end or
 * rotate, each with its own drawable. Any other type, HANDLE_NONE included, leaves it without an
 * image. An 8dp padding on every side is applied in all cases.
 */
package com.torrorex.photo.editor.visualedit.view.halo;

import android.content.Context;
import android.widget.ImageView;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.DensityUtil;

/**
 * 光晕位置调整控制点
 */
public class HaloHandle extends ImageView {
    // 开始点控制点
    public static final int HANDLE_START = 0;
    // 结束点控制点
    public static final int HANDLE_END = 1;
    // 旋转缩放控制点
    public static final int HANDLE_ROTATE = 2;
    // 空
    public static final int HANDLE_NONE = 3;
    // 上下文
    Context context;
    // 当前控制点类型
    public int handleType = HANDLE_START;

    public HaloHandle(Context context, int handleType) {
        super(context);
        this.context = context;
        this.handleType = handleType;
        if (handleType == HANDLE_START) {
            setImageResource(ResourceIds.Drawable2.bg_halo_start);
        } else if (handleType == HANDLE_END) {
            setImageResource(ResourceIds.Drawable2.bg_halo_end);
        } else if (handleType == HANDLE_ROTATE) {
            setImageResource(ResourceIds.Drawable2.bg_halo_rotate);
        }
        // The padding shrinks the picture inside the 36dp square that HaloControlView lays out for
        // each handle.
        int padding = DensityUtil.dp2px(this.context, 8.0f);
        setPadding(padding, padding, padding, padding);
    }
}
