// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (AndroidX, not served for the JVM): launch hands the input to the host's handler.
package androidx.activity.compose

import androidx.activity.result.ActivityResultLauncher

class ManagedActivityResultLauncher<I, O>(private val onLaunch: (I) -> Unit) : ActivityResultLauncher<I>() {
    override fun launch(input: I) = onLaunch(input)
}
