package app.ui.toolbar

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 12). */
object ToolbarSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
