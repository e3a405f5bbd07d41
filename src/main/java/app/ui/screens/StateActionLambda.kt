package app.ui.screens

import app.order.OrderDetailState
import app.share.PlatformContext
import app.share.ShareHelper

/**
 * The receipt sheet's WhatsApp action (kind 7 of a merged lambda class; the only kind built):
 * runs [onDone] (the sheet closes), then opens the order customer's WhatsApp chat, as the order
 * detail's own receipt actions do.
 */
class StateActionLambda(private val kind: Int, private val onDone: Function0<*>, private val state: OrderDetailState) : Function0<Unit> {
    override fun invoke() {
        onDone()
        val customer = state.customer
        val context = PlatformContext.applicationContext
        if (customer != null && customer.phone.isNotBlank() && context != null) ShareHelper.openWhatsApp(context, customer.phone, "Halo ${customer.name}")
    }
}
