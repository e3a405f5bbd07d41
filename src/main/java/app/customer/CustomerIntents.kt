package app.customer

// The customer screens' intent and effect bases under the names their view models give them;
// each stands for the base class its intents and effects extend in this package.

/** Customer form (add/edit): UpdateNameIntent, UpdatePhone, ..., LoadForEdit, Save. */
typealias CustomerFormIntent = UpdateFlagBase

/** Customer form effects: SaveSuccess, ErrorResult. */
typealias CustomerFormEffect = UpdateHandlerBase

/** Customer detail: LoadCustomer2, Refresh, ToggleVip, ToggleFlag, ToggleBlacklist. */
typealias CustomerDetailIntent = UpdateSyncBase

/** Customer detail effects: ShowSnackbarEffect2, ShowErrorEffect2. */
typealias CustomerDetailEffect = UpdateStateBase

/** Address wizard: LoadCustomer, InitAddWizard, OpenEditAddress, ..., SubmitAddress, DeleteAddress. */
typealias AddressListIntent = UpdateEventFlagBase

/** Address wizard effects: ShowSnackbarEffect, ShowErrorEffect. */
typealias AddressListEffect = UpdateListenerBase

/** Customer list: Search, FilterByFlag, FilterByTier, FilterBySegment, ClearFilters, ... */
typealias CustomersHubIntent = UpdateRequestBase

/** Loyalty of one customer: LoadForCustomer, RefreshCustomer. */
typealias CustomerRecordIntent = UpdateRecordBase
typealias LoyaltyIntent = UpdateRecordBase

/** Save the customer form ("Simpan"). */
object Save : UpdateFlagBase()

/** The list's flag filter chips; the filter sheet sends the names. */
enum class CustomerFlagFilter(val label: String) {
    All("Semua"),
    VIP("VIP"),
    Regular("Reguler"),
    New("Baru"),
    Flagged("Ditandai"),
}

typealias SegmentEnum = CustomerFlagFilter
typealias UpdateSegmentIntent = customer.FilterBySegment

/** The customer list's intent base under the name its view model gives it. */
typealias BackendEntityResponse = UpdateRequestBase

/** Load the customer list again from the first page. */
object BackendListResponse : UpdateRequestBase()

/** Load the customer list again (same as BackendListResponse). */
object EquipmentLabels : UpdateRequestBase()

/** Load the next page of customers. */
object ContextScope : UpdateRequestBase()

/** Load the segment dashboard (the screen-open dispatch sends ItemContentLambda.Appl2). */
sealed class ItemContentLambda : UpdateSubscriptionBase() {
    object Appl2 : ItemContentLambda()
}

/** The segment view model's name for the dashboard screen's load intent. */
typealias OrderStatusTimeline = customer.LoadSegmentsIntent

/** The customer screens' names for the loyalty load and the form's edit load. */
typealias LoadLoyalty = LoadForCustomer
typealias OpenCustomer = LoadForEdit

/** The customer list's screen-open dispatch: MediaIntent.Order loads the list. */
object MediaIntent {
    val Order: CustomersHubIntent get() = BackendListResponse
}
