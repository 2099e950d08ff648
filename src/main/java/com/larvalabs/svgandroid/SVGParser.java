/*
 * Records an SVG document into an android Picture in one streaming pass over an XmlPullParser. The
 * first svg element sizes the picture and sets up scaling, and every later start tag draws
 * straight onto the recording canvas. A stack of attribute maps carries inherited values from
 * parent to child. Each non-root element wraps its drawing in a canvas save that its end tag
 * restores, so a group's transform covers everything inside it. shape builds the Path and draw
 * paints it, helped by the colour, length, number-list and transform readers below.
 */
package com.larvalabs.svgandroid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads an SVG document into an SvgPicture: the shapes (path, rect, circle, ellipse, line,
 * polyline, polygon, inside nested g groups) with their fill, stroke, opacity and transforms,
 * taken from attributes or the style attribute.
 */
public class SVGParser {

    /**
     * The picture at the document's own size (width/height, else its viewBox).
     */
    public static SvgPicture getSVGFromInputStream(InputStream in) throws Exception {
        // Any non-positive size in parse means the document's own size is used.
        return parse(in, -1, -1);
    }

    /**
     * The picture stretched to width x height.
     */
    public static SvgPicture getSVGFromInputStream(InputStream in, int width, int height) throws Exception {
        return parse(in, width, height);
    }

