package app.order

import app.mvi.UiEffect
import app.api.ItemConditionUpdateDto
import app.mvi.UiIntent

// Intent and effect bases of the view models in this package; their members stand in their own
// files.

/** Order detail (OrderDetailViewModel): LoadOrder, Refresh, TransitionStatus, AssignAgent, ... */
sealed class OrderAction : UiIntent

/** Close the item-condition sheet. */
object DismissItemConditions : OrderAction()

/** Close the driver picker. */
object DismissAgentPicker : OrderAction()

/** Clear the error banner. */
object DismissError : OrderAction()

/** Record the conditions of the order's items at intake. */
data class UpdateItemConditions(val orderId: String, val updates: List<ItemConditionUpdateDto>) : OrderAction()

/** Attach a photo of the given type ("before", "after", ...) to the order. */
data class UploadPhoto(val orderId: String, val fieldName: String, val imageBytes: ByteArray) : OrderAction()

/** The detail screen's names for its three fixed intents. */
typealias OrderActionFirst = DismissItemConditions
typealias OrderActionSecond = DismissAgentPicker
typealias OrderActionThird = DismissError

/** Order edit (OrderViewModel): LoadOrder2, UpdateItemQuantity, AddItem, UpdateNotes, ... */
sealed class EditAction : UiIntent

/** The edits that change the cart's items or save them: UpdateItemPrice, RemoveItem, SaveChanges. */
sealed class CartUpdate : EditAction()

/** Item processing (OrderItemViewModel): LoadItemsAction, TransitionItem. */
sealed class ProcessingAction : UiIntent
typealias OrderItemIntent = ProcessingAction

/** Clear the item screen's error. */
object CategoryList : ProcessingAction()

/** Clear the item screen's success message. */
object FetchResultSink : ProcessingAction()

/** One-off messages of the catalog screens here (ShowError2, ShowSnackbar2, ...). */
sealed class NavIconLambda : UiEffect

/** One-off messages of item processing: ShowError4, ShowSnackbar3. */
sealed class OrderItemProcessor : UiEffect

/** One-off messages: ShowError3. */
sealed class Effect : UiEffect

/** Outlet list: SearchQuery, SetFilter. */
sealed class ItemContentLambda : UiIntent

/** Service types: SearchQuery2, SetCategoryFilter, CreateType, UpdateType. */
sealed class FilterIntent : UiIntent

/** Service categories: Search, CreateCategory, UpdateCategory, Load. */
sealed class CategoryIntent : UiIntent {
    object Load : CategoryIntent()
}

/** Service areas: CreateArea, UpdateArea. */
sealed class ServiceAreaIntent : UiIntent

/** Provider service add-ons: UpdateAddon, ... */
sealed class AddonAction : UiIntent

/** State of a duplicate-services submission: SuccessResult, ErrorEvent. */
sealed class SubmissionState
