// Stand-in for the Maps SDK's SupportStreetViewPanoramaFragment (play-services-maps), whose
// panorama needs Google Play services: it shows a plain view and hands the app its panorama once
// that view is made.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportStreetViewPanoramaFragment extends Fragment {
    private final List<OnStreetViewPanoramaReadyCallback> callbacks = new ArrayList<>();
    private final StreetViewPanorama panorama = new StreetViewPanorama();

    public SupportStreetViewPanoramaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a plain colored view is shown here, while the real fragment draws Street View
        // imagery from Google Play services.
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xff9fb8c8);
        new Handler(Looper.getMainLooper()).post(this::deliver);
        return view;
    }

    private void deliver() {
        if (getView() == null) {
            return;
        }
        List<OnStreetViewPanoramaReadyCallback> ready = new ArrayList<>(callbacks);
        callbacks.clear();
        for (OnStreetViewPanoramaReadyCallback callback : ready) {
            callback.onStreetViewPanoramaReady(panorama);
        }
    }

    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        callbacks.add(callback);
        if (getView() != null) {
            new Handler(Looper.getMainLooper()).post(this::deliver);
        }
    }
}
