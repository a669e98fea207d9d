/*
 * Writes and reads LocationData as a kotlinx.serialization structure of fourteen optional
 * elements, indexed 0 to 13 in the order DESCRIPTOR registers them. serialize leaves out each
 * element still at its default unless the encoder asks for defaults. deserialize records the
 * indexes it saw in a bit mask and hands that mask to the LocationData constructor, which refills
 * the missing elements with the same defaults. The element order, the childSerializers array, the
 * indexes in serialize and deserialize, and the bit values must all change together.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LocationDataSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block along with DESCRIPTOR.
     */
    public static final LocationDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Only the fourteen elements below are written. isSaved and measurePoint have no element,
        // so they come back false after a round trip.
        LocationData locationData = (LocationData) value;
        Intrinsics.checkNotNullParameter(locationData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The location is compared with a new Coordinates built from the constructors' default
        // arguments, so a record whose location equals that default omits element 0. This
        // comparison depends on Coordinates.equals.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(locationData.location,
                new Coordinates(0.0d, 0.0d, 0.0d, 0.0f, null, 0.0f, 127))) {
            output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, SSDLocationSerializer.INSTANCE,
                    locationData.location);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(locationData.address, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, locationData.address);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(locationData.alias, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, locationData.alias);
        }
        // Booleans are written only when they differ from the decode defaults: isFavorite when
        // true and isHistory when false. Example: a record with isHistory true has no isHistory
        // element, and decoding brings back true through the clear 16 bit.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || locationData.isFavorite) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, locationData.isFavorite);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !locationData.isHistory) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 4, locationData.isHistory);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(locationData.dateAndTime, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 5, locationData.dateAndTime);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !Intrinsics.areEqual(locationData.description, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 6, locationData.description);
        }
        // -1 is the omitted default for coordinateType, so 0 is written.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || locationData.coordinateType != -1) {
            output.encodeIntElement(pluginGeneratedSerialDescriptor, 7, locationData.coordinateType);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || !Intrinsics.areEqual(locationData.rawConvertedCoordinates, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 8, locationData.rawConvertedCoordinates);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !Intrinsics.areEqual(locationData.labeledConvertedCoordinates, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 9, locationData.labeledConvertedCoordinates);
        }
        // isFromGPS is written only when true, which matches the false that a clear 1024 bit gives
        // on decoding.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || locationData.isFromGPS) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 10, locationData.isFromGPS);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || !Intrinsics.areEqual(locationData.w3wordsCache, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 11, locationData.w3wordsCache);
        }
        // labelId goes through a nullable Int serializer, so a null can be written as an explicit
        // null when defaults are encoded.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12) || locationData.labelId != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, IntSerializer.INSTANCE,
                    locationData.labelId);
        }
        // id is written only when it is not -1. Records built outside deserialization always carry
        // -1, so only a record that was itself decoded with an id writes one.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13) || locationData.id != -1L) {
            output.encodeLongElement(pluginGeneratedSerialDescriptor, 13, locationData.id);
        }
        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // These locals are placeholders. A field whose bit stays clear is replaced by the
        // constructor's default, so the 0 here for coordinateType ends up as -1.
        Integer labelId = null;
        // Bit mask of the fields present in the input
        int seen = 0;
        boolean isFavorite = false;
        boolean isHistory = false;
        int coordinateType = 0;
        boolean isFromGPS = false;
        Coordinates location = null;
        String address = null;
        String alias = null;
        String dateAndTime = null;
        String description = null;
        String rawConvertedCoordinates = null;
        String labeledConvertedCoordinates = null;
        String w3wordsCache = null;
        long id = 0L;
        boolean decoding = true;
        while (decoding) {
            // decodeElementIndex returns -1 when the structure ends. Elements are accepted in any
            // order, and a repeated key overwrites the earlier value.
            int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The earlier location, if any, is passed as the previous value for a repeated
                    // element.
                    location = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0,
                            SSDLocationSerializer.INSTANCE, location);
                    // Index n sets bit 1 << n: index 0 gives 1, index 7 gives 128 and index 13
                    // gives 8192. These are the bits that the seen-mask constructor tests.
                    seen |= 1;
                    break;
                case 1:
                    address = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    alias = input.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    isFavorite = input.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    isHistory = input.decodeBooleanElement(pluginGeneratedSerialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    dateAndTime = input.decodeStringElement(pluginGeneratedSerialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    description = input.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    coordinateType = input.decodeIntElement(pluginGeneratedSerialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    rawConvertedCoordinates = input.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    labeledConvertedCoordinates = input.decodeStringElement(pluginGeneratedSerialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    isFromGPS = input.decodeBooleanElement(pluginGeneratedSerialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    w3wordsCache = input.decodeStringElement(pluginGeneratedSerialDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    labelId = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12,
                            IntSerializer.INSTANCE, labelId);
                    seen |= 4096;
                    break;
                case 13:
                    id = input.decodeLongElement(pluginGeneratedSerialDescriptor, 13);
                    seen |= 8192;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(pluginGeneratedSerialDescriptor);
        // The seen mask goes first so that each missing element gets its default. The constructor
        // also sets the location's altitude to NaN.
        return new LocationData(seen, location, address, alias, isFavorite, isHistory, dateAndTime, description,
                coordinateType, rawConvertedCoordinates, labeledConvertedCoordinates, isFromGPS, w3wordsCache,
                labelId, id);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One serializer per element, in index order. labelId is wrapped as nullable and location
        // uses SSDLocationSerializer, matching the calls in serialize and deserialize.
        KSerializer[] fieldSerializerArr = {SSDLocationSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE,
                StringSerializer.INSTANCE, intSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), LongSerializer.INSTANCE};

        return fieldSerializerArr;
    }

    static {
        LocationDataSerializer locationDataSerializer = new LocationDataSerializer();
        INSTANCE = locationDataSerializer;
        // The descriptor is sized for 14 elements, and the serial name given here is the type name
        // it reports.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.valnevio.shared.data.LocationData", locationDataSerializer, 14);
        // Each element name is its JSON key, and true marks the element optional, so input may
        // omit any of them. The addElement order fixes the indexes 0 to 13.
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("alias", true);
        pluginGeneratedSerialDescriptor.addElement("isFavorite", true);
        pluginGeneratedSerialDescriptor.addElement("isHistory", true);
        pluginGeneratedSerialDescriptor.addElement("dateAndTime", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("coordinateType", true);
        pluginGeneratedSerialDescriptor.addElement("rawConvertedCoordinates", true);
        pluginGeneratedSerialDescriptor.addElement("labeledConvertedCoordinates", true);
        pluginGeneratedSerialDescriptor.addElement("isFromGPS", true);
        pluginGeneratedSerialDescriptor.addElement("w3wordsCache", true);
        pluginGeneratedSerialDescriptor.addElement("labelId", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }
}
