package f0;

import androidx.compose.ui.Modifier;

/**
 * Compose's FillElement (the fillMaxSize / fillMaxWidth modifier element) as the shrunk code holds
 * it: a modifier wrapper like any p_2. The size adapter androidx.compose.foundation.layout.c_2 gives
 * these.
 */
public class FillElement extends p_2 {
    public FillElement(Modifier modifier) {
        super(modifier);
    }
}
