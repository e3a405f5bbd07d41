// Stands for AndroidX core's ContentInfoCompat API-31 helpers (not served for the desktop): they hand on to the platform ContentInfo.Builder.
package helpers

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object ContentInfoHelper {
    @JvmStatic fun create(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)
    @JvmStatic fun setUri(builder: ContentInfo.Builder, linkUri: Uri?) { builder.setLinkUri(linkUri) }
    @JvmStatic fun setFlags(builder: ContentInfo.Builder, flags: Int) { builder.setFlags(flags) }
    @JvmStatic fun setExtras(builder: ContentInfo.Builder, extras: Bundle) { builder.setExtras(extras) }
}
