/*
 * Stand-in for VTM's GLMatrix, whose 4x4 matrix work is done by the native library vtm-jni, which
 * is not served for this JVM. The same matrices (column-major, as OpenGL has them) are kept here in
 * a float array and computed with android.opengl.Matrix, so that the map's viewport (positions,
 * zoom, screen-to-map points) works. Nothing is drawn here: the GL uniform upload and depth offset
 * of the render thread are left out, as no GL surface exists.
 */
package org.oscim.renderer;

import android.opengl.Matrix;

public class GLMatrix {
    private final float[] values = new float[16];
    private final float[] temp = new float[16];

    public GLMatrix() {
        setIdentity();
    }

    public void set(float[] matrix) {
        System.arraycopy(matrix, 0, values, 0, 16);
    }

    public void get(float[] matrix) {
        System.arraycopy(values, 0, matrix, 0, 16);
    }

    public void copy(GLMatrix other) {
        set(other.values);
    }

    /** Projects one point (x, y, z) in place, with the perspective divide. */
    public void prj(float[] point) {
        prj3D(point, 0, 1);
    }

    public void prj3D(float[] points, int offset, int count) {
        for (int i = offset; i < offset + count * 3; i += 3) {
            project(points[i], points[i + 1], points[i + 2], points, i, true);
        }
    }

    public void prj2D(float[] points, int offset, int count) {
        prj2D(points, offset, points, offset, count);
    }

    public void prj2D(float[] source, int sourceOffset, float[] target, int targetOffset, int count) {
        for (int i = 0; i < count * 2; i += 2) {
            project(source[sourceOffset + i], source[sourceOffset + i + 1], 0, target, targetOffset + i, false);
        }
    }

    private void project(float x, float y, float z, float[] target, int offset, boolean withZ) {
        float[] m = values;
        float w = m[3] * x + m[7] * y + m[11] * z + m[15];
        target[offset] = (m[0] * x + m[4] * y + m[8] * z + m[12]) / w;
        target[offset + 1] = (m[1] * x + m[5] * y + m[9] * z + m[13]) / w;
        if (withZ) {
            target[offset + 2] = (m[2] * x + m[6] * y + m[10] * z + m[14]) / w;
        }
    }

    /** This = this * rhs. */
    public void multiplyRhs(GLMatrix rhs) {
        multiplyMM(this, rhs);
    }

    /** This = lhs * this. */
    public void multiplyLhs(GLMatrix lhs) {
        multiplyMM(lhs, this);
    }

    /** This = lhs * rhs. */
    public void multiplyMM(GLMatrix lhs, GLMatrix rhs) {
        Matrix.multiplyMM(temp, 0, lhs.values, 0, rhs.values, 0);
        set(temp);
    }

    public void transposeM(GLMatrix matrix) {
        Matrix.transposeM(temp, 0, matrix.values, 0);
        set(temp);
    }

    /** A rotation of angle degrees around the axis (x, y, z). */
    public void setRotation(float angle, float x, float y, float z) {
        Matrix.setRotateM(values, 0, angle, x, y, z);
    }

    public void setTranslation(float x, float y, float z) {
        setIdentity();
        Matrix.translateM(values, 0, x, y, z);
    }

    public void setScale(float x, float y, float z) {
        setIdentity();
        Matrix.scaleM(values, 0, x, y, z);
    }

    /** A translation by (x, y) with x and y scaled by scale. */
    public void setTransScale(float x, float y, float scale) {
        setIdentity();
        values[0] = scale;
        values[5] = scale;
        values[12] = x;
        values[13] = y;
    }

    public void setValue(int position, float value) {
        values[position] = value;
    }

    public void setIdentity() {
        Matrix.setIdentityM(values, 0);
    }

    public static void frustumM(float[] matrix, int offset, float left, float right, float bottom, float top,
            float near, float far) {
        Matrix.frustumM(matrix, offset, left, right, bottom, top, near, far);
    }

    public static boolean invertM(float[] inverse, int inverseOffset, float[] matrix, int matrixOffset) {
        return Matrix.invertM(inverse, inverseOffset, matrix, matrixOffset);
    }

    public static void lookAt(float[] matrix, int offset, float eyeX, float eyeY, float eyeZ, float centerX,
            float centerY, float centerZ, float upX, float upY, float upZ) {
        Matrix.setLookAtM(matrix, offset, eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
    }

    public static void orthoM(float[] matrix, int offset, float left, float right, float bottom, float top,
            float near, float far) {
        Matrix.orthoM(matrix, offset, left, right, bottom, top, near, far);
    }
}
