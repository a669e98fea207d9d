/*
 * Fills a location list from a GPX stream. invoke takes an XmlPullParser on the root element and
 * the ArrayList to fill, checks that the root is a gpx start tag, then passes the wpt tag and a
 * KmlDocumentHandler in mode 0 bound to that list to PlayStoreHelpers.readChildTag. The static GPX
 * reference records owner, name and signature, so it can be passed as a two-argument callback.
 */
package app.mapui;

import kotlin.jvm.functions.Function2;

import app.playstore.util.PlayStoreHelpers;

import kotlin.jvm.internal.FunctionReferenceImpl;
import internal.Intrinsics;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import kotlin.Unit;

import app.kml.xml.KmlDocumentHandler;
import app.kml.xml.UiHelpers;

public final class GpxLocationParser extends FunctionReferenceImpl implements Function2 {
    public static final GpxLocationParser GPX = new GpxLocationParser(2, UiHelpers.class, "setLocationsFromGpx", "setLocationsFromGpx(Lorg/xmlpull/v1/XmlPullParser;Ljava/util/ArrayList;)V", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            XmlPullParser xmlPullParser = (XmlPullParser) obj;
            ArrayList arrayList = (ArrayList) obj2;
            Intrinsics.checkNotNullParameter(xmlPullParser, "p0");
            Intrinsics.checkNotNullParameter(arrayList, "p1");
            // 2 is XmlPullParser.START_TAG; a root other than a gpx start tag makes require throw
            // XmlPullParserException.
            xmlPullParser.require(2, null, "gpx");
            PlayStoreHelpers.forEachTagNamed(xmlPullParser, "wpt", new KmlDocumentHandler(arrayList, 0));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Parser and IO exceptions reach the caller unchanged, even though no checked
            // exception is declared.
            throw sneakyThrow(throwable);
        }
    }

    public GpxLocationParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows checked parser exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
