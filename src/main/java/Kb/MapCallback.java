package Kb;

/** A lifecycle callback that is told when its map goes away. */
public interface MapCallback {
    void onDestroy();
}
