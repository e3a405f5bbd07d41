package app.ui.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.await
import app.common.model.ServiceTemplateItem
import app.screenSession
import org.junit.Rule
import org.junit.Test

/** The placed order's invoice (invoiceContent through ScreenInvoker, the first commit's OrderScreenContent2). */
class PlacedInvoiceTest {
    @get:Rule
    val compose = createComposeRule()

    /** (fault) A drop-off has no pickup address or schedule, and its invoice shows no line for them (it showed a lone ","). */
    @Test
    fun dropOffShowsNoScheduleLine(): Unit = screenSession().use {
        val bedcover = OrderServiceItem(ServiceTemplateItem("svc-2", "Bedcover", "Rp 25.000", "per_item", "", "Satuan", false))
        compose.setContent {
            ScreenInvoker(listOf(bedcover), CreateOrderCustomer("c-1", "Rina", "0816", "R"), 30000, 0L, 0, "INV-T1", true,
                OutletInfo("Outlet Utama", "Jl. Melati 5", "-", ""), "cash", null, null, {}, {}, {}, Modifier, 0)(u0.q_2.wrap(currentComposer), 0)
        }
        compose.await { compose.onAllNodesWithText("Rina").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(", ").assertCountEquals(0)
        Unit
    }

    /** (fault) With the delivery tiers out of reach the placed order's invoice still shows (it showed nothing). */
    @Test
    fun showsWithoutDeliveryTiers(): Unit = screenSession().use {
        it.stopBackend()
        compose.setContent {
            ScreenInvoker(emptyList<Any>(), null, 5000, 0L, 0, "INV-T2", false, null, "cash", null, null, {}, {}, {}, Modifier, 0)(u0.q_2.wrap(currentComposer), 0)
        }
        compose.await { compose.onAllNodesWithText("INV-T2").fetchSemanticsNodes().isNotEmpty() }
    }
}
