// Stands for an R8 outline of lowered Compose code (two replace groups opened, then a changed check), under the name Kotlin callers import from `runtime`.
package runtime

import androidx.compose.runtime.Composer

/** startReplaceGroup(outer), startReplaceGroup(inner), then changed(value); the caller closes both groups. */
fun startGroupsChanged(composer: Composer, outer: Int, inner: Int, value: Any?): Boolean {
    composer.startReplaceGroup(outer)
    composer.startReplaceGroup(inner)
    return composer.changed(value)
}
