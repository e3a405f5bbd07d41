/*
 * Runs one of many small coroutine bodies, chosen by the integer `kind`, against an untyped
 * `target` captured at construction. Most kinds cast the target to a specific view model and send
 * it one fixed intent, or hand it a loader through `execute`. Kind 28 starts a badge retry job,
 * kind 27 returns a shrunk JPEG, and any other value runs the target as a plain function. `create`
 * and `invoke` build a fresh instance with the same kind and target for each start, so one object
 * can be launched repeatedly. `compressJpeg` is private here and is reached only through kind 27.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.outlet

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.customer.ItemContentLambda
import app.customer.MediaIntent
import app.finance.state.AccountIntent
import app.finance.state.ChatIntent
import app.finance.state.HelpIntent
import app.finance.state.HistoryIntent
import app.loader.DataLoader
import app.loader.LoadScreenDataLambda
import app.loader.SettingsIntent
import app.mvi.emit
import app.notification.BadgeSync
import app.notification.RetryLambda
import app.notification.settings.CameraIntent
import app.order.CategoryIntent
import app.order.AddonIntent
import app.order.RefreshOutlets
import app.order.DateRangeEnum
import app.order.DownloadIntent
import app.order.MapIntent
import app.order.ShareIntent
import app.order.UploadIntent
import app.productcategory.ProfileIntent
import app.promo.state.LoyaltyIntent
import app.promo.state.PromoAnalyticsIntent
import app.staff.StateReducer
import app.stock.NotesIntent
import app.warehouse.IntentLoad
import billing.ui.LoginIntent
import billing.ui.LogoutIntent
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import receipt.BitmapRecycler
import java.io.ByteArrayOutputStream

// One suspend lambda class shared by several call sites; `kind` selects the body.
internal class ActionLambda2(
    private val kind: Int,
    private val target: Any?,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /** The form the staff form's outlet load uses: target first, kind last. */
    constructor(target: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, target, completion)

    /**
     * Copies kind and target into a new instance bound to the given completion; the scope passed
     * as value is not read by any body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> =
        ActionLambda2(kind, target, completion as Continuation<Any?>) as Continuation<kotlin.Unit>

    /**
     * Entry point when launched: builds a fresh instance and runs its body immediately with a
     * successful Unit, so launches never share a running instance.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ActionLambda2).invokeSuspend(Result.success(kotlin.Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed in on resumption; no branch below suspends, so each body
        // finishes within this single call.
        result.getOrThrow()
        // Every kind from 0 to 28 has its own branch; any value outside that range falls to else,
        // which requires target to be a () -> Unit.
        when (kind) {


            1 -> (target as app.loader.ProductViewModel).handleIntent(SettingsIntent.Edit)

            2 -> (target as app.productcategory.ProductCategoryViewModel).handleIntent(ProfileIntent.Edit)

            3 -> {
                // Outlets are read from the shared session context, not from form state, and cast
                // to a list.
                val vm = target as app.staff.StaffFormViewModel2
                val outlets = vm.sessionContext.outlets.value as List<*>
                // Outside edit mode the reducer always gets flag 0; in edit mode it gets flag 1
                // only while no outlets are available yet, otherwise nothing is emitted.
                when {
                    !vm.currentState().isEditMode -> vm.emit(StateReducer(outlets, 0))
                    vm.currentState().availableOutlets.isEmpty() -> vm.emit(StateReducer(outlets, 1))
                }
            }

            14 -> (target as app.order.CategoryViewModel).handleIntent(CategoryIntent.Load)

            17 -> (target as app.notification.settings.NotificationPreferencesViewModel).handleIntent(
                CameraIntent.Edit
            )

            19 -> (target as app.finance.state.ReconciliationViewModel).handleIntent(ChatIntent.Edit)

            21 -> {
                val vm = target as app.finance.state.FinancialStatementViewModel
                // The view model passes itself into the loader lambda, whose own kind (12 here, 13
                // for kind 6) picks what it loads.
                vm.execute(LoadScreenDataLambda(vm, null, 12))
            }

            23 -> (target as app.finance.state.JournalViewModel).handleIntent(HelpIntent.Default)

            28 -> {
                val badgeSync = target as BadgeSync
                // Start a new job only when none is running.
                if (badgeSync.pendingJob == null || badgeSync.pendingJob?.isActive == false) {
                    // Storing the job lets the next call see it still active and skip; a finished
                    // or cancelled job is treated like no job.
                    badgeSync.pendingJob = badgeSync.scope.launch(block = RetryLambda(badgeSync, null, 1))
                }
            }

            26 -> (target as app.customer.SegmentDashboardViewModel).handleIntent(ItemContentLambda.Appl2)
            9 -> (target as billing.ui.SettlementViewModel).handleIntent(LogoutIntent.EditPayment)
            8 -> {
                val vm = target as billing.ui.PaymentViewModel
                // Same pattern as kind 21, but with a DataLoader given true and its own kind 11.
                vm.execute(DataLoader(vm, true, null, 11))
            }

            7 -> (target as billing.ui.InvoiceViewModel).handleIntent(LoginIntent.Default)
            6 -> {
                val vm = target as app.finance.state.FiscalPeriodViewModel
                vm.execute(LoadScreenDataLambda(vm, null, 13))
            }

            4 -> (target as app.promo.state.LoyaltyViewModel).handleIntent(LoyaltyIntent.DetailIntent)
            5 -> (target as app.promo.state.PromoAnalyticsStore).handleIntent(PromoAnalyticsIntent.LoadAnalytics)
            20 -> (target as app.finance.state.AccountViewModel).handleIntent(AccountIntent.Default)
            22 -> (target as app.finance.state.LedgerViewModel).handleIntent(HistoryIntent.Default)
            18 -> (target as app.stock.StockViewModel).onIntent(NotesIntent.Download)
            12 -> (target as app.order.ServiceListViewModel).handleIntent(DateRangeEnum.ReviewDTO)
            13 -> (target as app.order.ServiceAreaViewModel).handleIntent(ShareIntent.Appl)
            15 -> (target as app.order.ServiceRequestViewModel).handleIntent(UploadIntent.Date)
            16 -> (target as app.order.ServiceTypeViewModel).handleIntent(DownloadIntent.Edit)
            0 -> (target as app.order.OutletViewModel2).handleIntent(RefreshOutlets)

            10 -> (target as app.order.AddonViewModel).handleIntent(AddonIntent.Load)

            11 -> (target as app.order.ProcessingViewModel).processIntent(MapIntent.Edit)
            24 -> (target as app.warehouse.WarehouseViewModel).handleIntent(IntentLoad.Default)
            25 -> (target as app.customer.CustomerCrmViewModel).handleIntent(MediaIntent.Order)

            // The only branch that returns a value: the compressed bytes become the coroutine's
            // result instead of Unit.
            27 -> return compressJpeg(target as ByteArray)


            else -> (target as () -> kotlin.Unit).invoke()
        }
        return kotlin.Unit
    }
}

// Shrinks images above 100 KiB: decodes at most 2560 px, scales to at most 1280 px,
// then searches the JPEG quality that keeps the result within 100 KiB.
private fun compressJpeg(input: ByteArray): ByteArray {
    var data = input
    // 102400 bytes is 100 KiB; smaller inputs, and inputs that fail to decode, come back
    // unchanged.
    if (data.size > 102400) {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        // A bounds-only decode reads width and height without allocating pixels; they stay
        // non-positive when the bytes are not a decodable image.
        BitmapFactory.decodeByteArray(data, 0, data.size, bounds)
        val outWidth = bounds.outWidth
        val outHeight = bounds.outHeight
        val decoded: Bitmap? = if (outWidth > 0 && outHeight > 0) {
            var sampleSize = 1
            // Doubling keeps the sample size a power of two; for 6000x4000, size 2 still leaves
            // width 3000 above 2560, so it becomes 4 and decodes at 1500x1000.
            while (outWidth / sampleSize > 2560 || outHeight / sampleSize > 2560) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            BitmapFactory.decodeByteArray(data, 0, data.size, options)
        } else {
            null
        }
        if (decoded != null) {
            val width = decoded.width
            val height = decoded.height
            val scaled: Bitmap = if (width <= 1280 && height <= 1280) {
                decoded
            } else {
                // Scales the longer side to exactly 1280 and keeps the aspect ratio: 1500x1000
                // gives factor 0.8533 and 1280x853.
                val factor = 1280.0f / max(width, height)
                Bitmap.createScaledBitmap(
                    decoded,
                    (width * factor).toInt().coerceAtLeast(1),
                    (height * factor).toInt().coerceAtLeast(1),
                    true
                )
            }
            val stream = ByteArrayOutputStream()
            // Quality 90 is tried first; the search below runs only if that result is still over
            // 100 KiB.
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            data = stream.toByteArray()
            if (data.size > 102400) {
                var low = 20
                var high = 89
                // Binary search over qualities 20..89 for the highest one that fits: a fitting
                // attempt is kept and the range moves up, an oversized one moves it down; if even
                // 20 is too large, data keeps the quality-90 bytes.
                while (low <= high) {
                    val quality = (low + high) / 2
                    val attempt = ByteArrayOutputStream()
                    scaled.compress(Bitmap.CompressFormat.JPEG, quality, attempt)
                    val bytes = attempt.toByteArray()
                    if (bytes.size <= 102400) {
                        low = quality + 1
                        data = bytes
                    } else {
                        high = quality - 1
                    }
                }
            }
            // Both bitmaps are passed even when no scaling happened, in which case they are the
            // same object.
            BitmapRecycler.recycle(decoded, scaled)
        }
    }
    // Either the re-encoded JPEG or the untouched input.
    return data
}
