/*
 * Picks one of many small callbacks by kind: SQL cursor row readers, prepared-statement parameter
 * binders, a Koin start-up block, text-field setters, immutable state reducers and senders of
 * intents to view models. The target holds whatever the chosen callback needs, such as a row
 * factory, a query, a view model, an intent or a value. p1 is cast to the type that case expects,
 * so whoever builds an instance must pair kind and target correctly. Binder, setter and sender
 * cases return Unit, while reader and reducer cases return the new row or state.
 */
package app.cache

import app.api.CreateEquipmentRequest
import app.api.CreateInventoryRequest
import app.api.CreateProductCategoryRequest
import app.api.CreateProductRequest
import app.api.CreateStockTransferRequest
import app.auth4.CacheRead
import app.auth5.EmailVerificationComponent
import app.auth5.ResetPasswordComponent
import app.auth5.VerifyComponent
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.customer.CustomerAddressState
import app.customer.SegmentDashboardState
import app.equipment.CreateEquipment
import app.equipment.EquipmentViewModel
import app.model.Address
import finance.Reconciliation as BankReconciliation
import app.finance.state.JournalListState
import app.finance.state.LedgerState
import app.finance.state.ReconciliationState
import app.finance.state.SearchJournalIntent
import app.finance.state.SelectAccount
import app.finance.state.SelectAccountIntent
import app.inventory.CreateItem
import app.inventory.InventoryViewModel
import app.loader.CreateProduct
import app.loader.ProductViewModel
import app.navigation2.ServiceFormState
import app.productcategory.CreateCategory
import app.productcategory.ProductCategoryViewModel
import app.staff.DeactivateStaffIntent
import app.staff.StaffDetailViewModel
import app.transfer.CreateTransfer
import app.transfer.TransferViewModel
import app.ui.screens.CreateOrderCustomer
import com.bersihir.MobileApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Both target and p1 are cast per kind, so a mismatched pair throws ClassCastException inside
 * invoke. The final cast to the type parameter R is unchecked, so a wrong R only fails where the
 * caller uses the result.
 */
