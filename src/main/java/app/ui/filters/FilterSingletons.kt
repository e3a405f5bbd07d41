package app.ui.filters

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 10). */
object FilterSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
