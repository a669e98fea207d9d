package Q2;

/** activity-result's ActivityResultCallback under an invented name. */
public interface PolicyListener {
    void onResult(Object result);
}
