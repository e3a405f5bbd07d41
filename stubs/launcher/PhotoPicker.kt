// Stand-in for the host's photo pickers (Android's camera capture and gallery content picker): the picture is
// the file named by the `host.photo` setting, else one chosen in a desktop file dialog; its file: Uri is handed back.
package launcher

import android.net.Uri
import java.awt.FileDialog
import java.awt.Frame
import java.io.File

/** A [ContentLauncher] whose launch (with a MIME type) hands the picked picture's Uri to [onResult], or null when none is picked. */
fun photoPicker(onResult: (Uri?) -> Unit): ContentLauncher = ContentLauncher { _ ->
    val file = System.getProperty("host.photo")?.let(::File) ?: FileDialog(null as Frame?, "Pilih Foto", FileDialog.LOAD).run {
        isVisible = true
        file?.let { File(directory, it) }
    }
    onResult(file?.takeIf { it.isFile }?.let(Uri::fromFile))
}
