package app.order

import app.mvi.UiEffect
import app.api.ItemConditionUpdateDto
import app.mvi.UiIntent
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search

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
object CategoryList : ProcessingAction() {
    private val back: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali")
    }
    private val add: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text("Kategori") }
    private val search: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Search, contentDescription = "Cari")
    }

    // The category bar's back arrow and title, and its search button's icon (ComposableContent modes 3, 4 and 5).
    @JvmField @Suppress("UNCHECKED_CAST")
    val backLambda = back as Function2<androidx.compose.runtime.Composer, Int, Any?>
    @JvmField @Suppress("UNCHECKED_CAST")
    val addLambda = add as Function2<androidx.compose.runtime.Composer, Int, Any?>
    @JvmField @Suppress("UNCHECKED_CAST")
    val searchLambda = search as Function2<androidx.compose.runtime.Composer, Int, Any?>
}

/** Clear the item screen's success message. */
object FetchResultSink : ProcessingAction() {
    // The order detail's top-bar title and back icon, as CachedLambdas reads them.
    @JvmField val HEADER = app.ui.screens.ForgotPasswordResponseDto.OrderDetailTitle
    @JvmField val FOOTER = app.ui.screens.ForgotPasswordResponseDto.BackNavButton
    // The same two wrapped once as ComposableContent (modes 6 and 7) reads them: the first commit's CachedLambdas.
    @JvmField val headerLambda = app.ui.screens.CachedLambdas.headerLambda
    @JvmField val footerLambda = app.ui.screens.CachedLambdas.footerLambda
}

/** One-off messages of the catalog screens here (ShowError2, ShowSnackbar2, ...). */
sealed class NavIconLambda : UiEffect

/** One-off messages of item processing: ShowError4, ShowSnackbar3. */
sealed class OrderItemProcessor : UiEffect

/** One-off messages: ShowError3. */
sealed class Effect : UiEffect

/** Outlet list (OutletViewModel2): RefreshOutlets, ReloadOutlets, SearchQuery, SetFilter. */
sealed class ItemContentLambda : UiIntent

/** The outlet list's intent base under the view model's name. */
typealias OutletIntent = ItemContentLambda

/** Load the outlet list again from the server. */
object RefreshOutlets : ItemContentLambda()

/** Load the outlet list again (same call as RefreshOutlets). */
object ReloadOutlets : ItemContentLambda()

/** One-off messages of the outlet list. */
abstract class OutletEffect : UiEffect

/** Service types: SearchQuery2, SetCategoryFilter, CreateType, UpdateType. */
abstract class FilterIntent : UiIntent {
    /** Reload the list and the categories without marking the list as loading. */
    object Refresh : FilterIntent()
}

/** Load the service types (the screen-open dispatch sends DownloadIntent.Edit). */
sealed class DownloadIntent : FilterIntent() {
    object Edit : DownloadIntent()
}

/** The view model's name for DownloadIntent.Edit. */
typealias LoadServiceTypes = DownloadIntent.Edit

/** Filter the service types by status (null: all). */
data class SetStatuses(val statuses: String?) : FilterIntent()

/** Filter the service types by their active flag (null: all). */
data class SetActiveFilter(val active: Boolean?) : FilterIntent()

/** Load the next page of service types. */
object LoadMore : FilterIntent()

/** Service categories: Search, CreateCategory, UpdateCategory, Load. */
abstract class CategoryIntent : UiIntent {
    object Load : CategoryIntent()
}

/** The view model's name for CategoryIntent.Load. */
typealias LoadCategories = CategoryIntent.Load

/** Service areas: ShareIntent (load), CreateArea, UpdateArea. */
sealed class ServiceAreaIntent : UiIntent

/** Load the service areas (the screen-open dispatch sends ShareIntent.Appl). */
sealed class ShareIntent : ServiceAreaIntent() {
    object Appl : ShareIntent()
}

/** One-off messages of the service-area screen: provider.ServiceAreaFormClosed, ServiceAreaSuccess, ServiceAreaError. */
abstract class AreaEffect : UiEffect

/** Provider services (ServiceListViewModel): DateRangeEnum (load), SetStatusFilter, SearchTerm, CreateServiceAction, UpdateService, ToggleActive. */
abstract class ProviderServiceIntent : UiIntent

/** The intent base under the name the service intents' files give it. */
typealias CreateStockAdjustmentRequestSerializer = ProviderServiceIntent

