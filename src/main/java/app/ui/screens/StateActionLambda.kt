package app.ui.screens

import app.order.OrderDetailState
import app.share.PlatformContext
import app.share.ShareHelper
import printing.Receipts

/**
 * The receipt sheet's WhatsApp action (kind 7 of a merged lambda class; the only kind built):
 * runs [onDone] (the sheet closes), then opens the order customer's WhatsApp chat with the order's
 * receipt ([Receipts.fromOrder]) as the message.
 */
class StateActionLambda(private val kind: Int, private val onDone: Function0<*>, private val state: OrderDetailState) : Function0<Unit> {
    override fun invoke() {
        onDone()
        val customer = state.customer
        val context = PlatformContext.applicationContext
        if (customer != null && customer.phone.isNotBlank() && context != null) ShareHelper.openWhatsApp(context, customer.phone, Receipts.text(Receipts.fromOrder(state)!!))
    }
}