    private static SvgPicture parse(InputStream in, int outWidth, int outHeight) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the parser detect it from the stream.
        parser.setInput(in, null);
        Picture picture = new Picture();
        RectF bounds = null;
        Canvas canvas = null;
        // Holds one map per open element since the root svg, innermost on top, so its depth tracks
        // the canvas saves.
        Deque<Map<String, String>> styles = new ArrayDeque<>();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                String tag = parser.getName();
                // Values are inherited from the nearest open element; before the root svg there is
                // nothing to inherit.
                Map<String, String> attrs = readAttributes(parser, styles.isEmpty() ? null : styles.peek());
                // Only the first svg starts the recording. A nested svg takes the generic branch
                // and draws nothing itself.
                if ("svg".equals(tag) && canvas == null) {
                    float[] vb = numbers(attrs.get("viewBox"));
                    // Missing or percentage sizes fall back to the viewBox size, and failing that
                    // to 100.
                    float w = length(attrs.get("width"), vb.length == 4 ? vb[2] : 100);
                    float h = length(attrs.get("height"), vb.length == 4 ? vb[3] : 100);
                    // Example: width 48 with viewBox "0 0 24 24" and no requested size gives a
                    // 48-pixel picture with scale 1 and then 2. Asking for 96 makes the first
                    // scale 2 as well.
                    int pw = outWidth > 0 ? outWidth : (int) Math.ceil(w);
                    int ph = outHeight > 0 ? outHeight : (int) Math.ceil(h);
                    canvas = picture.beginRecording(pw, ph);
                    canvas.scale(pw / w, ph / h);
                    // A viewBox with a zero or negative size is ignored, and user units map
                    // straight to width and height.
                    if (vb.length == 4 && vb[2] > 0 && vb[3] > 0) {
                        canvas.scale(w / vb[2], h / vb[3]);
                        canvas.translate(-vb[0], -vb[1]);
                    }
                    // bounds is the recorded pixel size, not the viewBox.
                    bounds = new RectF(0, 0, pw, ph);
                    // The root is pushed without a save, matching its end tag, which pops without
                    // a restore.
                    styles.push(attrs);
                } else if (canvas != null) {
                    // Saved before the transform so the end tag can undo both; every pushed
                    // non-root element has exactly one save.
                    canvas.save();
                    applyTransform(canvas, attrs.get("transform"));
                    Path path = shape(tag, attrs);
                    if (path != null) {
                        draw(canvas, path, attrs);
                    }
                    // Pushed even for elements that draw nothing, such as g, so children inherit
                    // from them and the end tag stays balanced.
                    styles.push(attrs);
                }
            } else if (event == XmlPullParser.END_TAG && canvas != null && !styles.isEmpty()) {
                // End tags before the root svg opens find canvas unset, and those after it closes
                // find the stack empty; both are ignored.
                styles.pop();
                // The stack empties only when the root svg closes, and the root had no save to
                // restore.
                if (!styles.isEmpty()) {
                    canvas.restore();
                }
            }
            event = parser.next();
        }
        // A document without an svg element never started recording, so there is nothing to end.
        if (canvas == null) {
            throw new IllegalArgumentException("no <svg> element");
        }
        picture.endRecording();
        return new SvgPicture(picture, bounds);
    }

    /**
     * The element's attributes over the inherited ones (transform is never inherited); the
     * style attribute's declarations win over plain attributes.
     */
    private static Map<String, String> readAttributes(XmlPullParser parser, Map<String, String> parent) {
        Map<String, String> attrs = new HashMap<>();
        if (parent != null) {
            // The parent's values are already expanded, so inherited style declarations arrive as
            // plain entries. A child's own plain attribute overrides them.
            attrs.putAll(parent);
            // Geometry and transforms belong to one element only; the parent's transform is
            // already on the canvas through its save.
            attrs.remove("transform");
            attrs.remove("d");
            attrs.remove("points");
        }
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        // style is taken out so it is never inherited as a raw string. Its declarations are
        // applied after the plain attributes and so replace them.
        String style = attrs.remove("style");
        if (style != null) {
            for (String decl : style.split(";")) {
                int colon = decl.indexOf(':');
                // Declarations with no colon or no name are skipped; names and values are trimmed,
                // so "fill : red" works.
                if (colon > 0) {
                    attrs.put(decl.substring(0, colon).trim(), decl.substring(colon + 1).trim());
                }
            }
        }
        return attrs;
    }

    /**
     * Returns a new Path in user units for the drawable tags, or null for anything else, such as
     * g, which parse then leaves undrawn.
     */
    private static Path shape(String tag, Map<String, String> a) {
        Path path = new Path();
        switch (tag) {
            case "path":
                PathParser.parse(a.get("d"), path);
                return path;
            case "rect": {
                float x = num(a, "x"), y = num(a, "y"), w = num(a, "width"), h = num(a, "height");
                // Without ry, ry takes the value of rx.
                float rx = num(a, "rx"), ry = a.containsKey("ry") ? num(a, "ry") : rx;
                if (rx > 0 || ry > 0) {
                    path.addRoundRect(new RectF(x, y, x + w, y + h), rx, ry > 0 ? ry : rx, Path.Direction.CW);
                } else {
                    path.addRect(x, y, x + w, y + h, Path.Direction.CW);
                }
                return path;
            }
            case "circle":
                path.addCircle(num(a, "cx"), num(a, "cy"), num(a, "r"), Path.Direction.CW);
                return path;
            case "ellipse": {
                float cx = num(a, "cx"), cy = num(a, "cy"), rx = num(a, "rx"), ry = num(a, "ry");
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            }
            case "line":
                path.moveTo(num(a, "x1"), num(a, "y1"));
                path.lineTo(num(a, "x2"), num(a, "y2"));
                return path;
            case "polyline":
            case "polygon": {
                // Points read as a number list, so "0,0 10,10" and "0 0 10 10" agree; a trailing
                // odd number is ignored.
                float[] p = numbers(a.get("points"));
                for (int i = 0; i + 1 < p.length; i += 2) {
                    if (i == 0) {
                        path.moveTo(p[i], p[i + 1]);
                    } else {
                        path.lineTo(p[i], p[i + 1]);
                    }
                }
                // polygon joins back to its first point; polyline stays open.
                if ("polygon".equals(tag)) {
                    path.close();
                }
                return path;
            }
            default:
                return null;
        }
    }

    private static void draw(Canvas canvas, Path path, Map<String, String> a) {
        // Both values can come from an ancestor, so a hidden group hides its shapes.
        if ("none".equals(a.get("display")) || "hidden".equals(a.get("visibility"))) {
            return;
        }
        // opacity scales both the fill alpha and the stroke alpha below, each also times its own
        // fill-opacity or stroke-opacity.
        float opacity = number(a.get("opacity"), 1f);
        // Otherwise the Path keeps its default winding fill type.
        if ("evenodd".equals(a.get("fill-rule"))) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
        // Fill defaults to black, as in SVG; stroke to none.
        Integer fill = color(a.containsKey("fill") ? a.get("fill") : "black");
        if (fill != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withAlpha(fill, opacity * number(a.get("fill-opacity"), 1f)));
            canvas.drawPath(path, paint);
        }
        Integer stroke = color(a.get("stroke"));
        if (stroke != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            // A missing or percentage width gives 1.
            paint.setStrokeWidth(length(a.get("stroke-width"), 1f));
            paint.setStrokeCap("round".equals(a.get("stroke-linecap")) ? Paint.Cap.ROUND
                    : "square".equals(a.get("stroke-linecap")) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin("round".equals(a.get("stroke-linejoin")) ? Paint.Join.ROUND
                    : "bevel".equals(a.get("stroke-linejoin")) ? Paint.Join.BEVEL : Paint.Join.MITER);
            paint.setColor(withAlpha(stroke, opacity * number(a.get("stroke-opacity"), 1f)));
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Scales the colour's own alpha by the factor clamped to 0..1. 0xFF0000FF at 0.5 gets alpha
     * round(127.5) = 128, giving 0x800000FF; transparent stays at alpha 0.
     */
    private static int withAlpha(int color, float alpha) {
        int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
        return (color & 0x00FFFFFF) | (a << 24);
    }

    /**
     * These are the names color knows; any other name gives null, so the shape is not painted in
     * that colour.
     */
    private static final Map<String, Integer> NAMED = new HashMap<>();

    static {
        NAMED.put("black", Color.BLACK);
        NAMED.put("white", Color.WHITE);
        NAMED.put("red", 0xFFFF0000);
        NAMED.put("green", 0xFF008000);
        NAMED.put("lime", 0xFF00FF00);
        NAMED.put("blue", 0xFF0000FF);
        NAMED.put("yellow", 0xFFFFFF00);
        NAMED.put("gray", 0xFF808080);
        NAMED.put("grey", 0xFF808080);
        NAMED.put("silver", 0xFFC0C0C0);
        NAMED.put("orange", 0xFFFFA500);
        NAMED.put("purple", 0xFF800080);
        NAMED.put("transparent", Color.TRANSPARENT);
    }

    /**
     * #rgb, #rrggbb, rgb(r,g,b) or a basic colour name; null for none or anything unreadable.
     */
    static Integer color(String value) {
        if (value == null) {
            return null;
        }
        // Lower-casing lets "#FFF", "Red" and "RGB(...)" match.
        value = value.trim().toLowerCase(Locale.US);
        if (value.isEmpty() || "none".equals(value)) {
            return null;
        }
        try {
            if (value.startsWith("#")) {
                String hex = value.substring(1);
                if (hex.length() == 3) {
                    // The short form doubles each digit: "#f80" becomes ff8800, and adding full
                    // alpha gives 0xFFFF8800.
                    hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
                }
                return 0xFF000000 | Integer.parseInt(hex, 16);
            }
            if (value.startsWith("rgb(")) {
                String[] parts = value.substring(4, value.indexOf(')')).split(",");
                int[] c = new int[3];
                for (int i = 0; i < 3; i++) {
                    String p = parts[i].trim();
                    // Percentages scale to 0..255, so 50% gives round(127.5) = 128.
                    c[i] = p.endsWith("%") ? Math.round(Float.parseFloat(p.substring(0, p.length() - 1)) * 2.55f)
                            : Integer.parseInt(p);
                }
                return Color.rgb(c[0], c[1], c[2]);
            }
        } catch (RuntimeException e) {
            // Malformed input throws inside and comes back as null. Examples are a missing closing
            // parenthesis, fewer than three components or bad digits.
            return null;
        }
        return NAMED.get(value);
    }

    private static void applyTransform(Canvas canvas, String transform) {
        if (transform == null) {
            return;
        }
        Matrix matrix = new Matrix();
        int start = 0;
        while (true) {
            // Each pass reads one name(args) item; the name is whatever lies between the previous
            // ) and this (.
            int open = transform.indexOf('(', start);
            int close = transform.indexOf(')', open + 1);
            if (open < 0 || close < 0) {
                break;
            }
            // Commas between items are dropped from the name, since lists may use them as
            // separators.
            String name = transform.substring(start, open).replace(",", " ").trim();
            float[] v = numbers(transform.substring(open + 1, close));
            Matrix m = new Matrix();
            // SVG matrix(a,b,c,d,e,f) lists columns, while setValues takes rows, hence a c e / b d
            // f / 0 0 1.
            if ("matrix".equals(name) && v.length == 6) {
                m.setValues(new float[]{v[0], v[2], v[4], v[1], v[3], v[5], 0, 0, 1});
            } else if ("translate".equals(name) && v.length >= 1) {
                m.setTranslate(v[0], v.length > 1 ? v[1] : 0);
            } else if ("scale".equals(name) && v.length >= 1) {
                m.setScale(v[0], v.length > 1 ? v[1] : v[0]);
            } else if ("rotate".equals(name) && v.length >= 1) {
                if (v.length >= 3) {
                    m.setRotate(v[0], v[1], v[2]);
                } else {
                    m.setRotate(v[0]);
                }
            } else if ("skewX".equals(name) && v.length >= 1) {
                m.setSkew((float) Math.tan(Math.toRadians(v[0])), 0);
            } else if ("skewY".equals(name) && v.length >= 1) {
                m.setSkew(0, (float) Math.tan(Math.toRadians(v[0])));
            }
            // An unknown name or too few arguments leaves m as the identity. preConcat keeps the
            // written order: for "translate(10,0) scale(2)" a point is scaled first, then moved.
            matrix.preConcat(m);
            start = close + 1;
        }
        // Concatenated onto the canvas's current matrix, which parse saved just before, so the
        // effect ends at the element's end tag.
        canvas.concat(matrix);
    }

    private static float num(Map<String, String> a, String key) {
        return length(a.get(key), 0f);
    }

    /**
     * A length such as "12", "12px" or "12.5pt" (units dropped); def when missing or a percentage.
     */
    private static float length(String value, float def) {
        if (value == null || value.endsWith("%")) {
            return def;
        }
        float[] v = numbers(value);
        return v.length > 0 ? v[0] : def;
    }

    /**
     * Like length but with no percentage check, so "50%" reads as 50.
     */
    private static float number(String value, float def) {
        float[] v = numbers(value);
        return v.length > 0 ? v[0] : def;
    }

    /**
     * All numbers in a list separated by spaces or commas ("0,0 10-5" gives 0, 0, 10, -5).
     */
    static float[] numbers(String s) {
        if (s == null) {
            return new float[0];
        }
        PathParser.Scanner scanner = new PathParser.Scanner(s);
        // Each read consumes at least one character, so there is at most one number per character
        // and s.length() always suffices.
        float[] out = new float[s.length()];
        int n = 0;
        // skipToNumber passes over units and other letters before each read.
        while (scanner.skipToNumber()) {
            out[n++] = scanner.nextNumber();
        }
        float[] result = new float[n];
        System.arraycopy(out, 0, result, 0, n);
        return result;
    }
}
