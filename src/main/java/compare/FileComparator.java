package compare;

import java.io.File;
import java.util.Comparator;

/**
 * File orders that R8 merged from Crashlytics' report persistence, selected by kind: 6 puts the
 * latest session first (names in descending order); 7 puts the oldest event first (names in
 * ascending order, ignoring the trailing "_" that marks a fatal event).
 */
public final class FileComparator implements Comparator<File> {
  public final int kind;

  public FileComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public int compare(File first, File second) {
    switch (kind) {
      case 7:
        return withoutPriority(first.getName()).compareTo(withoutPriority(second.getName()));
      case 6:
      default:
        return second.getName().compareTo(first.getName());
    }
  }

  private static String withoutPriority(String name) {
    return name.endsWith("_") ? name.substring(0, name.length() - 1) : name;
  }
}
