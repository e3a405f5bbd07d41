package app.promo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The label of the promo delete dialog's confirm button: the first commit's "Hapus" (ComposableSingletonsD 1, PromoDialogButtons.DELETE_BUTTON). */
object PromoSingletons {
    /** As lowered button calls take it (row scope, composer, changed flags). */
    @JvmField
    val buttonLabel: Function3<RowScope, Composer, Int, Any?> = promo.ui.ComposableSingletonsD.lambda1
}
