package app.stock

import androidx.compose.ui.test.junit4.createComposeRule
import app.api.ProductApi
import app.await
import app.screenSession
import app.shown
import app.withClockHeld
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import java.io.IOException
import org.junit.Rule
import org.junit.Test

/** J57 through Settings' Stok Barang: a stock in a warehouse past the first page of warehouses (50) is named by its warehouse, not its id. */
class StockAreaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun stockInAnOlderWarehouseShowsItsName(): Unit = screenSession().use { s ->
        val old = s.create("/warehouses", """{"code":"WLAMA","name":"Gudang Lama","warehouseType":"main"}""")
        repeat(50) { s.create("/warehouses", """{"code":"W$it","name":"Gudang $it","warehouseType":"outlet"}""") }
        val product = s.create("/products", """{"sku":"S1","name":"Barang S1","productType":"consumable","baseUom":"pcs"}""")
        s.create("/stocks", """{"productId":"$product","warehouseId":"$old","quantityOnHand":4}""")
        compose.setContent { StockArea(onBack = {}) }
        compose.await { compose.shown("Barang S1") }
        compose.await { compose.shown("Gudang Lama") }
        Unit
    }

    /** J57: a failed product load showed nothing (no one read the view model's errors): its message shows (EventDispatcher kind 0). */
    @Test(timeout = 120_000)
    fun failedProductLoadShowsItsMessage(): Unit = screenSession().use { s ->
        val warehouse = s.create("/warehouses", """{"code":"W1","name":"Gudang Satu","warehouseType":"main"}""")
        for (sku in listOf("S1", "S2")) {
            val product = s.create("/products", """{"sku":"$sku","name":"Barang $sku","productType":"consumable","baseUom":"pcs"}""")
            s.create("/stocks", """{"productId":"$product","warehouseId":"$warehouse","quantityOnHand":4}""")
        }
        s.get<ProductApi>().client.sendPipeline.intercept(HttpSendPipeline.Before) {
            if (context.url.encodedPath.endsWith("/products")) throw IOException("products down")
        }
        // The clock held: the snackbar's 4 s would otherwise pass inside one wait.
        compose.withClockHeld {
            compose.setContent { StockArea(onBack = {}) }
            compose.await { compose.shown("Gagal memuat produk") }
        }
    }
}
