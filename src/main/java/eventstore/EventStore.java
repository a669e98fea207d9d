package eventstore;

import android.util.Log;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event;

import compare.FileComparator;

import com.google.firebase.crashlytics.internal.settings.Settings.SessionData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import serialization.EventSerializer;

import sessions.FileNameFilter;
import sessions.SessionRegistry;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/**
 * Writes crash events to per-session files and lists the stored event files.
 */
public final class EventStore {

  /**
   * Not used by any code in this class.
   */
  public static final int MAX_COUNT = 15;

  public static final Charset UTF8 = Charset.forName("UTF-8");

  public static final EventSerializer SERIALIZER = new EventSerializer();

  public static final FileComparator NAME_COMPARATOR = new FileComparator(6);

  public static final FileNameFilter FILE_FILTER = new FileNameFilter(2);

  public final AtomicInteger sequence = new AtomicInteger(0);

  public final SessionRegistry sessionFiles;
  public final FileStore fileStore;
  public final SettingsProvider settings;

  public EventStore(
      FileStore fileStore, SettingsProvider settings, SessionRegistry sessionFiles) {
    this.fileStore = fileStore;
    this.settings = settings;
    this.sessionFiles = sessionFiles;
  }

  /**
   * Get the set of all session names in descending order. The set removes duplicates.
   *
   * @return a set of session names
   */
  public NavigableSet<String> listSessionNames() {
    String[] unsortedSessions = fileStore.sessionsDir.list();
    List<String> sessionList = FileStore.asList(unsortedSessions);
    // TreeSet drops duplicate names, and descendingSet returns a reverse-order view of it, so
    // names come out in descending string order.
    TreeSet<String> sortedSet = new TreeSet<>(sessionList);
    return sortedSet.descendingSet();
  }

  /**
   * List stored event files: the files of the first two directories sorted together, followed by
   * the sorted leftover files.
   *
   * @return a List of events.
   */
  public ArrayList<File> listEventFiles() {

    ArrayList<File> files = new ArrayList<>();
    files.addAll(FileStore.asList(fileStore.eventsDir.listFiles()));
    files.addAll(FileStore.asList(fileStore.crashEventsDir.listFiles()));
    // Event and crash-event files are sorted together as one list. Leftover files are sorted on
    // their own and always come after them.
    Collections.sort(files, NAME_COMPARATOR);
    List<File> leftoverFiles = FileStore.asList(fileStore.leftoverDir.listFiles());
    Collections.sort(leftoverFiles, NAME_COMPARATOR);
    files.addAll(leftoverFiles);
    return files;
  }

  /**
   * Reads the whole file into memory in 8 KB chunks and decodes it as UTF-8.
   */
  public static String readFile(File file) throws IOException {
    byte[] bytes = new byte[8192];
    ByteArrayOutputStream s = new ByteArrayOutputStream();

    try (FileInputStream f = new FileInputStream(file)) {
      int n;
      while ((n = f.read(bytes)) > 0) {
        s.write(bytes, 0, n);
      }
    }

    return new String(s.toByteArray(), UTF8);
  }

  /**
   * FileOutputStream without append truncates, so an existing file is replaced rather than
   * extended.
   */
  public static void writeFile(File file, String value) throws IOException {
    try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
      writer.write(value);
    }
  }

  /**
   * Persists an event. Also removes old events to ensure only a set max number of events are
   * persisted per session.
   *
   * @param event the event to persist
   * @param sessionId the session the event applies to
   * @param isFatal whether the event is fatal; adds a trailing underscore to the file name
   */
  public void persistEvent(Event event, String sessionId, boolean isFatal) {
    SessionData sessionLimits = settings.getSettingsSync().sessionData;
    String json = SERIALIZER.serialize(event);
    // Zero padding to ten digits keeps string order equal to numeric order. Sequence 42 gives
    // event0000000042, or event0000000042_ when fatal. The atomic counter gives each call within
    // this instance a distinct number.
    String fileName =
        "event"
            + String.format(Locale.US, "%010d", sequence.getAndIncrement())
            + (isFatal ? "_" : "");

    // A failed write is only logged, and trimming still runs.
    try {
      writeFile(fileStore.eventFile(sessionId, fileName), json);
    } catch (IOException e) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }

    // Trimming after the write makes the new file count toward the session limit.
    trimEvents(sessionId, sessionLimits.maxCustomExceptionEvents);
  }

  // Deletes the first files in sort order until at most maxEvents remain.
  private void trimEvents(String sessionId, int maxEvents) {
    FileNameFilter filter = new FileNameFilter(3);
    File sessionDir = new File(fileStore.sessionsDir, sessionId);
    // Creates the session directory if it is absent before listing it.
    sessionDir.mkdirs();
    List<File> events = FileStore.asList(sessionDir.listFiles(filter));

    Collections.sort(
        events,
        new FileComparator(7));

    // Deletes from the front of the sorted list, so ten files with maxEvents 8 lose the first two.
    // A maxEvents of 0 or less deletes them all.
    int count = events.size();
    for (File eventFile : events) {
      if (count <= maxEvents) {
        break;
      }
      FileStore.deleteFile(eventFile);
      count--;
    }
  }

  /**
   * The result of delete is ignored, so a file that cannot be deleted is skipped without notice.
   */
  public static void deleteFiles(List<File> files) {
    for (File file : files) {
      file.delete();
    }
  }
}
