/*
 * Relays the fragment's lifecycle callbacks to the map lifecycle held by a LifecycleHelper. Setup
 * callbacks (inflate, activity created, start, resume) go through runOrQueue, so they run now if
 * the map lifecycle exists or are kept until it does. Teardown callbacks call the map lifecycle
 * directly when it exists; otherwise they pop queued states down to a fixed level. Attach and
 * inflate store the activity and retry delegate creation. Most callbacks set called themselves
 * instead of calling the superclass.
 */
package app.playstore.util;

import app.host.HostFragment;

import app.lifecycle.CreateTask;
import app.lifecycle.InflateTask;
import app.lifecycle.LifecycleTask;
import app.lifecycle.MapLifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A Fragment that forwards its lifecycle to a {@link LifecycleHelper}, which runs the calls on the
 * map delegate once it exists or queues them until then.
 */
public class MapFragment extends HostFragment {

  /**
   * Created with the fragment so it exists before any callback. It holds the activity, the map
   * lifecycle once created, and saved state.
   */
  public final LifecycleHelper delegate = new LifecycleHelper(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Unparcel the saved state with this class' loader.
    ClassLoader loader = MapFragment.class.getClassLoader();
    if (savedInstanceState != null && loader != null) {
      savedInstanceState.setClassLoader(loader);
    }
    // super.onCreate is not called, so called is set directly.
    called = true;
  }

  @Override
  public final void onAttach(Activity activity) {
    called = true;
    delegate.activity = activity;
    // Attach and inflate both store the activity and retry creation, so the delegate is created
    // whichever of the two comes first with enough state.
    delegate.createDelegateIfReady();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    delegate.runOrQueue(
        savedInstanceState,
        new CreateTask(delegate, savedInstanceState));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return delegate.createView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    MapLifecycle mapDelegate = delegate.lifecycle;
    if (mapDelegate != null) {
      mapDelegate.onDestroy();
    } else {
      // With no map lifecycle, each teardown callback pops the queued states to its own level:
      // destroy to 1, destroyView to 2, stop to 4, pause to 5.
      delegate.popStatesTo(1);
    }
    called = true;
  }

  @Override
  public final void onDestroyView() {
    MapLifecycle mapDelegate = delegate.lifecycle;
    if (mapDelegate != null) {
      mapDelegate.destroyView();
    } else {
      delegate.popStatesTo(2);
    }
    called = true;
  }

  @Override
  public final void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
    // Permit everything while inflating, then restore the previous policy.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
    // permitAll keeps StrictMode from flagging work done during delegate creation. The finally
    // block restores the old policy even if that work throws.
    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());
    try {
      called = true;
      delegate.activity = activity;
      delegate.createDelegateIfReady();
      // The inflate task gets an empty Bundle; attrs is never read.
      Bundle params = new Bundle();
      delegate.runOrQueue(
          savedInstanceState,
          new InflateTask(delegate, activity, params, savedInstanceState));
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  @Override
  public final void onPause() {
    MapLifecycle mapDelegate = delegate.lifecycle;
    if (mapDelegate != null) {
      mapDelegate.onPause();
    } else {
      delegate.popStatesTo(5);
    }
    called = true;
  }

  @Override
  public final void onResume() {
    called = true;
    // Start queues LifecycleTask 0 and resume queues LifecycleTask 1.
    delegate.runOrQueue(null, new LifecycleTask(delegate, 1));
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    ClassLoader loader = MapFragment.class.getClassLoader();
    if (loader != null) {
      outState.setClassLoader(loader);
    }
    MapLifecycle map = delegate.lifecycle;
    if (map != null) {
      // A live map saves its own state. Before the map exists, any state the helper kept is copied
      // into outState, so it survives another save and restore.
      map.saveState(outState);
    } else if (delegate.savedState != null) {
      outState.putAll(delegate.savedState);
    }
  }

  @Override
  public final void onStart() {
    called = true;
    delegate.runOrQueue(null, new LifecycleTask(delegate, 0));
  }

  @Override
  public final void onStop() {
    MapLifecycle mapDelegate = delegate.lifecycle;
    if (mapDelegate != null) {
      mapDelegate.stop();
    } else {
      delegate.popStatesTo(4);
    }
    called = true;
  }

  @Override
  public final void onLowMemory() {
    MapLifecycle map = delegate.lifecycle;
    if (map != null) {
      // Low memory is ignored when no map exists, and nothing is queued for it.
      map.onLowMemory();
    }
    called = true;
  }
}
