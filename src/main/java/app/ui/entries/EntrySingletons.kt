package app.ui.entries

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 18). */
object EntrySingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
