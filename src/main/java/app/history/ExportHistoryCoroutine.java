/*
 * Coroutine body that writes the stored history or favorites to a file and then reports the
 * outcome. It first empties the target file's directory. It then serializes according to fileType:
 * 0 gives JSON of both lists, 1 gives GPX, 2 gives KML, and anything else gives an empty text. The
 * text is written as UTF-8, and the path is recorded in a ResultRef only once writing has
 * finished. Either way, it then launches ClearHistoryCoroutine, which publishes that path and ends
 * the loading state.
 */
package app.history;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineUtils;

import android.util.Xml;

import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;

import coroutines.LambdaImpl;

import org.xmlpull.v1.XmlSerializer;

import kotlin.jvm.functions.Function2;

import app.location.LocationRepository;

import internal.Intrinsics;
import internal.ResultRef;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.playstore.util.PlayStoreHelpers;

import app.kml.xml.KmlDocumentHandler;

import app.analytics.Analytics;

import text.CharsetConstants;

import io.TextOutput;

import cleanup.CloseHelper;

public final class ExportHistoryCoroutine extends LambdaImpl implements Function2 {
    public final String filePath;
    public final HistoryViewModel viewModel;
    public final boolean history;
    public final int fileType;

    public ExportHistoryCoroutine(String path, boolean exportHistory, HistoryViewModel historyViewModel, int type, Continuation continuation) {
        super(2, continuation);
        this.filePath = path;
        this.history = exportHistory;
        this.viewModel = historyViewModel;
        this.fileType = type;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExportHistoryCoroutine(this.filePath, this.history, this.viewModel, this.fileType, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExportHistoryCoroutine)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int type = this.fileType;
        String path = this.filePath;
        HistoryViewModel historyViewModel = this.viewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // element stays null unless the file is fully written, which is how the result coroutine
        // tells failure apart from success.
        ResultRef exportedPath = new ResultRef();
        File file = new File(path);
        File parent = file.getParentFile();
        // Clear out earlier exports in the target directory
        if(parent != null && parent.isDirectory()) {
            // listFiles returns null when the directory cannot be read, and then nothing is
            // deleted. Deletion runs before serialization, so a later failure still leaves the
            // directory emptied, and each delete result is ignored.
            File[] oldFiles = parent.listFiles();
            if(oldFiles != null) {
                for(File oldFile: oldFiles) {
                    oldFile.delete();
                }
            }
        }
        try {
            ArrayList data;
            boolean exportHistory = this.history;
            LocationRepository repository = historyViewModel.repository;
            // The history flag chooses which list feeds the GPX and KML writers, while the JSON
            // case always serializes both lists.
            if(exportHistory) {
                data = repository.localSource.history;
            }
            else {
                data = repository.localSource.favorites;
            }
            String text;
            switch(type) {
                case 0: {
                    text = HistoryViewModel.toJson(historyViewModel);
                    break;
                }
                case 1: {
                    XmlSerializer gpxSerializer = Xml.newSerializer();
                    Intrinsics.checkNotNull(gpxSerializer);
                    KmlDocumentHandler gpxHandler = new KmlDocumentHandler(data, 4);
                    StringWriter writer = new StringWriter();
                    StringBuffer buffer = writer.getBuffer();
                    buffer.setLength(0);
                    gpxSerializer.setOutput(writer);
                    // Indentation is switched on, and the document is started as standalone UTF-8
                    // before a single gpx root element is written, with the handler producing its
                    // content.
                    gpxSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                    gpxSerializer.startDocument("UTF-8", Boolean.TRUE);
                    PlayStoreHelpers.writeElementWith(gpxSerializer, "gpx", gpxHandler);
                    gpxSerializer.endDocument();
                    text = writer.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    break;
                }
                case 2: {
                    XmlSerializer kmlSerializer = Xml.newSerializer();
                    Intrinsics.checkNotNull(kmlSerializer);
                    KmlDocumentHandler kmlHandler = new KmlDocumentHandler(data, 3);
                    // KML goes through buildXmlString, which returns the finished document text in
                    // one call.
                    text = PlayStoreHelpers.buildXmlString(kmlSerializer, kmlHandler);
                    break;
                }
                default: {
                    // An unknown type still writes a file, only an empty one, and its path is
                    // still reported as a success.
                    text = "";
                }
            }
            Charset charset = CharsetConstants.UTF_8;
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(charset, "charset");
            FileOutputStream outputStream = new FileOutputStream(file);
            // If writing fails, the stream is closed with the failure attached, and the failure is
            // rethrown to the outer catch. On success the stream is closed normally, and only then
            // is the path recorded.
            try {
                TextOutput.writeText(outputStream, text, charset);
            }
            catch(Throwable failure) {
                try {
                    throw failure;
                }
                catch(Throwable rethrown) {
                    CloseHelper.closeFinally(outputStream, failure);
                    throw rethrown;
                }
            }
            outputStream.close();
            exportedPath.element = path;
        }
        catch(Exception e) {
            // Any Exception from serializing or writing is logged with the file type and then
            // swallowed, leaving the path null. Throwables that are not Exceptions are not caught
            // here, so they skip the launch below.
            Analytics.logError("Failed to export history. File type: " + type, e);
        }
        // The result coroutine is launched after both a successful and a failed export, so loading
        // is turned off whenever this point is reached.
        CoroutineUtils.launch(3, CoroutineUtils.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, new ClearHistoryCoroutine(historyViewModel, exportedPath, null));
        return Unit.INSTANCE;
    }
}
