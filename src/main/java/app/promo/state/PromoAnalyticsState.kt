package app.promo.state

import app.laundry.CancelledMatch
import app.laundry.GroupRRSingleton
import app.laundry.ServiceTypeA
import app.model.ProviderPromo
import app.mvi.UiState
import java.time.Clock
import kotlinx.datetime.toKotlinInstant

/**
 * For a percentage promo, 10% of 50000 is 5000 per use, and with maxDiscount 3000 it counts 3000,
 * so 4 uses give 12000. A null maxDiscount means no cap.
 */
data class PromoAnalyticsState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val promos: List<ProviderPromo> = emptyList(),
    val selectedPeriod: String = "this_month"
) : UiState {
    fun totalQuantity(): Int = promos.sumOf { it.usageCount }

    // Percentage promos are estimated against a base amount of 50000, capped by maxDiscount
    fun totalReward(): Double = promos.sumOf { promo ->
        when (promo.promoType) {
            is CancelledMatch -> promo.usageCount.toDouble() * (promo.discountValue / 100.0 * 50000.0).coerceAtMost(promo.maxDiscount ?: Double.MAX_VALUE)
            is ServiceTypeA, is GroupRRSingleton -> promo.usageCount.toDouble() * promo.discountValue
            else -> 0.0
        }
    }

    /** The discount given over all uses: [totalReward] under the name the analytics summary reads. */
    fun totalDiscount(): Double = totalReward()

    /** How often promos were used: [totalQuantity] under the name the analytics summary reads. */
    fun usageCount(): Int = totalQuantity()

    fun activeCount(): Int = promos.count {
        // A promo counts when it is active, already started with validFrom inclusive, and not yet
        // ended with validUntil exclusive.
        it.isActive && it.validFrom <= Clock.systemUTC().instant().toKotlinInstant() && it.validUntil > Clock.systemUTC().instant().toKotlinInstant()
    }
}
