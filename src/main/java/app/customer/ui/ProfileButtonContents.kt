package app.customer.ui

/** The profile card's button labels: the call button's (icon and "Telepon") and the WhatsApp button's. */
internal object ProfileButtonContents {
    @JvmField val textButtonContent = PointsScreenItems.callButton
    @JvmField val buttonContent = PointsScreenItems.whatsAppButton
}
