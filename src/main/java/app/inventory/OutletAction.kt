package app.inventory

import app.laundry.ItemType
import app.mvi.UiEffect
import app.mvi.UiIntent

/**
 * Everything the supplies inventory screens send to InventoryViewModel.onIntent.
 */
interface OutletAction : UiIntent

/** The screen-open load. */
object LoadIntent : OutletAction

/** Loads the next page when one exists and nothing is loading. */
object LoadMoreIntent : OutletAction

/** Reloads the list from page 1. */
object OpenDetailsIntent : OutletAction

/** Opens the add-item sheet. */
object ReloadIntent : OutletAction

/** Opens the edit sheet. */
object RefreshIntent : OutletAction

/** Opens the stock adjustment sheet. */
object ToggleFavoriteIntent : OutletAction

/** Clears the selected item. */
object DismissIntent : OutletAction

/** Closes every sheet. */
object ResetIntent : OutletAction

/** Filters the list by item type (null for all types), from page 1. */
data class ShowMessageIntent(val filter: ItemType?) : OutletAction

/** The edit sheet's save, under the name the item editor sends it. */
typealias UpdateInventoryItem = UpdateItem

/**
 * One-off events of the supplies inventory screens.
 */
interface OutletEffect : UiEffect

/** Sent after an item is saved, so the open sheet can close. */
object ResultReceived : OutletEffect
