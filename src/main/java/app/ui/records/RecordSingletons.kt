package app.ui.records

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 19). */
object RecordSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
