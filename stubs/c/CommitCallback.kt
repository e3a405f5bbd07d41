// Stands for AndroidX core's InputConnectionCompat.OnCommitContentListener (R8 short method name f), which the host's androidx.core would give; not served for the desktop.
package c

import android.os.Bundle
import app.lifecycle2.SpecFilterStore

fun interface CommitCallback {
    /** Handles committed content ([info] null where the platform gave none); true when it was taken. */
    fun f(info: SpecFilterStore?, flags: Int, opts: Bundle?): Boolean
}
