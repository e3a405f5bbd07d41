package app.promo.state

import app.laundry.ProviderPromoPatch

/**
 * Intent pairing a promo id with the patch to apply to it.
 */
data class UpdatePromo(
    val promoId: String,
    val request: ProviderPromoPatch
) : PromoIntent()
