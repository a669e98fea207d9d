package Z1;

/** fragment's FragmentManager.LaunchedFragmentInfo under an invented name: the requesting fragment and request code. */
public final class PermissionRequest {
    public final String fragmentWho;
    public final int requestCode;

    public PermissionRequest(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
