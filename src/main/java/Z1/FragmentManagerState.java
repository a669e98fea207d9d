package Z1;

import Z2.FragmentMapBinding;

import java.util.ArrayDeque;

/** The part of fragment's FragmentManager that permission results read: pending requests and the fragment store. */
public class FragmentManagerState {
    public final ArrayDeque<PermissionRequest> pendingPermissionRequests = new ArrayDeque<>();
    public final FragmentMapBinding fragmentStore = new FragmentMapBinding();
}
