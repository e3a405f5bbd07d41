package app.warehouse

import app.laundry.LocationType
import app.mvi.UiIntent

/**
 * Everything the warehouse screens send to WarehouseViewModel.handleIntent.
 */
abstract class IntentBase : UiIntent

/** The screen-open load. */
object IntentLoad : IntentBase() {
    val Default: IntentLoad get() = this
}

/** Reloads the list from page 1. */
object ClickIntent : IntentBase()

/** Loads the next page when one exists and nothing is loading. */
object IntentDismiss : IntentBase()

/** Filters the list by warehouse type (null for all types), from page 1. */
data class DataIntent(val type: LocationType?) : IntentBase()

/**
 * One-off events of the warehouse screens.
 */
abstract class UiEffect : app.mvi.UiEffect
