package delivery;

import com.google.android.datatransport.runtime.TransportRuntime;

/** The data-transport runtime: uploader sends the stored events of a context. */
public final class DeliveryRuntime {
    public final Uploader uploader = new Uploader();

    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public void upload(DeliveryContext context, int attempt) {
            TransportRuntime.getInstance().getUploader().upload(context.context, attempt, () -> {
            });
        }
    }
}
