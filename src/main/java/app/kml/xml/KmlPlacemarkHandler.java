/*
 * Fills or writes a single LocationData as one step of XML location-file handling, with the kind
 * field choosing the step. Kinds 0 to 3 are called with the parser on a child start tag and copy
 * recognised tag text into the point. Kind 0 covers wpt children and kind 1 Placemark children.
 * Kind 1 spawns kind 2 for a LookAt and kind 3 for a Point over the same point. Kind 4 writes a
 * Placemark body and the default branch a wpt element. Each output is shaped so the parsing kinds
 * can read it back.
 */
package app.kml.xml;

import app.AppUtils;
import app.playstore.util.PlayStoreHelpers;
import app.geo.parse.LocationData;

import kotlin.Unit;

import java.util.StringTokenizer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KmlPlacemarkHandler implements Function1 {
    // Selects which parsing or writing step this callback performs.
    public final int kind;
    /**
     * The point every branch reads or updates; nested handlers receive this same instance, so
     * LookAt and Point values land on the enclosing Placemark's point.
     */
    public final LocationData point;

    public KmlPlacemarkHandler(LocationData point, int kind) {
        this.kind = kind;
        this.point = point;
    }

    @Override
    public final Object invoke(Object xmlPullParser) {
        try {
            switch (this.kind) {
                case 0:
                    XmlPullParser tag = (XmlPullParser) xmlPullParser;
                    Intrinsics.checkNotNullParameter(tag, "$this$parseElementTillEndTag");
                    String name2 = tag.getName();
                    // getName is null when the current event is not a tag, in which case nothing
                    // is read.
                    if (name2 != null) {
                        LocationData locationData = this.point;
                        // Dispatch is on hashCode with an equals check inside each case, so a
                        // different name sharing a hash falls to break and leaves the point
                        // unchanged, as do unlisted names.
                        switch (name2.hashCode()) {
                            case 100510:
                                if (name2.equals("ele")) {
                                    // Non-numeric text throws NumberFormatException, which
                                    // propagates out of the whole parse.
                                    double parseDouble = Double.parseDouble(PlayStoreHelpers.readTextContent(tag, "ele"));
                                    locationData.location.altitude = parseDouble;
                                    break;
                                }
                                break;
                            case 3079825:
                                if (name2.equals("desc")) {
                                    String value = PlayStoreHelpers.readTextContent(tag, "desc");
                                    // Each <set-?> check throws on a null text before the field is
                                    // assigned, so stored strings stay non-null for the writers'
                                    // length checks.
                                    Intrinsics.checkNotNullParameter(value, "<set-?>");
                                    locationData.description = value;
                                    break;
                                }
                                break;
                            case 3373707:
                                if (name2.equals("name")) {
                                    String value2 = PlayStoreHelpers.readTextContent(tag, "name");
                                    Intrinsics.checkNotNullParameter(value2, "<set-?>");
                                    locationData.alias = value2;
                                    break;
                                }
                                break;
                            case 3560141:
                                if (name2.equals("time")) {
                                    // The raw time text is normalised by formatIsoDate before
                                    // storage; the writers convert it back with toXmlTime.
                                    String value3 = PlayStoreHelpers.formatIsoDate(PlayStoreHelpers.readTextContent(tag, "time"));
                                    Intrinsics.checkNotNullParameter(value3, "<set-?>");
                                    locationData.dateAndTime = value3;
                                    break;
                                }
                                break;
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    XmlPullParser tag2 = (XmlPullParser) xmlPullParser;
                    Intrinsics.checkNotNullParameter(tag2, "$this$parseElementTillEndTag");
                    String name3 = tag2.getName();
                    if (name3 != null) {
                        LocationData locationData2 = this.point;
                        switch (name3.hashCode()) {
                            case -2013229230:
                                if (name3.equals("LookAt")) {
                                    // A LookAt nests its own children, so a kind 2 handler walks
                                    // them and writes into this same point.
                                    PlayStoreHelpers.forEachStartTag(tag2, new KmlPlacemarkHandler(locationData2, 2));
                                    break;
                                }
                                break;
                            case -1724546052:
                                if (name3.equals("description")) {
                                    String value4 = PlayStoreHelpers.readTextContent(tag2, "description");
                                    Intrinsics.checkNotNullParameter(value4, "<set-?>");
                                    locationData2.description = value4;
                                    break;
                                }
                                break;
                            case 3373707:
                                if (name3.equals("name")) {
                                    String value5 = PlayStoreHelpers.readTextContent(tag2, "name");
                                    Intrinsics.checkNotNullParameter(value5, "<set-?>");
                                    locationData2.alias = value5;
                                    break;
                                }
                                break;
                            case 77292912:
                                if (name3.equals("Point")) {
                                    // Point children go to a kind 3 handler, which reads only the
                                    // coordinates element.
                                    PlayStoreHelpers.forEachStartTag(tag2, new KmlPlacemarkHandler(locationData2, 3));
                                    break;
                                }
                                break;
                        }
                    }
                    return Unit.INSTANCE;
                case 2:
                    XmlPullParser tag3 = (XmlPullParser) xmlPullParser;
                    Intrinsics.checkNotNullParameter(tag3, "$this$parseElementTillEndTag");
                    String name4 = tag3.getName();
                    if (name4 != null) {
                        LocationData locationData3 = this.point;
                        switch (name4.hashCode()) {
                            case -1439978388:
                                if (name4.equals("latitude")) {
                                    double parseDouble2 = Double.parseDouble(PlayStoreHelpers.readTextContent(tag3, "latitude"));
                                    locationData3.location.latitude = parseDouble2;
                                    break;
                                }
                                break;
                            case 137365935:
                                if (name4.equals("longitude")) {
                                    double parseDouble3 = Double.parseDouble(PlayStoreHelpers.readTextContent(tag3, "longitude"));
                                    locationData3.location.longitude = parseDouble3;
                                    break;
                                }
                                break;
                            case 2029541590:
                                if (name4.equals("TimeStamp")) {
                                    // Walks the TimeStamp content by hand: event values 2, 3 and 4
                                    // are START_TAG, END_TAG and TEXT, and the loop stops at the
                                    // first END_TAG its own next() reaches. For
                                    // <TimeStamp><when>T</when></TimeStamp>: next gives START_TAG
                                    // when, next gives TEXT T, nextTag moves to when's END_TAG,
                                    // and the loop's next reaches TimeStamp's END_TAG and stops.
                                    while (tag3.next() != 3) {
                                        if (tag3.getEventType() == 2) {
                                            String name5 = tag3.getName();
                                            if (Intrinsics.areEqual(name5, "when")) {
                                                Intrinsics.checkNotNullParameter(tag3, "<this>");
                                                String str;
                                                // An empty when element yields END_TAG here instead
                                                // of TEXT, so an empty string is formatted; the
                                                // parser then already stands on when's end tag,
                                                // which the loop steps past.
                                                if (tag3.next() == 4) {
                                                    String text = tag3.getText();
                                                    tag3.nextTag();
                                                    str = text;
                                                } else {
                                                    str = "";
                                                }
                                                String value6 = PlayStoreHelpers.formatIsoDate(str);
                                                Intrinsics.checkNotNullParameter(value6, "<set-?>");
                                                locationData3.dateAndTime = value6;
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    XmlPullParser tag4 = (XmlPullParser) xmlPullParser;
                    Intrinsics.checkNotNullParameter(tag4, "$this$parseElementTillEndTag");
                    String name6 = tag4.getName();
                    // Inside a Point only the coordinates child is read; any other tag leaves the
                    // point unchanged.
                    if (Intrinsics.areEqual(name6, "coordinates")) {
                        String coords = PlayStoreHelpers.readTextContent(tag4, "coordinates");
                        // KML writes coordinates as "longitude,latitude[,altitude]".
                        StringTokenizer stringTokenizer = new StringTokenizer(coords, ",");
                        // For "12.5,41.9,100" the first token 12.5 becomes longitude and the
                        // second 41.9 latitude; a third altitude token is never read. Text without
                        // a comma makes the second nextToken throw NoSuchElementException.
                        String nextToken = stringTokenizer.nextToken();
                        Intrinsics.checkNotNullExpressionValue(nextToken, "nextToken(...)");
                        double parseDouble4 = Double.parseDouble(nextToken);
                        LocationData locationData4 = this.point;
                        locationData4.location.longitude = parseDouble4;
                        String nextToken2 = stringTokenizer.nextToken();
                        Intrinsics.checkNotNullExpressionValue(nextToken2, "nextToken(...)");
                        double parseDouble5 = Double.parseDouble(nextToken2);
                        locationData4.location.latitude = parseDouble5;
                    }
                    return Unit.INSTANCE;
                case 4:
                    XmlSerializer kmlFragment = (XmlSerializer) xmlPullParser;
                    Intrinsics.checkNotNullParameter(kmlFragment, "$this$createElement");
                    LocationData locationData5 = this.point;
                    // Name and description come first, through writeOptionalTextElement; the
                    // location's form then depends on whether the point has a time.
                    PlayStoreHelpers.writeOptionalTextElement(kmlFragment, "name", locationData5.alias);
                    PlayStoreHelpers.writeOptionalTextElement(kmlFragment, "description", locationData5.description);
                    String dateAndTime = locationData5.dateAndTime;
                    // Both coordinates are formatted with 6 passed to AppUtils.formatDouble;
                    // altitude is written in neither form below.
                    String latitude = AppUtils.formatDouble(6, locationData5.location.latitude);
                    String longitude = AppUtils.formatDouble(6, locationData5.location.longitude);
                    // Without a time the point becomes a Point whose coordinates text puts
                    // longitude before latitude, the order kind 3 reads back.
                    if (dateAndTime.length() == 0) {
                        kmlFragment.startTag(null, "Point");
                        PlayStoreHelpers.writeTextElement(kmlFragment, "coordinates", longitude + "," + latitude);
                        kmlFragment.endTag(null, "Point");
                    } else {
                        // With a time, a LookAt carries it in gx:TimeStamp/when plus separate
                        // longitude and latitude elements, the shape kind 2 reads back, so the
                        // time is kept.
                        String gPXTime = PlayStoreHelpers.toXmlTime(dateAndTime);
                        kmlFragment.startTag(null, "LookAt");
                        kmlFragment.startTag(null, "gx:TimeStamp");
                        PlayStoreHelpers.writeTextElement(kmlFragment, "when", gPXTime);
                        kmlFragment.endTag(null, "gx:TimeStamp");
                        PlayStoreHelpers.writeTextElement(kmlFragment, "longitude", longitude);
                        PlayStoreHelpers.writeTextElement(kmlFragment, "latitude", latitude);
                        kmlFragment.endTag(null, "LookAt");
                    }
                    return Unit.INSTANCE;
                default:
                    XmlSerializer kmlFragment2 = (XmlSerializer) xmlPullParser;
                    Intrinsics.checkNotNullParameter(kmlFragment2, "$this$createElement");
                    LocationData locationData6 = this.point;
                    // Attributes must be written before any child element, so lat and lon come
                    // first.
                    String latitudeText = AppUtils.formatDouble(6, locationData6.location.latitude);
                    PlayStoreHelpers.writeAttribute(kmlFragment2, "lat", latitudeText);
                    String longitudeText = AppUtils.formatDouble(6, locationData6.location.longitude);
                    PlayStoreHelpers.writeAttribute(kmlFragment2, "lon", longitudeText);
                    // ele is skipped for a null, NaN or infinite altitude; otherwise
                    // Double.toString gives its text, such as 12.0 for twelve.
                    Double altitude = locationData6.getAltitude();
                    if (altitude != null) {
                        double doubleValue = altitude.doubleValue();
                        if (!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue)) {
                            PlayStoreHelpers.writeTextElement(kmlFragment2, "ele", altitude.toString());
                        }
                    }
                    String time = locationData6.dateAndTime;
                    // An empty dateAndTime means the point has no time, so the time element is
                    // omitted instead of written empty.
                    if (time.length() > 0) {
                        String gPXTime2 = PlayStoreHelpers.toXmlTime(time);
                        PlayStoreHelpers.writeTextElement(kmlFragment2, "time", gPXTime2);
                    }
                    // name and desc use the tag names kind 0 reads, so a written wpt parses back
                    // into the same fields.
                    PlayStoreHelpers.writeOptionalTextElement(kmlFragment2, "name", locationData6.alias);
                    PlayStoreHelpers.writeOptionalTextElement(kmlFragment2, "desc", locationData6.description);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Failures from parsing, tokenizing or serializing leave invoke as the original
            // throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked parser and serializer exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, so the caught throwable is rethrown as is and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
