package sessions;

import java.io.File;
import java.io.FilenameFilter;

/**
 * File-name filters that R8 merged from Crashlytics' report persistence, selected by kind: 3 takes
 * the event files of a session ("event" followed by the sequence number). Kind 2 (EventStore's unused
 * FILE_FILTER) is not identified and takes every file.
 */
public final class FileNameFilter implements FilenameFilter {
  public final int kind;

  public FileNameFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean accept(File dir, String name) {
    switch (kind) {
      case 3:
        return name.startsWith("event");
      default:
        return true;
    }
  }
}
