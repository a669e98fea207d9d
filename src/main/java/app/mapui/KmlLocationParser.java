/*
 * Fills a location list from a KML stream. invoke takes an XmlPullParser on the root element and
 * the ArrayList to fill, checks that the root is a kml start tag, then passes the Document tag and
 * a KmlDocumentHandler in mode 1 bound to that list to PlayStoreHelpers.readChildTag. The static
 * KML reference records the owner class, name and signature, so callers can pass it as a
 * two-argument callback.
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

public final class KmlLocationParser extends FunctionReferenceImpl implements Function2 {
    /**
     * Shared instance: arity 2, owned by UiHelpers, pointing at setLocationsFromKml.
     */
    public static final KmlLocationParser KML = new KmlLocationParser(2, UiHelpers.class, "setLocationsFromKml", "setLocationsFromKml(Lorg/xmlpull/v1/XmlPullParser;Ljava/util/ArrayList;)V", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            XmlPullParser xmlPullParser = (XmlPullParser) obj;
            ArrayList arrayList = (ArrayList) obj2;
            Intrinsics.checkNotNullParameter(xmlPullParser, "p0");
            Intrinsics.checkNotNullParameter(arrayList, "p1");
            // 2 is XmlPullParser.START_TAG: the current event must be a kml start tag in any
            // namespace, or require throws XmlPullParserException.
            xmlPullParser.require(2, null, "kml");
            PlayStoreHelpers.forEachTagNamed(xmlPullParser, "Document", new KmlDocumentHandler(arrayList, 1));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked parser and IO exceptions pass through unchanged, even though invoke declares
            // none.
            throw sneakyThrow(throwable);
        }
    }

    public KmlLocationParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Rethrows checked parser exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
