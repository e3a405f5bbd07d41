package app.inventory

import androidx.compose.runtime.Composer

/** A text field's trailing clear-icon content (ContentLambda, its default kind). */
object InventorySingletons {
    @JvmField val iconContent: Function2<Composer, Int, Any?> = app.ui.editors.clearIconContent
}
