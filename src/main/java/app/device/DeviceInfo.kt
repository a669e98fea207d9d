package app.device

import app.provider.ValueProvider

/** Facts about the device, each worked out once. */
object DeviceInfo {
    /** A test-keys build or a known su binary (ValueProvider case 8). */
    @JvmStatic
    val isRooted: Boolean by lazy { ValueProvider(8).invoke() as Boolean }
}
