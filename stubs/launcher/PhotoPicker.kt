// Stand-in for the host's photo launchers (Android's camera permission request, camera capture and gallery content picker):
// the permission is granted; the picture is the file named by the `host.photo` setting, else one chosen in a desktop
// file dialog; the picker hands back its file: Uri, the camera copies it into the file: Uri it is given.
package launcher

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import java.awt.FileDialog
import java.awt.Frame
import java.io.File

private fun pickPhoto(): File? = (System.getProperty("host.photo")?.let(::File) ?: FileDialog(null as Frame?, "Pilih Foto", FileDialog.LOAD).run {
    isVisible = true
    file?.let { File(directory, it) }
})?.takeIf { it.isFile }

/** A [ContentLauncher] whose launch (with a MIME type) hands the picked picture's Uri to [onResult], or null when none is picked. */
fun photoPicker(onResult: (Uri?) -> Unit): ContentLauncher = ContentLauncher { _ -> onResult(pickPhoto()?.let(Uri::fromFile)) }

/** The permission launcher (RequestPermission): launched with a permission's name, it hands [onResult] true, granted. */
fun permissionRequester(onResult: (Boolean) -> Unit) = ManagedActivityResultLauncher<String, Boolean> { _ -> onResult(true) }

/** The camera launcher (TakePicture): launched with a file: Uri, it writes the picture there and hands [onResult] whether one was taken. */
fun pictureTaker(onResult: (Boolean) -> Unit) = ManagedActivityResultLauncher<Uri, Boolean> { target ->
    val photo = pickPhoto()
    photo?.copyTo(File(target.path), overwrite = true)
    onResult(photo != null)
}
