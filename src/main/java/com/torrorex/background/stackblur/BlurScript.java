/*
 * Binds a compiled RenderScript stack-blur program, loaded from a raw resource, and exposes its
 * four globals and two kernels to Java. Callers set the input allocation, width, height and radius
 * through the setters. Each setter writes the value into the script's slot with setVar and keeps a
 * Java-side copy for the matching getter. The kernels are then launched with forEachHorizontal or
 * forEachVertical over an allocation of unsigned 32-bit indices. RenderScriptBlur uses this order:
 * all setters first, then the vertical pass, then the horizontal pass.
 */
package com.torrorex.background.stackblur;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.FieldPacker;
import android.support.v8.renderscript.RSRuntimeException;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Script;
import android.support.v8.renderscript.ScriptC;

/**
 * Stack blur Renderscript.
 */
public class BlurScript extends ScriptC {
    private static final String BLUR_RESOURCE = "blur";

    /**
     * Slot numbers address the script's globals by position, so they must match the order of those
     * globals in the compiled script.
     */
    private static final int INPUT_SLOT = 0;
    private static final int WIDTH_SLOT = 1;
    private static final int HEIGHT_SLOT = 2;
    private static final int RADIUS_SLOT = 3;
    /**
     * Kernel slots passed to forEach and createKernelID to pick which of the script's two kernels
     * runs.
     */
    private static final int HORIZONTAL_KERNEL = 1;
    private static final int VERTICAL_KERNEL = 2;
    private Allocation inputAllocation;
    private long width;
    private long height;
    private long radius;
    private Element allocationElement;
    private Element u32Element;
    private FieldPacker paramPacker;
    /**
     * One 4-byte packer is shared by the width, height and radius setters and rewound on each
     * call.
     */
    private FieldPacker intPacker;

    public BlurScript(RenderScript rs) {
        // Looks up the raw resource named "blur" in the application's own package and hands its id
        // to the main constructor.
        this(rs,
                rs.getApplicationContext().getResources(),
                rs.getApplicationContext().getResources()
                        .getIdentifier(BLUR_RESOURCE, "raw",
                                rs.getApplicationContext().getPackageName())
        );
    }

    public BlurScript(RenderScript rs, Resources resources, int resourceId) {
        super(rs, resources, resourceId);
        // Built once per script; u32Element is what the forEach methods compare the index
        // allocation's element type against.
        allocationElement = Element.ALLOCATION(rs);
        u32Element = Element.U32(rs);
    }

    public synchronized void setInput(Allocation allocation) {
        setVar(INPUT_SLOT, allocation);
        inputAllocation = allocation;
    }

    public Allocation getInput() {
        return inputAllocation;
    }

    public Script.FieldID getInputID() {
        return createFieldID(INPUT_SLOT, null);
    }

    public synchronized void setWidth(long value) {
        // Resetting rewinds the packer so it holds only the new value; four bytes is exactly one
        // U32.
        if (intPacker != null) {
            intPacker.reset();
        } else {
            intPacker = new FieldPacker(4);
        }
        // The value is written as an unsigned 32-bit integer, which is the form the script global
        // receives.
        intPacker.addU32(value);
        setVar(WIDTH_SLOT, intPacker);
        width = value;
    }

    public long getWidth() {
        return width;
    }

    public Script.FieldID getWidthID() {
        return createFieldID(WIDTH_SLOT, null);
    }

    public synchronized void setHeight(long value) {
        if (intPacker != null) {
            intPacker.reset();
        } else {
            intPacker = new FieldPacker(4);
        }
        intPacker.addU32(value);
        setVar(HEIGHT_SLOT, intPacker);
        height = value;
    }

    public long getHeight() {
        return height;
    }

    public Script.FieldID getHeightID() {
        return createFieldID(HEIGHT_SLOT, null);
    }

    public synchronized void setRadius(long value) {
        if (intPacker != null) {
            intPacker.reset();
        } else {
            intPacker = new FieldPacker(4);
        }
        intPacker.addU32(value);
        setVar(RADIUS_SLOT, intPacker);
        radius = value;
    }

    public long getRadius() {
        return radius;
    }

    public Script.FieldID getRadiusID() {
        return createFieldID(RADIUS_SLOT, null);
    }

    public Script.KernelID getHorizontalKernelID() {
        return createKernelID(HORIZONTAL_KERNEL, 33, null, null);
    }

    public void forEachHorizontal(Allocation indexAllocation) {
        forEachHorizontal(indexAllocation, null);
    }

    public void forEachHorizontal(Allocation indexAllocation, Script.LaunchOptions scissor) {
        // Rejects any index allocation whose element is not compatible with U32 before launching,
        // throwing RSRuntimeException instead of starting the kernel.
        if (!indexAllocation.getType().getElement().isCompatible(u32Element)) {
            throw new RSRuntimeException("Type mismatch with U32!");
        }
        // A null scissor makes the kernel run over every entry of the index allocation.
        forEach(HORIZONTAL_KERNEL, indexAllocation, null, null, scissor);
    }

    public Script.KernelID getVerticalKernelID() {
        return createKernelID(VERTICAL_KERNEL, 33, null, null);
    }

    public void forEachVertical(Allocation indexAllocation) {
        forEachVertical(indexAllocation, null);
    }

    public void forEachVertical(Allocation indexAllocation, Script.LaunchOptions scissor) {
        if (!indexAllocation.getType().getElement().isCompatible(u32Element)) {
            throw new RSRuntimeException("Type mismatch with U32!");
        }
        forEach(VERTICAL_KERNEL, indexAllocation, null, null, scissor);
    }
}
