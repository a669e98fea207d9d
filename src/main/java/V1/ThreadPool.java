/*
 * Wraps the process-wide EmojiCompat instance; get() needs EmojiCompat to be configured first,
 * since EmojiCompat.get throws otherwise.
 */
package V1;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EmojiCompat (get, getLoadState, registerInitCallback) under an invented name. */
public final class ThreadPool {
    private final EmojiCompat emojiCompat;

    private ThreadPool(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static ThreadPool get() {
        // Each call builds a new wrapper around the same shared instance.
        return new ThreadPool(EmojiCompat.get());
    }

    public int getLoadState() {
        return emojiCompat.getLoadState();
    }

    public void registerCallback(EmojiCompat.InitCallback callback) {
        emojiCompat.registerInitCallback(callback);
    }
}
