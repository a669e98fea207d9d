package rb

import java.io.File
import org.osmdroid.tileprovider.util.StorageUtils

/** osmdroid's StorageUtils under its shrunk name: z is isWritable. */
object d_2 {
    @JvmStatic
    fun z(path: File): Boolean = StorageUtils.isWritable(path)
}
