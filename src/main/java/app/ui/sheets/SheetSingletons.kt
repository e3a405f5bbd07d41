package app.ui.sheets

import androidx.compose.runtime.Composer

/** The sheet's close button label (ContentLambda, kind 7: it closes the sheet). */
object SheetSingletons {
    @JvmField val labelContent: Function2<Composer, Int, Any?> = app.ui.editors.labelContent("Tutup")
}
