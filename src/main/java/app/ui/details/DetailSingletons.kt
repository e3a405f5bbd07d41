package app.ui.details

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 14). */
object DetailSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
