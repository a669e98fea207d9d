package eventstore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The directories EventStore keeps crash data in, laid out as Crashlytics' FileStore lays them out
 * under its root (".crashlytics.v3/&lt;process&gt;" in the app's files dir): open-sessions (one folder of
 * event files per session), priority-reports, native-reports and reports.
 */
public final class FileStore {
  public final File sessionsDir;
  /** Finalized reports that go first (Crashlytics' priority-reports). */
  public final File eventsDir;
  /** Finalized native crash reports (native-reports). */
  public final File crashEventsDir;
  /** The other finalized reports (reports). */
  public final File leftoverDir;

  public FileStore(File root) {
    sessionsDir = prepareDir(new File(root, "open-sessions"));
    eventsDir = prepareDir(new File(root, "priority-reports"));
    crashEventsDir = prepareDir(new File(root, "native-reports"));
    leftoverDir = prepareDir(new File(root, "reports"));
  }

  private static File prepareDir(File dir) {
    dir.mkdirs();
    return dir;
  }

  /** The file named fileName in the session's folder, which is created when absent. */
  public File eventFile(String sessionId, String fileName) {
    File sessionDir = new File(sessionsDir, sessionId);
    sessionDir.mkdirs();
    return new File(sessionDir, fileName);
  }

  /** The array as a modifiable list; a null array (an unreadable folder) gives an empty one. */
  public static <T> List<T> asList(T[] array) {
    return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
  }

  /** Deletes a file, or a folder with everything in it; true when it is gone. */
  public static boolean deleteFile(File file) {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteFile(child);
      }
    }
    return file.delete();
  }
}
