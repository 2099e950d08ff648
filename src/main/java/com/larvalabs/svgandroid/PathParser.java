/*
 * Parses a path string in one left-to-right pass. parse reads a command letter or, when bare
 * numbers follow, repeats the last command, and each command pulls its coordinates from a shared
 * Scanner and appends segments to the caller's Path. The loop carries three things between
 * commands: the current point, the start of the current subpath and the last control point, which
 * relative coordinates, closepath and the smooth curves rely on. Elliptical arcs go through arc,
 * which converts them to centre form for Path.arcTo. SVGParser reuses the Scanner to read plain
 * number lists.
 */
package com.larvalabs.svgandroid;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Turns SVG path data (the d attribute) into an android Path: moveto, lineto, horizontal and
 * vertical lines, cubic and quadratic curves with their smooth forms, elliptical arcs and
 * closepath, absolute and relative, with repeated coordinates meaning repeated commands.
 */
class PathParser {

    /**
     * Appends to path rather than resetting it, and a null string leaves it untouched. Parsing
     * stops quietly at the first malformed point and keeps the segments already added.
     */
    static void parse(String d, Path path) {
        if (d == null) {
            return;
        }
        Scanner s = new Scanner(d);
        // x, y is the current point; startX, startY is the last moveto target, which closepath
        // returns to.
        float x = 0, y = 0, startX = 0, startY = 0;
        // Holds the second control point of the last cubic, or the control point of the last
        // quadratic, for S and T to reflect.
        float ctrlX = 0, ctrlY = 0;
        // cmd is the active command and is repeated for bare numbers; prev is the command that ran
        // on the last pass, which decides whether S or T reflects.
        char cmd = 0, prev = 0;
        while (true) {
            s.skipSeparators();
            if (s.atEnd()) {
                break;
            }
            char c = s.peek();
            // e and E are excluded because they can only belong to an exponent. Every pass
            // consumes at least one character, either the letter here or later in nextNumber, so
            // the loop cannot spin.
            if (Character.isLetter(c) && c != 'e' && c != 'E') {
                cmd = c;
                s.pos++;
            } else if (cmd == 0 || cmd == 'Z' || cmd == 'z') {
                // Numbers with no command before them, or after a closepath: malformed data.
                break;
            } else if (cmd == 'M') {
                // Extra pairs after a moveto are linetos, so "M10 20 30 40" gives moveTo(10, 20)
                // and then lineTo(30, 40).
                cmd = 'L';
            } else if (cmd == 'm') {
                cmd = 'l';
            }
            boolean rel = Character.isLowerCase(cmd);
            // Relative commands add the current point: at (10, 20), "l5 -5" draws to (15, 15).
            // Absolute commands add zero.
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(cmd)) {
                case 'M':
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    break;
                case 'L':
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + s.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + s.nextNumber();
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    // The first control point is used once; only the second is kept for a
                    // following S.
                    float x1 = ox + s.nextNumber(), y1 = oy + s.nextNumber();
                    ctrlX = ox + s.nextNumber();
                    ctrlY = oy + s.nextNumber();
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    // The first control point is the previous second control reflected about the
                    // current point, but only after C or S. With x = 10 and ctrlX = 6 it is 14;
                    // otherwise it equals the current point.
                    boolean follows = "CcSs".indexOf(prev) >= 0;
                    float x1 = follows ? 2 * x - ctrlX : x, y1 = follows ? 2 * y - ctrlY : y;
                    ctrlX = ox + s.nextNumber();
                    ctrlY = oy + s.nextNumber();
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.cubicTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + s.nextNumber();
                    ctrlY = oy + s.nextNumber();
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    boolean follows = "QqTt".indexOf(prev) >= 0;
                    // The reflected control is stored back, so a chain of T commands keeps
                    // reflecting the latest one.
                    ctrlX = follows ? 2 * x - ctrlX : x;
                    ctrlY = follows ? 2 * y - ctrlY : y;
                    x = ox + s.nextNumber();
                    y = oy + s.nextNumber();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'A': {
                    // Radii and rotation are never offset by the current point, even for a
                    // relative a.
                    float rx = s.nextNumber(), ry = s.nextNumber(), angle = s.nextNumber();
                    boolean large = s.nextFlag(), sweep = s.nextFlag();
                    float x2 = ox + s.nextNumber(), y2 = oy + s.nextNumber();
                    arc(path, x, y, x2, y2, rx, ry, angle, large, sweep);
                    x = x2;
                    y = y2;
                    break;
                }
                case 'Z':
                    path.close();
                    // A relative command after closepath measures from the subpath start.
                    x = startX;
                    y = startY;
                    break;
                default:
                    // An unknown command: stop rather than misread the rest.
                    return;
            }
            // Set after the switch, so the S and T cases above still saw the command before them.
            prev = cmd;
        }
    }

    /**
     * The SVG endpoint arc from (x1, y1) to (x2, y2), via its centre form.
     */
    private static void arc(Path path, float x1, float y1, float x2, float y2, float rx, float ry,
                            float angle, boolean large, boolean sweep) {
        // Negative radii act as their absolute values. A zero radius or coincident endpoints turn
        // the arc into a straight line.
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        if (rx == 0 || ry == 0 || (x1 == x2 && y1 == y2)) {
            path.lineTo(x2, y2);
            return;
        }
        double phi = Math.toRadians(angle);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x1 - x2) / 2.0, dy = (y1 - y2) / 2.0;
        // Rotates the half-chord by minus the angle. This gives the start point in a frame where
        // the ellipse axes are aligned and the chord midpoint is the origin.
        double x1p = cos * dx + sin * dy, y1p = -sin * dx + cos * dy;
        double lambda = (x1p * x1p) / (rx * rx) + (y1p * y1p) / (ry * ry);
        // Radii too small to span the endpoints grow by sqrt(lambda) until they just do. From (0,
        // 0) to (10, 0) with radii 2, lambda is 6.25 and the radii become 5.
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double num = rx * rx * ry * ry - rx * rx * y1p * y1p - ry * ry * x1p * x1p;
        double den = rx * rx * y1p * y1p + ry * ry * x1p * x1p;
        // Clamping at zero keeps rounding from giving NaN after the radii were scaled to fit. The
        // sign puts the centre on the side that the two flags ask for.
        double coef = Math.sqrt(Math.max(0, num / den)) * (large == sweep ? -1 : 1);
        // In the example above the factor is 0, so the centre is the chord midpoint (5, 0).
        double cxp = coef * rx * y1p / ry, cyp = -coef * ry * x1p / rx;
        double cx = cos * cxp - sin * cyp + (x1 + x2) / 2.0;
        double cy = sin * cxp + cos * cyp + (y1 + y2) / 2.0;
        // Angles are measured on the ellipse scaled to a unit circle, from the centre to the start
        // point and to the end point, which is the start point mirrored through the origin.
        double start = Math.toDegrees(Math.atan2((y1p - cyp) / ry, (x1p - cxp) / rx));
        double end = Math.toDegrees(Math.atan2((-y1p - cyp) / ry, (-x1p - cxp) / rx));
        // In the example, start 180 and end 0 give -180; with the sweep flag set it becomes 180.
        // The flag fixes the direction, so a full turn is added or removed when the sign disagrees
        // with it.
        double sweepAngle = end - start;
        if (sweep && sweepAngle < 0) {
            sweepAngle += 360;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 360;
        }
        // The arc is drawn on the unrotated ellipse round the centre, then turned by the angle.
        RectF oval = new RectF((float) (cx - rx), (float) (cy - ry), (float) (cx + rx), (float) (cy + ry));
        Matrix rotate = new Matrix();
        rotate.setRotate(angle, (float) cx, (float) cy);
        Matrix unrotate = new Matrix();
        rotate.invert(unrotate);
        // The whole path is turned back by the angle so its current point lies on the axis-aligned
        // oval. arcTo then continues the contour, and the next transform turns everything, the new
        // arc included, back into place.
        path.transform(unrotate);
        path.arcTo(oval, (float) start, (float) sweepAngle, false);
        path.transform(rotate);
        // Ends on exactly (x2, y2), the point parse adopts as current, whatever rounding the
        // conversions left.
        path.lineTo(x2, y2);
    }

    /**
     * Reads numbers and flags out of SVG number lists.
     */
    static class Scanner {
        /**
         * parse also reads and advances pos directly; it only ever moves forward.
         */
        final String s;
        int pos;

        Scanner(String s) {
            this.s = s;
        }

        boolean atEnd() {
            return pos >= s.length();
        }

        char peek() {
            return s.charAt(pos);
        }

        /**
         * Commas count as whitespace, so "10,20" and "10 20" read alike.
         */
        void skipSeparators() {
            while (pos < s.length() && (Character.isWhitespace(s.charAt(pos)) || s.charAt(pos) == ',')) {
                pos++;
            }
        }

        private boolean startsNumber(char c) {
            return Character.isDigit(c) || c == '.' || c == '-' || c == '+';
        }

        /**
         * Moves to the next number, skipping anything else; false when none is left.
         */
        boolean skipToNumber() {
            // Unit letters and other text are stepped over, so in "12px 3" the letters after 12
            // are passed before 3 is read.
            while (pos < s.length() && !startsNumber(s.charAt(pos))) {
                pos++;
            }
            return pos < s.length();
        }

        /**
         * A number such as 12, -3.5, .5 or 1e-3, 0 when none follows.
         */
        float nextNumber() {
            skipSeparators();
            int start = pos;
            // Only one leading sign is taken; a later sign ends the number, so "10-5" reads as 10
            // and then -5.
            if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) {
                pos++;
            }
            boolean dot = false;
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (Character.isDigit(c)) {
                    pos++;
                } else if (c == '.' && !dot) {
                    // A second dot ends the number, so "1.5.5" reads as 1.5 and then .5.
                    dot = true;
                    pos++;
                } else if ((c == 'e' || c == 'E') && pos + 1 < s.length()
                        && (Character.isDigit(s.charAt(pos + 1)) || s.charAt(pos + 1) == '-' || s.charAt(pos + 1) == '+')) {
                    // Takes the e together with the digit or sign after it. "2em" never gets here
                    // and reads as 2.
                    pos += 2;
                    while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                        pos++;
                    }
                    break;
                } else {
                    break;
                }
            }
            // When nothing is readable, one character is skipped and 0 returned. This keeps
            // callers that loop on nextNumber moving forward.
            if (start == pos) {
                pos = Math.min(pos + 1, s.length());
                return 0;
            }
            try {
                // A lone sign or dot passes the scan but not parseFloat, so it also gives 0.
                return Float.parseFloat(s.substring(start, pos));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * An arc flag: a single 0 or 1, which may run into the next number ("a1 1 0 011 1").
         */
        boolean nextFlag() {
            skipSeparators();
            if (pos < s.length()) {
                // Exactly one character is consumed; anything but '1', including a digit such as
                // 2, reads as false.
                return s.charAt(pos++) == '1';
            }
            return false;
        }
    }
}
