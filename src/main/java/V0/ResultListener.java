package V0;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

import app.library.VariantHolder;

/**
 * The EmojiCompat init callback of compose ui-text's emoji load state: success sets the state to
 * true; failure leaves an immutable false as the holder's load state.
 */
public final class ResultListener extends EmojiCompat.InitCallback {
    private final MutableState state;
    private final VariantHolder holder;

    public ResultListener(MutableState state, VariantHolder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
        holder.payload = new ImmediateResult(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        holder.payload = new ImmediateResult(false);
    }
}
