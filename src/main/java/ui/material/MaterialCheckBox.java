/*
 * Checkbox that can tint its button with a color list derived from three theme colors.
 * setUseMaterialThemeColors applies or clears that tint. onAttachedToWindow applies it again when
 * the flag is set but the button has no tint. The list is built once and cached in tintList.
 */
package ui.material;

import common.SequenceBuilder;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Specs in order: enabled and checked, enabled and unchecked, disabled and checked, disabled
     * and unchecked. A negative attribute means that state must be absent. ColorStateList uses the
     * first spec that matches.
     */
    public static final int[][] STATE_LIST;
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    static {
        int[][] states = new int[4][];
        states[0] = new int[]{android.R.attr.state_enabled, android.R.attr.state_checked};
        states[1] = new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked};
        states[2] = new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked};
        states[3] = new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked};

        STATE_LIST = states;
    }

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on first use only, so a later theme change does not rebuild the cached list.
        if (tintList == null) {
            int[] colors = new int[4];
            int controlActivated = SequenceBuilder.resolveColor(this, 2130968849);
            int controlHighlight = SequenceBuilder.resolveColor(this, 2130968868);
            int control = SequenceBuilder.resolveColor(this, 2130968891);
            // Each colors entry belongs to the STATE_LIST spec at the same position.
            colors[0] = SequenceBuilder.layerColor(1.0f, control, controlActivated);
            colors[1] = SequenceBuilder.layerColor(0.54f, control, controlHighlight);
            colors[2] = SequenceBuilder.layerColor(0.38f, control, controlHighlight);
            colors[3] = SequenceBuilder.layerColor(0.38f, control, controlHighlight);
            tintList = new ColorStateList(STATE_LIST, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the tint only when none is set, so a tint already on the button is left in
        // place.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean use) {
        useMaterialThemeColors = use;
        if (use) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clearing the flag removes the button tint entirely; the cached list is kept for
            // later use.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
