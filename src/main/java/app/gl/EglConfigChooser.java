/*
 * Picks the EGL configuration a GLSurfaceView renders with. chooseConfig asks EGL for configs
 * matching one attribute list, tries a second list if none match, and returns the first config EGL
 * lists. A false return or zero matches from either query ends in IllegalArgumentException.
 */
package app.gl;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    @Override // android.opengl.GLSurfaceView.EGLConfigChooser
    public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int i;
        // Key/value attribute pairs closed by a final value. The fallback list differs only in the
        // values of its first three pairs.
        int[] configSpec = {12324, 5, 12323, 6, 12322, 5, 12321, 8, 12325, 16, 12352, 4, 12326, 8, 12344};
        int[] numConfigs = new int[1];
        // This call passes a null array and size 0, so EGL only writes the match count into
        // numConfigs. That count sizes the array the second call fills.
        if (egl.eglChooseConfig(display, configSpec, null, 0, numConfigs)) {
            i = numConfigs[0];
            if (i <= 0) {
                // No RGB565 config available, fall back to RGBA8888
                int[] fallbackSpec = {12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 16, 12352, 4, 12326, 8, 12344};
                if (!egl.eglChooseConfig(display, fallbackSpec, null, 0, numConfigs)) {
                    throw new IllegalArgumentException("eglChooseConfig failed");
                }
                int fallbackCount = numConfigs[0];
                if (fallbackCount <= 0) {
                    throw new IllegalArgumentException("No configs match configSpec");
                }
                // The list is swapped so the filling call repeats the query that produced the
                // count; with the first list it would find nothing.
                configSpec = fallbackSpec;
                i = fallbackCount;
            }
        } else {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        EGLConfig[] configs = new EGLConfig[i];
        if (egl.eglChooseConfig(display, configSpec, configs, i, numConfigs)) {
            // i is at least 1 here because both zero-count paths have already thrown, so the first
            // entry EGL returned is the one used.
            EGLConfig config = i > 0 ? configs[0] : null;
            if (config != null) {
                return config;
            }
            throw new IllegalArgumentException("No config chosen");
        }
        throw new IllegalArgumentException("data eglChooseConfig failed");
    }
}
