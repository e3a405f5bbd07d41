package app.promo.state

import app.api.ProviderPromoPatch

/**
 * Intent pairing a promo id with the patch to apply to it.
 */
data class UpdatePromo(
    val id: String,
    val request: ProviderPromoPatch
) : PromoIntent()
