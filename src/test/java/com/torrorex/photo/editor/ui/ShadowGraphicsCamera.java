/*
 * Stands in for android.graphics.Camera: rotations are accumulated in a 3 x 3 matrix, save and
 * restore keep copies on a stack, and getMatrix turns the current rotation into a perspective
 * Matrix.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Camera;
import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Host stand-in for android.graphics.Camera, whose native part Robolectric does not run (under it
 * getMatrix gives the identity). It turns the plane about the X and Y axes and projects it from the
 * platform's default camera position, 8 inches (576 px) in front of the plane, as the device does.
 * Registered for every run in robolectric.properties.
 */
@Implements(Camera.class)
public class ShadowGraphicsCamera {
    /**
     * Used only in getMatrix, as the divisor of the perspective row.
     */
    private static final float DISTANCE = 576f;

    /**
     * Each rotate multiplies on the right, so the most recent rotation is applied to a point
     * first.
     */
    private double[][] rotation = identity();
    private final Deque<double[][]> saved = new ArrayDeque<>();

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected void save() {
        // A copy is pushed, so later rotations cannot change the saved state.
        saved.push(copy(rotation));
    }

    @Implementation
    protected void restore() {
        // A restore with nothing saved keeps the current rotation.
        if (!saved.isEmpty()) {
            rotation = saved.pop();
        }
    }

    @Implementation
    protected void rotateX(float deg) {
        double r = Math.toRadians(deg);
        double c = Math.cos(r);
        double s = Math.sin(r);
        rotation = multiply(rotation, new double[][]{{1, 0, 0}, {0, c, -s}, {0, s, c}});
    }

    @Implementation
    protected void rotateY(float deg) {
        double r = Math.toRadians(deg);
        double c = Math.cos(r);
        double s = Math.sin(r);
        rotation = multiply(rotation, new double[][]{{c, 0, s}, {0, 1, 0}, {-s, 0, c}});
    }

    @Implementation
    protected void rotateZ(float deg) {
        double r = Math.toRadians(deg);
        double c = Math.cos(r);
        double s = Math.sin(r);
        rotation = multiply(rotation, new double[][]{{c, -s, 0}, {s, c, 0}, {0, 0, 1}});
    }

    /**
     * A point (x, y) of the plane goes to R(x, y, 0) = (X, Y, Z), seen at (X, Y) * d / (d + Z).
     */
    @Implementation
    protected void getMatrix(Matrix matrix) {
        double[][] r = rotation;
        // The bottom row makes w = 1 + Z / 576 with Z = r20 x + r21 y, so dividing by w gives X *
        // 576 / (576 + Z). The identity rotation yields the identity matrix.
        matrix.setValues(new float[]{
                (float) r[0][0], (float) r[0][1], 0,
                (float) r[1][0], (float) r[1][1], 0,
                (float) (r[2][0] / DISTANCE), (float) (r[2][1] / DISTANCE), 1});
    }

    private static double[][] identity() {
        return new double[][]{{1, 0, 0}, {0, 1, 0}, {0, 0, 1}};
    }

    private static double[][] copy(double[][] m) {
        return new double[][]{m[0].clone(), m[1].clone(), m[2].clone()};
    }

    /**
     * Plain row-by-column product of two 3 x 3 matrices; the result is a new array, so neither
     * input changes.
     */
    private static double[][] multiply(double[][] a, double[][] b) {
        double[][] m = new double[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                m[i][j] = a[i][0] * b[0][j] + a[i][1] * b[1][j] + a[i][2] * b[2][j];
            }
        }
        return m;
    }
}
