// Stands for Compose UI's Android check whether the platform's input methods take stylus handwriting (API 34 and up),
// under the name app.textinput reads (FeatureFlags.eventStreamEnabled): only then does the adapter keep its event stream.
package app.flags

import android.os.Build

object FeatureFlags {
    val eventStreamEnabled: Boolean get() = Build.VERSION.SDK_INT >= 34
}
