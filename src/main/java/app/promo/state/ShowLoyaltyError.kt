/*
 * Effect with a fixed loyalty-data error message; all instances are equal, share one hash code,
 * and print as ShowError.
 */
package app.promo.state

import app.mvi.UiEffect

class ShowLoyaltyError : UiEffect {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ShowLoyaltyError && "Gagal memuat data loyalitas" == "Gagal memuat data loyalitas"
    }

    override fun hashCode(): Int {
        return -617805075
    }

    override fun toString(): String {
        return "ShowError(message=${"Gagal memuat data loyalitas"})"
    }
}
