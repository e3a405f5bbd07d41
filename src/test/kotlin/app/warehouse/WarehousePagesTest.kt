package app.warehouse

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import app.shown
import app.warehouse.ui.WarehouseArea
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The warehouse area's pages (the first commit's OptionScreen): a row opens its warehouse's detail, whose Edit opens
 * that warehouse's editor; the editor's back returns to the detail, the detail's to the list, and the list's add opens an
 * empty editor.
 */
class WarehousePagesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun rowOpensDetailWhoseEditorReturnsToIt(): Unit = screenSession().use { s ->
        s.create("/warehouses", """{"code":"GA","name":"Gudang Pasar","warehouseType":"main","description":"Dekat pasar"}""")
        compose.setContent { WarehouseArea(onBack = {}) }
        fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        fun waitFor(text: String) = compose.await { shown(text) }
        waitFor("Gudang Pasar")
        compose.onNodeWithText("Gudang Pasar").performClick()
        waitFor("Dekat pasar")
        compose.onNodeWithText("Edit").performClick()
        waitFor("Edit Gudang")
        assertTrue(shown("Dekat pasar"))
        compose.onNodeWithContentDescription("Kembali").performClick()
        waitFor("Informasi Gudang")
        compose.onNodeWithContentDescription("Kembali").performClick()
        waitFor("Cari gudang")
        compose.onNodeWithContentDescription("Tambah Gudang").performClick()
        waitFor("Tambah Gudang")
        assertFalse(shown("Dekat pasar"))
        Unit
    }

    /** The count over the list is that of the rows the type chip leaves (it stayed the provider's total); the first commit's chip row (ActionDispatcher 4), whose "Semua" lists all again. */
    @Test
    fun countFollowsTheTypeChip(): Unit = screenSession().use { s ->
        s.create("/warehouses", """{"code":"GA","name":"Gudang Atas","warehouseType":"main"}""")
        s.create("/warehouses", """{"code":"GB","name":"Gudang Bawah","warehouseType":"outlet"}""")
        compose.setContent { WarehouseArea(onBack = {}) }
        compose.await { compose.shown("2 gudang") }
        compose.onNodeWithText("Gudang Outlet").performClick()
        compose.await { compose.shown("1 gudang") && !compose.shown("Gudang Atas") }
        compose.onNodeWithText("Semua").performClick()
        compose.await { compose.shown("2 gudang") && compose.shown("Gudang Atas") }
        Unit
    }
}
