// Stands for AndroidX core's ContentInfoCompat.BuilderCompat (not served for the desktop): the builder calls its implementations take.
package contentinfo

import android.net.Uri
import android.os.Bundle

interface ContentBuilderApi {
    fun setLinkUri(linkUri: Uri?)
    fun setSourceFlags(flags: Int)
    fun setExtras(arFlags: Bundle)
    fun build(): ContentResult
}
