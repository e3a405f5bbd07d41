package app.ui.pickers

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 6). */
object PickerSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
