package profile;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** Writes the app's baseline profile (kind 1) off the startup path. */
public final class ProfileWriteTask implements Runnable {
    private final Context context;
    private final int kind;

    public ProfileWriteTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}
