/*
 * Reads and writes lists of LocationData points as XML through one callback class whose kind field
 * chooses the step. Kinds 0 and 2 each build a fresh point for the element the parser is on, fill
 * it through a KmlPlacemarkHandler and append it to the shared list. Kind 1 hands each Placemark
 * child to a kind 2 handler over the same list. Kinds 3, 4 and the default walk that list in order
 * to write a kml root, wpt elements or Placemark elements.
 */
package app.kml.xml;

import com.valnevio.playStore.FreePlayStoreApplication;

import app.playstore.util.PlayStoreHelpers;
import app.settings.MultiLambda;
import app.geo.parse.LocationData;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.context.AppContextProvider;

public final class KmlDocumentHandler implements Function1 {
    // Selects which parsing or writing step this callback performs.
    public final int kind;
    /**
     * Shared with every nested handler created here, so parsed points accumulate in document order
     * in one list; the writing steps only iterate it.
     */
    public final ArrayList placemarks;

    public KmlDocumentHandler(ArrayList placemarks, int kind) {
        this.kind = kind;
        this.placemarks = placemarks;
    }

    @Override
    public final Object invoke(Object xmlPullParser) {
        try {
            switch (this.kind) {
                case 0:
                    XmlPullParser tag = (XmlPullParser) xmlPullParser;
                    Intrinsics.checkNotNullParameter(tag, "$this$handleTag");
                    LocationData locationData = new LocationData(null, null, 8191);
                    // lat and lon are attributes, readable only while the parser sits on this
                    // start tag, so they are taken before forEachStartTag moves into the children;
                    // a missing attribute fails the null check below.
                    String attributeValue = tag.getAttributeValue(null, "lat");
                    Intrinsics.checkNotNullExpressionValue(attributeValue, "getAttributeValue(...)");
                    double parseDouble = Double.parseDouble(attributeValue);
                    locationData.location.latitude = parseDouble;
                    String attributeValue2 = tag.getAttributeValue(null, "lon");
                    Intrinsics.checkNotNullExpressionValue(attributeValue2, "getAttributeValue(...)");
                    double parseDouble2 = Double.parseDouble(attributeValue2);
                    locationData.location.longitude = parseDouble2;
                    PlayStoreHelpers.forEachStartTag(tag, new KmlPlacemarkHandler(locationData, 0));
                    // Appended only after its children are consumed, so the list never holds a
                    // half-filled point.
                    this.placemarks.add(locationData);
                    return Unit.INSTANCE;
                case 1:
                    XmlPullParser xmlPullParser2 = (XmlPullParser) xmlPullParser;
                    Intrinsics.checkNotNullParameter(xmlPullParser2, "$this$handleTag");
                    // Each Placemark child is parsed by a new kind 2 handler that appends to this
                    // same list.
                    PlayStoreHelpers.readChildTag(xmlPullParser2, "Placemark", new KmlDocumentHandler(this.placemarks, 2));
                    return Unit.INSTANCE;
                case 2:
                    XmlPullParser tag2 = (XmlPullParser) xmlPullParser;
                    Intrinsics.checkNotNullParameter(tag2, "$this$handleTag");
                    LocationData locationData2 = new LocationData(null, null, 8191);
                    PlayStoreHelpers.forEachStartTag(tag2, new KmlPlacemarkHandler(locationData2, 1));
                    this.placemarks.add(locationData2);
                    return Unit.INSTANCE;
                case 3:
                    XmlSerializer kmlStream = (XmlSerializer) xmlPullParser;
                    Intrinsics.checkNotNullParameter(kmlStream, "$this$createDocument");
                    KmlDocumentHandler kmlDocumentHandler = new KmlDocumentHandler(this.placemarks, 5);
                    // The gx prefix is bound before the kml element is written, putting it in
                    // scope for the gx:TimeStamp tags that KmlPlacemarkHandler kind 4 emits; the
                    // kind 5 handler lands in the default branch below.
                    kmlStream.setPrefix("gx", "http://www.google.com/kml/ext/2.2");
                    PlayStoreHelpers.writeElementWith(kmlStream, "kml", new MultiLambda(kmlDocumentHandler, 8));
                    return Unit.INSTANCE;
                case 4:
                    XmlSerializer kmlFragment = (XmlSerializer) xmlPullParser;
                    Intrinsics.checkNotNullParameter(kmlFragment, "$this$createElement");
                    // Serializer attributes must precede child content, so version and creator
                    // come before any wpt element; the creator text comes from an app string
                    // resource.
                    PlayStoreHelpers.writeAttribute(kmlFragment, "version", "1.1");
                    FreePlayStoreApplication companion = FreePlayStoreApplication.Companion;
                    String string = AppContextProvider.getAppContext().getString(2131951702);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    PlayStoreHelpers.writeAttribute(kmlFragment, "creator", string);
                    Iterator it = this.placemarks.iterator();
                    while (it.hasNext()) {
                        LocationData locationData3 = (LocationData) it.next();
                        PlayStoreHelpers.writeElementWith(kmlFragment, "wpt", new KmlPlacemarkHandler(locationData3, 5));
                    }
                    return Unit.INSTANCE;
                // Reached by kind 5 and any other unlisted value; each point becomes one Placemark
                // whose body KmlPlacemarkHandler kind 4 writes.
                default:
                    XmlSerializer kmlFragment2 = (XmlSerializer) xmlPullParser;
                    Intrinsics.checkNotNullParameter(kmlFragment2, "$this$createKmlElement");
                    Iterator it2 = this.placemarks.iterator();
                    while (it2.hasNext()) {
                        LocationData locationData4 = (LocationData) it2.next();
                        PlayStoreHelpers.writeElementWith(kmlFragment2, "Placemark", new KmlPlacemarkHandler(locationData4, 4));
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Failures such as a NumberFormatException from a malformed coordinate leave invoke as
            // the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked parser and serializer exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked at runtime, so the throwable escapes unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
