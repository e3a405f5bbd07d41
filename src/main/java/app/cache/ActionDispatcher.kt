/*
 * Adapts one Function1 to many unrelated callbacks, with the integer kind choosing which branch
 * runs and the two captured values being cast to whatever that branch needs. Some branches bind
 * SQL parameters or forward UI input to a view model as an intent. Others fill a lazy list, or
 * return a modified copy of the state object passed in, for use as a state-update function. The
 * argument is cast without checks, so a kind paired with the wrong captured types, or invoked with
 * the wrong argument type, fails with ClassCastException at call time. Every kind not matched
 * explicitly takes the final notification-settings branch.
 */
package app.cache

import z.z0
import accounts.ContentLambda
import android.content.Context
import android.net.Uri
import app.adjustment.AdjustmentViewModel
import app.adjustment.UpdateItem
import app.api.CustomerDto
import app.auth5.ResetPasswordComponent
import app.api.StockAdjustmentItemUpdate as ItemFilter
import app.api.UpdateEquipmentRequest
import app.api.UpdateInventoryRequest
import app.api.UpdateProductCategoryRequest
import app.api.UpdateProductRequest
import app.cash.sqldelight.db.SqlPreparedStatement
import app.common.model.DayHours
import app.common.model.DropdownItem
import app.common.model.OwnerOnboardingData
import app.customer.CustomerCrmViewModel
import app.customer.CustomerFormState
import app.customer.CustomerFormViewModel
import app.customer.UpdateBlacklistReason
import app.customer.UpdateFlagReasonIntent
import app.customer.UpdateSegmentIntent
import app.equipment.EquipmentState
import app.equipment.EquipmentViewModel
import app.equipment.UpdateEquipment
import app.intents.AdjustmentStatusLabels
import app.intents.NullReturningLambda
import app.inventory.InventoryState
import app.inventory.InventoryViewModel
import app.inventory.UpdateInventoryItem
import app.inventory.screen.InventoryLabels
import app.loader.LoadScreenDataLambda
import app.loader.ProductState
import app.loader.ProductViewModel
import app.loader.UpdateProduct
import app.navigation2.ArrayToListMapper
import app.navigation2.AuthComponent
import app.navigation2.BannerLambda
import app.navigation2.OnboardingRoute
import app.navigation2.Screen
import app.navigation2.SendOtpLambda
import app.notification.settings.NotificationSettingsState
import app.order.DuplicateServicesState
import app.order.FilterAction
import app.order.ReportsState
import app.order.SelectDateFilter
import app.order.ServiceTypeState
import app.order.ServiceTypeViewModel
import app.pagination.PaginatedApiResponse
import app.productcategory.ProductCategoryState
import app.productcategory.ProductCategoryViewModel
import app.productcategory.UpdateCategory
import app.receipt2.ReceiptViewModel
import app.staff.StaffFormIntent
import app.staff.StaffFormViewModel
import app.stocktake.ui.StockLabels
import app.ui.screens.ListItemRenderer
import app.ui5.CategoryItemProvider
import app.warehouse.WarehouseViewModel
import app.warehouse.ui.NullLambda
import app.warehouse.ui.WarehouseLabels
import bc.k0_2
import c.a
import c.l_2
import c1.q_2
import app.model.NotificationPreference
import app.model.ServiceType as ServiceTypeDto
import app.notification.settings.PreferenceCell
import app.model.Stock
import app.model.StockAdjustmentItem
import kotlin.jvm.internal.Ref
import u0.b1_2
import u0.p2_2
import z.LazyItems
import androidx.compose.foundation.lazy.LazyListScope

