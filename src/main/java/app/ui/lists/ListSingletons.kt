package app.ui.lists

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 2). */
object ListSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
