package app.customer.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The profile card's button labels, as lowered button contents (RowScope, composer, changed): the call button's (icon and "Telepon") and the WhatsApp button's. */
internal object ProfileButtonContents {
    @JvmField val textButtonContent: (RowScope, Composer, Int) -> Unit = { scope, composer, _ -> draw(composer) { PointsScreenItems.callButton(scope) } }
    @JvmField val buttonContent: (RowScope, Composer, Int) -> Unit = { scope, composer, _ -> draw(composer) { PointsScreenItems.whatsAppButton(scope) } }

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)
}
