/*
 * An empty FileProvider subclass; all behaviour comes from androidx FileProvider.
 */
package sands.mapCoordinates.android.logs;

import androidx.core.content.FileProvider;

public class LogsFileProvider extends FileProvider {
}
