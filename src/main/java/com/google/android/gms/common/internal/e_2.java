package com.google.android.gms.common.internal;

import android.content.ClipData;
import android.view.ContentInfo;

/** core's ContentInfoCompat.Compat (the platform ContentInfo wrapper's getters) under a shrunk name. */
public interface e_2 {
    int getSource2();

    ClipData getClip2();

    int getFlags2();

    ContentInfo getContentInfo();
}
