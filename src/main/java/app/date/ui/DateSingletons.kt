package app.date.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The label of the date picker dialog's confirm button: the first commit's "OK" (ColorStyleHolder.okContent, DialogButtons.OK_BUTTON). */
@Suppress("UNCHECKED_CAST")
object DateSingletons {
    /** As lowered button calls take it (row scope, composer, changed flags). */
    @JvmField
    val buttonLabel: Function3<RowScope, Composer, Int, Any?> = app.form2.ColorStyleHolder.okContent as Function3<RowScope, Composer, Int, Any?>
}
