/*
 * Writes and reads Coordinates as a kotlinx.serialization structure of seven optional elements:
 * latitude, longitude, altitude, accuracy, time, provider and speed, indexed 0 to 6. serialize
 * omits each element still at its default unless the encoder asks for defaults. deserialize
 * collects the values with a bit mask of the indexes seen and passes both to a Coordinates
 * constructor. LocationDataSerializer uses the shared instance for its location element.
 */
package app.geo.parse;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SSDLocationSerializer implements GeneratedSerializer {
    public static final SSDLocationSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Coordinates coordinates = (Coordinates) value;
        Intrinsics.checkNotNullParameter(coordinates, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CoordinatesCompanion companion = Coordinates.Companion;
        // Double.compare treats NaN as equal to NaN, so this test is true for any value other than
        // NaN. A latitude, longitude or altitude of NaN is left out, while 0.0 is written.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || Double.compare(coordinates.latitude, Double.NaN) != 0) {
            output.encodeDoubleElement(pluginGeneratedSerialDescriptor, 0, coordinates.latitude);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || Double.compare(coordinates.longitude, Double.NaN) != 0) {
            output.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, coordinates.longitude);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || Double.compare(coordinates.altitude, Double.NaN) != 0) {
            output.encodeDoubleElement(pluginGeneratedSerialDescriptor, 2, coordinates.altitude);
        }
        // accuracy, time and speed are left out when they are zero.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || Float.compare(coordinates.accuracy, 0.0f) != 0) {
            output.encodeFloatElement(pluginGeneratedSerialDescriptor, 3, coordinates.accuracy);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || coordinates.time != 0L) {
            output.encodeLongElement(pluginGeneratedSerialDescriptor, 4, coordinates.time);
        }
        // provider is omitted only when it equals "ssd". A null provider differs from it and is
        // written as an explicit null through the nullable String serializer.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(coordinates.provider, "ssd")) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, coordinates.provider);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || Float.compare(coordinates.speed, 0.0f) != 0) {
            output.encodeFloatElement(pluginGeneratedSerialDescriptor, 6, coordinates.speed);
        }
        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // These locals start at 0 or null, not at the omitted defaults. The seen mask is what
        // marks which of them were actually read.
        String provider = null;
        // Bit mask of the fields present in the input
        int seen = 0;
        double latitude = 0.0d;
        double longitude = 0.0d;
        double altitude = 0.0d;
        float accuracy = 0.0f;
        float speed = 0.0f;
        long time = 0L;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop. Elements may arrive in any order, a repeated key keeps its last
            // value, and an index outside 0 to 6 throws UnknownFieldException.
            int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    latitude = input.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                    // Element n sets bit 1 << n: latitude is 1, provider is 32 and speed is 64, so
                    // all seven present give 127.
                    seen |= 1;
                    break;
                case 1:
                    longitude = input.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    altitude = input.decodeDoubleElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    accuracy = input.decodeFloatElement(pluginGeneratedSerialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    time = input.decodeLongElement(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    provider = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, provider);
                    seen |= 32;
                    break;
                case 6:
                    speed = input.decodeFloatElement(pluginGeneratedSerialDescriptor, 6);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(pluginGeneratedSerialDescriptor);
        // The seen mask is passed first, alongside all seven values, placeholders included.
        return new Coordinates(seen, latitude, longitude, altitude, accuracy, time, provider, speed);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The order must match the indexes: three doubles, accuracy as a float, time as a long,
        // provider as a nullable String and speed as a float.
        KSerializer[] fieldSerializerArr = {doubleSerializer,
                doubleSerializer, doubleSerializer, FloatSerializer.INSTANCE, LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), FloatSerializer.INSTANCE};

        return fieldSerializerArr;
    }

    static {
        SSDLocationSerializer serializer = new SSDLocationSerializer();
        INSTANCE = serializer;
        // Seven elements, each added with true so that any of them may be missing from input; the
        // names are also the JSON keys.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.valnevio.shared.data.SSDLocation", serializer, 7);
        pluginGeneratedSerialDescriptor.addElement("latitude", true);
        pluginGeneratedSerialDescriptor.addElement("longitude", true);
        pluginGeneratedSerialDescriptor.addElement("altitude", true);
        pluginGeneratedSerialDescriptor.addElement("accuracy", true);
        pluginGeneratedSerialDescriptor.addElement("time", true);
        pluginGeneratedSerialDescriptor.addElement("provider", true);
        pluginGeneratedSerialDescriptor.addElement("speed", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }
}
