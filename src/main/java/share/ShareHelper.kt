package share

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Shares a location through the system share sheet. */
object ShareHelper {
    /**
     * Shares [text]; with [withScreenshot] the PNG at [screenshotPath] goes along, through the
     * app's FileProvider (authority "<package>.provider").
     */
    @JvmStatic
    fun shareLocation(context: Context, text: String, withScreenshot: Boolean, screenshotPath: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (withScreenshot) {
            val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(screenshotPath))
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.type = "text/plain"
        }
        val chooser = Intent.createChooser(intent, null)
        if (context !is android.app.Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
