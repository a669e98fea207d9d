package serialdesc;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx-serialization's serial kinds under an invented name. */
public final class KindConstants {
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private KindConstants() {
    }
}