public class ActionDispatcher(public val kind: Int, public val first: Any?, public val second: Any?) :
  Function1<Any?, Any?> {
  /**
   * Takes the captured values in a different order and narrows second to String, then delegates to
   * the primary constructor.
   */
  public constructor(first: Any?, kind: Int, second: String) : this(kind, first,
      second)

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? {
    when (this.kind) {
      0 -> {
        // Binds the row id at parameter index 0 and the entity id at index 1 of the prepared
        // statement passed in.
        val id = this.first as Long
        val entity_id = this.second as String
        p1 as SqlPreparedStatement
        val id_ext = id
        p1.bindLong(0, id_ext)
        val entity_id_ext = entity_id
        p1.bindString(1, entity_id_ext)
        return Unit
      }
      1 -> {
        val stockList = this.first as List<Stock>
        val onStockSelected = this.second as ((app.model.Stock?, String, String) -> Unit)
        val item = p1 as DropdownItem
        // The stock is matched by the dropdown item's id; with no match the callback still fires,
        // with null and two empty strings.
        val selected = stockList.find { it.id == item.id }
        // The quantity is given in full, so 12.7 stays "12.7" and 12.0 reads "12".
        val quantity = if (selected != null) selected.quantityOnHand.toBigDecimal().stripTrailingZeros().toPlainString() else ""
        val bin = selected?.binLocation ?: ""
        onStockSelected.invoke(selected, quantity, bin)
        return Unit
      }
      2 -> {
        val vm = this.first as AdjustmentViewModel
        val item = this.second as StockAdjustmentItem
        val filter = p1 as ItemFilter

        // Pairs the captured item's id with the incoming update, so one lambda per item routes
        // edits to the right row.
        vm.handleIntent(UpdateItem(item.id, filter))
        return Unit
      }
      3 -> {
        val viewModel = this.first as AdjustmentViewModel
        val state = this.second as p2_2
        val scope = p1 as LazyListScope
        // Header item, then one item per entry of the label list
        val header = ContentLambda(6, viewModel, state)
        LazyItems.y0(scope, null, q_2(header, true, -1356367976), 3)
        val statuses = StockLabels.statuses
        val contentType = NullLambda.nullActionSecond
        val size = statuses.size
        val contentTypes = CategoryItemProvider(statuses, 10, contentType)
        val itemContent = ListItemRenderer(statuses, viewModel, state, 13)
        scope.z0(size, null, contentTypes, q_2(itemContent, true, -632812321))
        return Unit
      }
      4 -> {
        val warehouseViewModel = this.first as WarehouseViewModel
        val state = this.second as p2_2
        val scope = p1 as LazyListScope
        // Header item, then one item per entry of the label list
        val header = ContentLambda(7, warehouseViewModel, state)
        LazyItems.y0(scope, null, q_2(header, true, -185233712), 3)
        val warehouseTypes = WarehouseLabels.warehouseTypes
        val contentType = NullLambda.nullActionFirst
        val size = warehouseTypes.size
        val contentTypes = CategoryItemProvider(warehouseTypes, 12, contentType)
        val itemContent = ListItemRenderer(warehouseTypes, warehouseViewModel, state, 14)
        scope.z0(size, null, contentTypes, q_2(itemContent, true, -632812321))
        return Unit
      }
      5 -> {
        val viewModel = this.first as CustomerFormViewModel
        val state = this.second as p2_2
        // One text field serves two reasons: the current isBlacklisted flag decides whether the
        // text updates the blacklist reason or the flag reason.
        if ((state.value as CustomerFormState).isBlacklisted) {
          viewModel.handleIntent(
            UpdateBlacklistReason((p1 as String))
          )
        } else {
          viewModel.handleIntent(
            UpdateFlagReasonIntent((p1 as String))
          )
        }
        return Unit
      }
      6 -> {
        val selectedImageUri = this.first as b1_2
        val launcher = this.second as l_2
        // The launcher is called only when the argument is true and a Uri has already been stored;
        // otherwise nothing happens.
        if ((p1 as Boolean)) {
          val uri = selectedImageUri.value as Uri?
          if (uri != null) {
            launcher.a(uri)
          }
        }
        return Unit
      }
      7 -> {
        val context = this.first as Context
        val onImagePicked = this.second as ((ByteArray) -> Unit)
        val uri = p1 as Uri?
        if (uri != null) {
          // The whole stream is read into memory and closed by use; a null Uri or a null stream
          // skips the callback entirely.
          val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
          if (bytes != null) {
            onImagePicked.invoke(bytes)
          }
        }
        return Unit
      }
      8 -> {
        val viewModel = this.first as ReceiptViewModel
        val state = this.second as p2_2
        val scope = p1 as LazyListScope
        // Header item, then one item per entry of the label list
        val header = ContentLambda(17, viewModel, state)
        LazyItems.y0(scope, null, q_2(header, true, -1227482589), 3)
        val statuses = AdjustmentStatusLabels.statuses
        val contentType = NullReturningLambda.firstInstance
        val size = statuses.size
        val contentTypes = CategoryItemProvider(statuses, 22, contentType)
        val itemContent = ListItemRenderer(statuses, viewModel, state, 15)
        scope.z0(size, null, contentTypes, q_2(itemContent, true, -632812321))
        return Unit
      }
      9 -> {
        val viewModel = this.first as InventoryViewModel
        val state = this.second as p2_2
        val listScope = p1 as LazyListScope
        // Header item, then one item per entry of the label list
        val header = ContentLambda(18, viewModel, state)
        LazyItems.y0(listScope, null, q_2(header, true, 1816185969), 3)
        val categoryTypes = InventoryLabels.categoryTypes
        val contentType = NullReturningLambda.secondInstance
        val size = categoryTypes.size
        val contentTypes = CategoryItemProvider(categoryTypes, 25, contentType)
        val itemContent = ListItemRenderer(categoryTypes, viewModel, state, 16)
        listScope.z0(size, null, contentTypes, q_2(itemContent, true, -632812321))
        return Unit
      }
      10 -> {
        val itemToEdit = this.first as CustomerDto
        val initialPhone = this.second as String
        val prev = p1 as CustomerFormState
        // Fills the form from the customer being edited, except the phone, which comes from the
        // captured string; null flag and blacklist reasons become empty strings.
        return prev.copy(
          name = itemToEdit.name,
          phone = initialPhone,
          status = itemToEdit.status,
          isVip = itemToEdit.isVip,
          isFlagged = itemToEdit.isFlagged,
          flagReason = itemToEdit.flagReason ?: "",
          isBlacklisted = itemToEdit.isBlacklisted,
          blacklistReason = itemToEdit.blacklistReason ?: "",
          customerId = itemToEdit.id,
        )
      }
      11 -> {
        val component = this.first as AuthComponent
        val profileComplete = this.second as b1_2
        // Anything other than exactly true, including null, sends the user to onboarding; only a
        // confirmed complete profile starts loading screen data in the component's scope.
        if (profileComplete.value != true) {
          component.stackNavigation.navigate(
            ArrayToListMapper(arrayOf<Any?>(OnboardingRoute.INSTANCE), 2) as (List<Screen>) -> List<Screen>,
            BannerLambda(17) as (List<Screen>, List<Screen>) -> Unit
          )
        } else {
          k0_2.r(component.scope, null, LoadScreenDataLambda(component, null, 21), 3)
        }
        return Unit
      }
      12 -> {
        val component = this.first as AuthComponent
        // The shared Ref cell holds the reset form's component, which the launched work marks
        // as submitted.
        val componentCell = this.second as Ref.ObjectRef<ResetPasswordComponent>
        val email = p1 as String
        // The email typed into the form is handed to the launched work together with the shared
        // cell and the component.
        k0_2.r(component.scope, null, SendOtpLambda(componentCell, component, email), 3)
        return Unit
      }
      13 -> {
        val equipmentViewModel = this.first as EquipmentViewModel
        val state = this.second as b1_2
        val request = p1 as UpdateEquipmentRequest
        // The update is sent only when a piece of equipment is selected and it has an id;
        // otherwise the request is dropped without notice.
        val item = (state.value as EquipmentState).selectedEquipment
        if (item != null) {
          val id = item.id
          if (id != null) {
            equipmentViewModel.handleIntent(UpdateEquipment(id, request))
          }
        }
        return Unit
      }
      14 -> {
        val inventoryViewModel = this.first as InventoryViewModel
        val state = this.second as b1_2
        val request = p1 as UpdateInventoryRequest
        // Same guard as the equipment branch: no selected item or no id means the request is
        // discarded.
        val item = (state.value as InventoryState).selectedItem
        if (item != null) {
          val id = item.id
          if (id != null) {
            inventoryViewModel.handleIntent(UpdateInventoryItem(id, request))
          }
        }
        return Unit
      }
      15 -> {
        val viewModel = this.first as CustomerCrmViewModel
        val isExpanded = this.second as b1_2
        val segment = p1 as String
        // The segment intent goes out first; the expanded flag is then set to false so the
        // dropdown closes after a choice.
        viewModel.handleIntent(UpdateSegmentIntent(segment))
        isExpanded.value = false
        return Unit
      }
      16 -> {
        val viewModel = this.first as ProductViewModel
        val state = this.second as b1_2
        val request = p1 as UpdateProductRequest
        // Requires both a selected product and a non-null id before the update intent is sent.
        val item = (state.value as ProductState).selectedProduct
        if (item != null) {
          val id = item.id
          if (id != null) {
            viewModel.handleIntent(UpdateProduct(id, request))
          }
        }
        return Unit
      }
      17 -> {
        val mViewModel = this.first as ProductCategoryViewModel
        val state = this.second as b1_2
        val request = p1 as UpdateProductCategoryRequest
        // Requires both a selected category and a non-null id before the update intent is sent.
        val item = (state.value as ProductCategoryState).selectedCategory
        if (item != null) {
          val id = item.id
          if (id != null) {
            mViewModel.handleIntent(UpdateCategory(id, request))
          }
        }
        return Unit
      }
      18 -> {
        val onDismiss = this.first as (() -> Unit)
        val viewModel = this.second as StaffFormViewModel
        // The dismiss callback runs before the Close intent is sent to the view model.
        onDismiss.invoke()
        viewModel.onIntent(StaffFormIntent.Close)
        return Unit
      }
      20 -> {
        val value = this.first as String
        val key = this.second as String
        val prev = p1 as DuplicateServicesState
        // Replaces the services value under the captured key with the captured value and returns a
        // state copy holding the result.
        val updatedServices = prev.services.update(key, value)
        return prev.copy(services = updatedServices)
      }
      21 -> {
        val action = this.first as FilterAction
        val dateLabel = this.second as String
        val current = p1 as ReportsState
        // This branch only accepts a SelectDateFilter; any other FilterAction throws here.
        val selectDateAction = action as SelectDateFilter
        // Marks the report as loading while the new filter, custom date and label are stored
        // together.
        return current.copy(
          isLoading = true,
          selectedDateFilter = selectDateAction.filter,
          customDate = selectDateAction.customDate,
          dateFilterLabel = dateLabel,
        )
      }
      22 -> {
        val viewModel = this.first as ServiceTypeViewModel
        val response = this.second as PaginatedApiResponse<ServiceTypeDto>
        val current = p1 as ServiceTypeState
        // Appends the new page to the list held in the view model's current state, not the one in
        // the argument; for example, 20 loaded types plus a page of 10 gives 30, and both loading
        // flags are cleared.
        return current.copy(
          isLoading = false,
          isLoadingMore = false,
          serviceTypes = (viewModel.state.value.serviceTypes + response.data),
          totalPages = response.totalPages,
          hasNext = response.hasNext,
          currentPage = response.page,
        )
      }
      23 -> {
        val day = this.first as DayHours
        val key = this.second as String
        val state0 = p1 as OwnerOnboardingData
        var hours = state0.hours

        // The key is lowercased, so "Monday" and "monday" both match; an unknown key leaves the
        // hours unchanged but still returns a copy.
        when (key.lowercase()) {
          "monday" -> hours = hours.copy(monday = day)
          "tuesday" -> hours = hours.copy(tuesday = day)
          "wednesday" -> hours = hours.copy(wednesday = day)
          "thursday" -> hours = hours.copy(thursday = day)
          "friday" -> hours = hours.copy(friday = day)
          "saturday" -> hours = hours.copy(saturday = day)
          "sunday" -> hours = hours.copy(sunday = day)
        }

        return state0.copy(hours = hours)
      }
      else -> {
        val preferences = this.first as ArrayList<PreferenceCell>
        val settings = this.second as NotificationPreference?
        val s = p1 as NotificationSettingsState
        // With no saved settings, quiet hours are off and default to a window from 22:00 to 07:00;
        // the preference list is always replaced by the captured one.
        return s.copy(
          isLoading = false,
          preferences = preferences,
          quietHoursEnabled = settings?.quietHoursEnabled ?: false,
          quietStart = settings?.quietStart ?: "22:00",
          quietEnd = settings?.quietEnd ?: "07:00",
        )
      }
    }
  }
}
