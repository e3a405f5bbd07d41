package app.stock

import androidx.compose.ui.test.junit4.createComposeRule
import app.await
import app.screenSession
import app.shown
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
}