/** Load the provider's services (the screen-open dispatch sends DateRangeEnum.ReviewDTO). */
sealed class DateRangeEnum : ProviderServiceIntent() {
    object ReviewDTO : DateRangeEnum()
}

/** Status filter of the service list. */
enum class DeliveryTierDtoCompanion { All, Active, Inactive }

/** Service templates: UploadIntent (load), SearchIntent, CloneTemplate. */
sealed class ServiceTemplateBrowserIntent : UiIntent

/** Load the service templates (the screen-open dispatch sends UploadIntent.Date). */
sealed class UploadIntent : ServiceTemplateBrowserIntent() {
    object Date : UploadIntent()
}

/** Store the template search text. */
data class SearchIntent(val query: String) : ServiceTemplateBrowserIntent()

/** Provider service add-ons (AddonViewModel): Load, Refresh, LoadNextPage, Search, CreateAddon, UpdateAddon. */
abstract class AddonIntent : UiIntent {
    object Load : AddonIntent()
    object Refresh : AddonIntent()
    object LoadNextPage : AddonIntent()

    /** The add-on search text as entered. */
    data class Search(val query: String) : AddonIntent()
}

/** The add-on intent base under the name UpdateAddon gives it. */
typealias AddonAction = AddonIntent

/** The add-on list's load and reload intents under the names app.catalog.SendIntentAction sends. */
typealias PrimaryActionIntent = AddonIntent.Load
typealias SecondaryActionIntent = AddonIntent.Refresh

/** State of a duplicate-services submission: InitialStep, SuccessResult, ErrorEvent. */
sealed class SubmissionState {
    /** The request is under way (the setup progress overlay waits while it holds). */
    object Submitting : SubmissionState()

    /** The outlet outletId is set up. */
    data class Submitted(val outletId: String) : SubmissionState()
}

/** No submission yet, or its result already shown. */
object InitialStep : SubmissionState()

/** Reports (OrderStatsViewModel): Refresh, ForceRefresh, SelectDateFilter. */
abstract class FilterAction : UiIntent {
    /** Load the period's figures, from the cache where it holds them. */
    object Refresh : FilterAction()

    /** Load the period's figures again from the server. */
    object ForceRefresh : FilterAction()
}

/** The reports screen's names for its load and reload intents. */
typealias SendIntent = FilterAction.Refresh
typealias CreateStockTransferRequest = FilterAction.ForceRefresh

/** Filter the service types by pricing model (null: all). */
data class SetPricingModelFilter(val id: String?) : FilterIntent()

/** The filter reducer's name for the status filter. */
typealias SetServiceTypeFilter = SetStatuses

/** Admin order list: pick a status tab, type a search. */
sealed class AdminOrdersIntent : UiIntent {
    data class SelectStatus(val status: String?) : AdminOrdersIntent()
    data class UpdateSearch(val query: String) : AdminOrdersIntent()
}

/** Duplicate-services screen (ProcessingViewModel): ApplyCategoryFilter and the intents below. */
abstract class Icons : UiIntent {
    /** Filter the templates by service type and category (null: all). */
    data class SelectTemplateFilter(val serviceTypeName: String?, val categoryName: String?) : Icons()

    /** The owner's selection of services, names and prices. */
    data class UpdateServiceData(val data: app.common.model.ServiceSelectionData) : Icons()

    /** Load the service-type tree and the active template ids. */
    object LoadFilterOptions : Icons()

    /** Duplicate the selected services into the active outlet. */
    object LoadSimilarTemplates : Icons()

    /** Clear the error banner. */
    object DismissError : Icons()

    /** Show the loading state, then duplicate the selected services. */
    object ApplyGenderFilters : Icons()
}

/** The duplicate-services screen's open dispatch: MapIntent.Edit loads the filter options. */
object MapIntent {
    val Edit: Icons get() = Icons.LoadFilterOptions
}

/** The outlet list's screen-open dispatch: CreateGoodsReceiptRequestSerializer.Default loads the outlets. */
object CreateGoodsReceiptRequestSerializer {
    val Default: ItemContentLambda get() = RefreshOutlets
}

/** The add-on list's screen-open dispatch: ConstraintsSlotLambda.Login loads the add-ons. */
object ConstraintsSlotLambda {
    val Login: AddonIntent get() = AddonIntent.Load
}

/** The drivers the picker offers (ReducerLambda kind 10 opens the picker with them). */
data class AgentsLoaded(val agents: List<app.api.AgentDto>)
