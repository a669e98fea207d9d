// Stand-in for the Maps SDK's SupportMapFragment (play-services-maps), whose map needs Google Play
// services to draw and to call back. It shows a plain view, hands the app its GoogleMap once that
// view is made, and turns a tap on the view into a tap on the map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    /** One map for the fragment's life: a new view shows the same map. */
    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xffe8e4d8);
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                map.tap(v, event.getX(), event.getY());
            }
            return true;
        });
        new Handler(Looper.getMainLooper()).post(this::deliver);
        return view;
    }

    /** Calls the callbacks waiting for the map, once the view that shows it is made. */
    private void deliver() {
        if (getView() == null) {
            return;
        }
        List<OnMapReadyCallback> ready = new ArrayList<>(callbacks);
        callbacks.clear();
        for (OnMapReadyCallback callback : ready) {
            callback.onMapReady(map);
        }
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        if (getView() != null) {
            new Handler(Looper.getMainLooper()).post(this::deliver);
        }
    }
}
