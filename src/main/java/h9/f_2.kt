package h9

/** kotlinx.serialization.descriptors.SerialDescriptor under its shrunk name. */
typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
