package app.loader

import app.mvi.UiIntent

/**
 * Everything the product screens send to ProductViewModel.handleIntent.
 */
abstract class ProductAction : UiIntent

/** Loads the next page when one exists and nothing is loading. */
object LoadMore : ProductAction()

/** Loads the product categories the product form offers. */
object IntentEvent : ProductAction()

/** Reloads the list from page 1. */
object RefreshIntent : ProductAction()

/** The screen-open load. */
object SettingsIntent : ProductAction() {
    val Edit: SettingsIntent get() = this
}

/**
 * One-off events of the product screens.
 */
abstract class UiEvent : app.mvi.UiEffect

/** The events, under the name the list/detail pane reads them. */
typealias LoaderEvent = UiEvent
