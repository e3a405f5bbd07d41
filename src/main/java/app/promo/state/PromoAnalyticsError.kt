package app.promo.state

import app.mvi.UiEffect

/** Efecto de error con un mensaje fijo. */
class PromoAnalyticsError : UiEffect {
    /**
     * All instances are equal, which matches the constant hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is PromoAnalyticsError

    override fun hashCode(): Int = -1368965735

    override fun toString(): String = "ShowError(message=Gagal memuat analitik promo)"
}
