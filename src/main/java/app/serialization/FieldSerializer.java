/*
 * Contract for reading a value from a Decoder, writing one to an Encoder, and exposing its
 * SerialDescriptor.
 */
package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface FieldSerializer {
    Object readFrom(Decoder decoder);

    SerialDescriptor getSchema();

    void writeTo(Encoder encoder, Object value);

}
