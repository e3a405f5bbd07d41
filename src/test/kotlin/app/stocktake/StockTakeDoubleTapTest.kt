package app.stocktake

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.adjustment.AdjustmentViewModel
import app.api.StockAdjustmentApi
import app.api.WarehouseApiClient
import app.await
import app.screenSession
import app.seen
import app.shown
import app.stocktake.ui.StockTakeArea
import app.withClockHeld
import app.tapTwice
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import io.ktor.http.encodedPath
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.koin.mp.KoinPlatform

/** A double tap on a stock take's save or status step, both taps before the screen draws again, sends it once. */
class StockTakeDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    /** A row opens its stock take (selected through the first commit's AdjustmentLoadEffect), a status step moves it once; the list's status chips (the first commit's chip row, ActionDispatcher 3) hide it while another status is picked, "Semua" lists it again.
     *  The count sheet's Simpan (the item's update, the first commit's ActionDispatcher 2) saves the count once. */
    @Test(timeout = 120_000)
    fun doubleTapOnAStepSendsItOnce(): Unit = screenSession().use { s ->
        val w = s.create("/warehouses", """{"code":"GT","name":"Gudang T","warehouseType":"main"}""")
        val id = s.create("/stock_adjustments", """{"providerId":"${s.providerId}","warehouseId":"$w","adjustmentDate":"2026-12-18"}""")
        val stock = s.create("/stocks", """{"warehouse_id":"$w","product_id":"p1","quantity_on_hand":10,"unit_cost":1000}""")
        val item = s.create("/stock_adjustment_items", """{"adjustmentId":"$id","productId":"p1","stockId":"$stock","uom":"pcs","systemQuantity":10,"countedQuantity":10}""")
        val patches = AtomicInteger()
        s.get<StockAdjustmentApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Patch) patches.incrementAndGet() }
        compose.setContent { StockTakeArea(onBack = {}) }
        compose.await { compose.shown("SA-") }
        compose.onNodeWithText("Penghitungan").performClick()
        compose.await { !compose.shown("SA-") }
        compose.onNodeWithText("Semua").performClick()
        compose.await { compose.shown("SA-") }
        compose.onNodeWithText("SA-", substring = true).performClick()
        compose.await { compose.shown("Mulai Hitung") }
        compose.withClockHeld {
            doubleTap("Mulai Hitung")
            compose.await { compose.shown("Penghitungan") }
        }
        // A second move, had one gone, would have been sent beside the first.
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals("counting", s.call("GET", "/stock_adjustments/$id").jsonObject["status"]!!.jsonPrimitive.content)
        assertEquals(1, patches.get())
        compose.onNodeWithText("p1", substring = true).performClick()
        compose.await { compose.shown("Input Penghitungan") }
        compose.onNode(hasSetTextAction() and hasText("Qty Terhitung *")).performTextReplacement("7")
        compose.withClockHeld { doubleTap("Simpan") }
        compose.await { s.call("GET", "/stock_adjustment_items/$item").jsonObject["countedQuantity"]!!.jsonPrimitive.content.toDouble() == 7.0 }
        compose.seen(1_000) { patches.get() > 2 }
        assertEquals(2, patches.get())
    }

    /** The form, under the first commit's bar ("Buat Opname", app.form.ContentLambda 9), makes one stock take on Simpan, then goes back to the list with its message. */
    @Test(timeout = 120_000)
    fun doubleTapOnSaveMakesOneStockTake(): Unit = screenSession().use { s ->
        s.create("/warehouses", """{"code":"GT","name":"Gudang T","warehouseType":"main"}""")
        compose.setContent { StockTakeArea(onBack = {}) }
        compose.await { compose.shown("Cari opname") }
        compose.onNodeWithContentDescription("Tambah").performClick()
        compose.await { compose.shown("Buat Opname") && compose.shown("Pilih gudang") }
        compose.onNodeWithText("Pilih gudang").performClick()
        compose.await { compose.shown("Gudang T") }
        compose.onNodeWithText("Gudang T").performClick()
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { compose.shown("Cari opname") && compose.shown("Stok opname berhasil dibuat") }
        }
        compose.seen(1_000) { s.call("GET", "/stock_adjustments").jsonArray.size > 1 }
        assertEquals(1, s.call("GET", "/stock_adjustments").jsonArray.size)
    }

    /** "Cari opname" typed in two bursts (the first commit's search task, AsyncActionTask 0) reads the list once, filtered. */
    @Test(timeout = 120_000)
    fun searchTypedInTwoBurstsReadsTheListOnce(): Unit = screenSession().use { s ->
        val a = s.create("/warehouses", """{"code":"GA","name":"Gudang Atas","warehouseType":"main"}""")
        val b = s.create("/warehouses", """{"code":"GB","name":"Gudang Bawah","warehouseType":"main"}""")
        val other = s.create("/stock_adjustments", """{"providerId":"${s.providerId}","warehouseId":"$a","adjustmentDate":"2026-12-18"}""")
        val wanted = s.create("/stock_adjustments", """{"providerId":"${s.providerId}","warehouseId":"$b","adjustmentDate":"2026-12-18"}""")
        val (otherNumber, wantedNumber) = listOf(other, wanted).map { s.call("GET", "/stock_adjustments/$it").jsonObject["adjustmentNumber"]!!.jsonPrimitive.content }
        val vm = s.get<AdjustmentViewModel>() // the screen's own (a Koin factory), so that the test sees its warehouses land
        KoinPlatform.getKoin().declare(vm, allowOverride = true)
        compose.setContent { StockTakeArea(onBack = {}) }
        // The search finds a stock take by its warehouse's name once the warehouses have landed.
        compose.await { compose.shown(otherNumber) && compose.shown(wantedNumber) && vm.currentState.warehouses.size == 2 }
        val reads = AtomicInteger()
        s.get<StockAdjustmentApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Get && context.url.encodedPath.endsWith("/stock_adjustments")) reads.incrementAndGet()
        }
        compose.withClockHeld {
            compose.onNodeWithText("Cari opname").performTextInput("gudang")
            compose.onNodeWithText("Cari opname").performTextInput(" baw")
        }
        compose.await { compose.shown(wantedNumber) && !compose.shown(otherNumber) }
        compose.seen(1_000) { reads.get() > 1 }
        assertEquals(1, reads.get())
    }

    /** (fault) a warehouse's name searched before the warehouses had landed (a slow network) found no stock take, and the list stayed empty once they landed. */
    @Test(timeout = 120_000)
    fun searchAnsweredBeforeTheWarehousesFindsByTheirName(): Unit = screenSession().use { s ->
        val b = s.create("/warehouses", """{"code":"GB","name":"Gudang Bawah","warehouseType":"main"}""")
        val wanted = s.create("/stock_adjustments", """{"providerId":"${s.providerId}","warehouseId":"$b","adjustmentDate":"2026-12-18"}""")
        val number = s.call("GET", "/stock_adjustments/$wanted").jsonObject["adjustmentNumber"]!!.jsonPrimitive.content
        val warehouses = CompletableDeferred<Unit>()
        s.get<WarehouseApiClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.url.encodedPath.endsWith("/warehouses")) warehouses.await() }
        compose.setContent { StockTakeArea(onBack = {}) }
        compose.await { compose.shown(number) }
        compose.onNodeWithText("Cari opname").performTextInput("bawah")
        compose.await { compose.shown("Belum ada opname") }
        warehouses.complete(Unit)
        compose.await { compose.shown(number) }
    }

    /** Taps [text]'s button twice on the window's thread, as the app takes taps, both before the screen draws again. */
    private fun doubleTap(text: String) {
        tapTwice(compose.onNodeWithText(text))
    }
}