class CacheRowMapper<in P : Any, out R : Any>(val target: Any, val kind: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R {
        return when (this.kind) {
            // Reads the three columns of an entity_cache lookup, text then two longs, in SELECT
            // order; !! throws if any of them is NULL.
            0 -> {
                val rowFactory = this.target as (String, Long, Long) -> Any
                val cursor = p1 as SqlCursor
                rowFactory.invoke(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!)
            }
            // Fills the single placeholder of the key lookup from the query's own cacheKey, which
            // is why the query passes itself as target.
            1 -> {
                val query = this.target as SelectAnyQuery
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, query.cacheKey)
                Unit
            }
            // The order must match the two placeholders: the key first, then the time compared
            // against expires_at.
            2 -> {
                val query = this.target as SelectIfValidQuery
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, query.cacheKey)
                statement.bindLong(1, query.nowMillis)
                Unit
            }
            // Koin start-up block: gives Koin the application as its Android context and logs only
            // at error level.
            3 -> {
                val application = this.target as MobileApplication
                val koinApplication = p1 as KoinApplication
                koinApplication.androidContext(application)
                koinApplication.androidLogger(Level.ERROR)
                Unit
            }
            // Binds a single long, held directly as the target, to the first placeholder.
            4 -> {
                val value = this.target as Long
                val statement = p1 as SqlPreparedStatement
                statement.bindLong(0, value)
                Unit
            }
            // Columns 0 to 7 are required and !! throws on NULL; column 8 (long) and column 9
            // (text) are passed through as possibly null.
            5 -> {
                val rowFactory = this.target as RowFactory
                val cursor = p1 as SqlCursor
                rowFactory.invoke(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4)!!, cursor.getLong(5)!!, cursor.getLong(6)!!, cursor.getLong(7)!!, cursor.getLong(8), cursor.getString(9))
            }
            // Columns 2 and 8 may be null and all others are forced non-null; kind 7 reads the
            // same ten-column layout.
            6 -> {
                val rowFactory = this.target as RowFactory
                val cursor = p1 as SqlCursor
                rowFactory.invoke(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2), cursor.getString(3)!!, cursor.getLong(4)!!, cursor.getLong(5)!!, cursor.getLong(6)!!, cursor.getLong(7)!!, cursor.getString(8), cursor.getString(9)!!)
            }
            7 -> {
                val rowFactory = this.target as RowFactory
                val cursor = p1 as SqlCursor
                rowFactory.invoke(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2), cursor.getString(3)!!, cursor.getLong(4)!!, cursor.getLong(5)!!, cursor.getLong(6)!!, cursor.getLong(7)!!, cursor.getString(8), cursor.getString(9)!!)
            }
            // Binds trigger_type then cacheSize, both taken from the target, to the first two
            // placeholders.
            8 -> {
                val query = this.target as AgentTaskSerializer
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, query.trigger_type)
                statement.bindLong(1, query.cacheSize)
                Unit
            }
            // Binds only cacheSize to the first placeholder.
            9 -> {
                val query = this.target as AgentTaskCompanion
                val statement = p1 as SqlPreparedStatement
                statement.bindLong(0, query.cacheSize)
                Unit
            }
            // Thirteen columns, of which only column 7 (long) and column 9 (text) may be null;
            // kind 11 reads the same layout.
            10 -> {
                val rowFactory = this.target as OutboxRowFactory
                val cursor = p1 as SqlCursor
                rowFactory.invoke(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4)!!, cursor.getLong(5)!!, cursor.getLong(6)!!, cursor.getLong(7), cursor.getString(8)!!, cursor.getString(9), cursor.getLong(10)!!, cursor.getString(11)!!, cursor.getLong(12)!!)
            }
            11 -> {
                val rowFactory = this.target as OutboxRowFactory
                val cursor = p1 as SqlCursor
                rowFactory.invoke(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4)!!, cursor.getLong(5)!!, cursor.getLong(6)!!, cursor.getLong(7), cursor.getString(8)!!, cursor.getString(9), cursor.getLong(10)!!, cursor.getString(11)!!, cursor.getLong(12)!!)
            }
            // Binds the status filter as the only parameter.
            12 -> {
                val query = this.target as SelectByStatusQuery
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, query.status)
                Unit
            }
            // Text-change callbacks (kinds 13 to 15) write the typed string straight into the
            // component's observable field and return Unit.
            13 -> {
                val component = this.target as EmailVerificationComponent
                val text = p1 as String
                component.code.value = text
                Unit
            }
            14 -> {
                val component = this.target as ResetPasswordComponent
                val text = p1 as String
                component.email.value = text
                Unit
            }
            15 -> {
                val component = this.target as VerifyComponent
                val text = p1 as String
                component.code.value = text
                Unit
            }
            // Changing the query resets paging to page 1; all other state fields are kept by copy.
            16 -> {
                val intent = this.target as SearchJournalIntent
                (p1 as JournalListState).copy(searchQuery = intent.query, currentPage = 1)
            }
            // Switching accounts drops the previous account's ledger entries and returns to page
            // 1, so entries from the old account are not kept.
            17 -> {
                val intent = this.target as SelectAccountIntent
                (p1 as LedgerState).copy(selectedAccountId = intent.accountId, ledgerEntries = emptyList(), currentPage = 1)
            }
            // Selecting another account clears the previous reconciliation and its items.
            18 -> {
                val intent = this.target as SelectAccount
                (p1 as ReconciliationState).copy(selectedAccountId = intent.accountId, reconciliation = null, items = emptyList())
            }
            // Stores the loaded reconciliation and ends the loading state in one copy.
            19 -> {
                val reconciliation = this.target as BankReconciliation
                (p1 as ReconciliationState).copy(isLoading = false, reconciliation = reconciliation)
            }
            20 -> {
                val address = this.target as Address
                // The address fills the edit form; the form has no e-mail, landmark or coordinates.
                (p1 as CustomerAddressState).copy(
                    editingAddressId = address.id,
                    editingAddress = address,
                    showForm = true,
                    formLabel = address.label,
                    formRecipientName = address.recipientName ?: "",
                    formRecipientPhone = address.recipientPhone ?: "",
                    formAddressType = address.addressType.toString(),
                    formStreetAddress = address.streetAddress,
                    formDistrictId = address.districtId,
                    formCityId = address.cityId,
                    formProvinceId = address.provinceId,
                    formPostalCode = address.postalCode ?: "",
                    formStreetAddress2 = address.streetAddress2 ?: "",
                    formNotes = address.addressNotes ?: "",
                    formErrors = emptyMap(),
                )
            }
            // Copies only the revalidating flag of the cache read into the dashboard state; the
            // read's data is not used here.
            21 -> {
                val cacheRead = this.target as CacheRead<*>
                val state = p1 as SegmentDashboardState
                state.copy(isRevalidating = cacheRead.revalidating)
            }
            // Kinds 22, 23, 26 and 27 wrap a create request in the matching intent and send it to
            // the view model's onIntent.
            22 -> {
                val viewModel = this.target as EquipmentViewModel
                val request = p1 as CreateEquipmentRequest
                val intent = CreateEquipment(request)
                viewModel.onIntent(intent)
                Unit
            }
            23 -> {
                val viewModel = this.target as InventoryViewModel
                val request = p1 as CreateInventoryRequest
                val intent = CreateItem(request)
                viewModel.onIntent(intent)
                Unit
            }
            // Stores the chosen customer in the form's imageField.
            25 -> {
                val formState = this.target as ServiceFormState
                val customer = p1 as CreateOrderCustomer
                formState.imageField.value = customer
                Unit
            }
            26 -> {
                val viewModel = this.target as ProductViewModel
                val request = p1 as CreateProductRequest
                val intent = CreateProduct(request)
                viewModel.onIntent(intent)
                Unit
            }
            27 -> {
                val viewModel = this.target as ProductCategoryViewModel
                val request = p1 as CreateProductCategoryRequest
                val intent = CreateCategory(request)
                viewModel.onIntent(intent)
                Unit
            }
            // Sends a deactivate intent for the given staff id.
            28 -> {
                val viewModel = this.target as StaffDetailViewModel
                val id = p1 as String
                val intent = DeactivateStaffIntent(id)
                viewModel.onIntent(intent)
                Unit
            }
            else -> {
                // Any kind not matched above lands here; unlike the other view model cases, this
                // one receives the intent through handleIntent.
                val viewModel = this.target as TransferViewModel
                val request = p1 as CreateStockTransferRequest
                val intent = CreateTransfer(request)
                viewModel.handleIntent(intent)
                Unit
            }
        } as R
    }
}
