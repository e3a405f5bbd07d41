package app.ui.browse

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, kind 20). */
object BrowseSingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
