package activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

/** An activity that hosts fragments and back handling; lifecycle is its Lifecycle. */
public abstract class HostActivity extends ComponentActivity {
    public final Lifecycle lifecycle = getLifecycle();
}
