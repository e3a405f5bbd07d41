package app.ui.tables

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 15). */
object TableSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
