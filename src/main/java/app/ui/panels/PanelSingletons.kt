package app.ui.panels

import androidx.compose.runtime.Composer

/** The panel's cancel button label (ContentLambda, kind 5: it closes the panel). */
object PanelSingletons {
    @JvmField val labelContent: Function2<Composer, Int, Any?> = app.ui.editors.labelContent("Batal")
}
