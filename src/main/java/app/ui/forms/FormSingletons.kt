package app.ui.forms

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 3). */
object FormSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
