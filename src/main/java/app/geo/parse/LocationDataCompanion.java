/*
 * Reads lists of LocationData from JSON text. parseList first tries the strict
 * LocationDataSerializer format. If that throws, it reparses the text as a JSON tree and builds
 * each entry with fromJsonObject, which reads a flat object whose keys hold the coordinates
 * directly. serializer() hands out the shared serializer that the strict path uses.
 */
package app.geo.parse;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonDecodingException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationDataCompanion {

    public static LocationData fromJsonObject(JsonObject obj) {
        // Starts from the all-defaults record of mask 8191 and overwrites only the fields whose
        // key is present, so a missing key keeps its default. w3wordsCache, labelId, id and
        // isFromGPS are never read here.
        LocationData locationData = new LocationData(null, null, 8191);
        JsonElement jsonElement = obj.get("latitude");
        if (jsonElement != null) {
            // Values are read from the primitive's text, so both 45.1 and "45.1" parse. Other text
            // throws NumberFormatException, which propagates out of parseList.
            locationData.location.latitude = Double.parseDouble(JsonElementKt.getJsonPrimitive(jsonElement).getContent());
        }
        JsonElement jsonElement2 = obj.get("longitude");
        if (jsonElement2 != null) {
            locationData.location.longitude = Double.parseDouble(JsonElementKt.getJsonPrimitive(jsonElement2).getContent());
        }
        JsonElement jsonElement3 = obj.get("address");
        if (jsonElement3 != null) {
            String address = JsonElementKt.getJsonPrimitive(jsonElement3).getContent();
            Intrinsics.checkNotNullParameter(address, "<set-?>");
            locationData.address = address;
        }
        JsonElement jsonElement4 = obj.get("alias");
        if (jsonElement4 != null) {
            String alias = JsonElementKt.getJsonPrimitive(jsonElement4).getContent();
            Intrinsics.checkNotNullParameter(alias, "<set-?>");
            locationData.alias = alias;
        }
        JsonElement jsonElement5 = obj.get("isFavorite");
        if (jsonElement5 != null) {
            locationData.isFavorite = JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(jsonElement5));
        }
        JsonElement jsonElement6 = obj.get("isHistory");
        if (jsonElement6 != null) {
            locationData.isHistory = JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(jsonElement6));
        }
        JsonElement jsonElement7 = obj.get("altitude");
        if (jsonElement7 != null) {
            // Unlike latitude, unreadable altitude text becomes NaN instead of throwing. The value
            // is stored after the constructor has already set NaN, so a readable altitude is kept.
            Double altitude = kotlin.text.StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(jsonElement7).getContent());
            if (altitude == null) {
                altitude = Double.valueOf(Double.NaN);
            }
            locationData.location.altitude = altitude.doubleValue();
        }
        JsonElement jsonElement8 = obj.get("accuracy");
        if (jsonElement8 != null) {
            locationData.location.accuracy = Float.parseFloat(JsonElementKt.getJsonPrimitive(jsonElement8).getContent());
        }
        JsonElement jsonElement9 = obj.get("date_time");
        // The key here is date_time, not the dateAndTime name that the serializer uses.
        if (jsonElement9 != null) {
            String dateAndTime = JsonElementKt.getJsonPrimitive(jsonElement9).getContent();
            Intrinsics.checkNotNullParameter(dateAndTime, "<set-?>");
            locationData.dateAndTime = dateAndTime;
        }
        JsonElement jsonElement10 = obj.get("description");
        if (jsonElement10 != null) {
            String description = JsonElementKt.getJsonPrimitive(jsonElement10).getContent();
            Intrinsics.checkNotNullParameter(description, "<set-?>");
            locationData.description = description;
        }
        JsonElement jsonElement11 = obj.get("coordinateType");
        if (jsonElement11 != null) {
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(jsonElement11);
            long value;
            try {
                // A value that is not a whole number makes getLong throw JsonDecodingException,
                // which is rethrown as NumberFormatException. The range test then rejects values
                // outside int; for example, 3000000000 gives "3000000000 is not an Int".
                value = JsonElementKt.getLong(primitive);
            } catch (JsonDecodingException e2) {
                throw new NumberFormatException(e2.getMessage());
            }
            if (-2147483648L > value || value > 2147483647L) {
                throw new NumberFormatException(primitive.getContent() + " is not an Int");
            }
            locationData.coordinateType = (int) value;
        }
        JsonElement jsonElement12 = obj.get("rawConvertedCoordinates");
        if (jsonElement12 != null) {
            String rawConvertedCoordinates = JsonElementKt.getJsonPrimitive(jsonElement12).getContent();
            Intrinsics.checkNotNullParameter(rawConvertedCoordinates, "<set-?>");
            locationData.rawConvertedCoordinates = rawConvertedCoordinates;
        }
        JsonElement jsonElement13 = obj.get("labeledConvertedCoordinates");
        if (jsonElement13 != null) {
            String labeledConvertedCoordinates = JsonElementKt.getJsonPrimitive(jsonElement13).getContent();
            Intrinsics.checkNotNullParameter(labeledConvertedCoordinates, "<set-?>");
            locationData.labeledConvertedCoordinates = labeledConvertedCoordinates;
        }
        return locationData;
    }

    public static List parseList(String json) {
        // Empty text returns the shared empty list without any parsing.
        if (json.length() == 0) {
            return EmptyList.INSTANCE;
        }
        try {
            Json json2 = Json.Default;
            // Strict decode into an ArrayList through LocationDataSerializer. Any exception sends
            // control to the fallback below, including an unknown key under Json.Default such as a
            // top-level latitude key.
            return (List) json2.decodeFromString(new ArrayListSerializer(LocationData.Companion.serializer()), json);
        } catch (Exception e2) {
            // The trace is printed and the first exception goes no further. If the fallback also
            // fails, its exception is the one that reaches the caller.
            e2.printStackTrace();
            // Fall back to reading each entry field by field
            Json json3 = Json.Default;
            JsonElement jsonElement = json3
                    .decodeFromString(JsonElementSerializer.INSTANCE, json);
            Intrinsics.checkNotNullParameter(jsonElement, "<this>");
            // Only a top-level array is handled, and each element must be a JSON object or
            // getJsonObject throws.
            JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
            if (jsonArray != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));
                Iterator it = jsonArray.iterator();
                while (it.hasNext()) {
                    arrayList.add(fromJsonObject(JsonElementKt.getJsonObject((JsonElement) it.next())));
                }
                return arrayList;
            }
            // For a non-array, getJsonArray throws IllegalArgumentException, so the throw null
            // after it is not reached.
            JsonElementKt.getJsonArray(jsonElement);
            throw null;
        }
    }

    public final KSerializer serializer() {
        return LocationDataSerializer.INSTANCE;
    }
}
