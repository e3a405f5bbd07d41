package app.ui.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.getOrNull
import app.await
import app.navigation2.BottomTab
import app.navigation2.MainTabsComponent
import app.navigation2.OrderFlowSnapshot
import app.screenSession
import app.shown
import app.staff2.UserRole
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** (fault) the order in progress outlives the Home tab: a cart line added on the flow's first step is kept when the user leaves; (fault) the cart's services and totals; (fault) the payment step's rows. */
class NewOrderHostTest {
    @get:Rule
    val compose = createComposeRule()

    /** The line was lost: the tab's snapshot was written only when the host itself recomposed, which a cart change does not do. */
    @Test(timeout = 120_000)
    fun cartLineKeptWhenLeavingTheTab(): Unit = screenSession().use { s ->
        val category = s.create("/service_categories", """{"providerId":"${s.providerId}","name":"Satuan","isActive":true}""")
        s.create("/provider_services", """{"providerId":"${s.providerId}","outletId":"${s.outletId}","categoryId":"$category",
            "name":"Bedcover","pricingType":"per_item","basePrice":25000,"isActive":true}""")
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        tabs.orderFlowSnapshot = OrderFlowSnapshot(customer = CreateOrderCustomer("c-1", "Rina", "0816", "R"))
        var onHome by mutableStateOf(true)
        compose.setContent { if (onHome) NewOrderHost(tabs, {}) {} }
        compose.await { compose.onAllNodesWithText("Bedcover").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bedcover").performClick()
        compose.onNodeWithText("Simpan").performClick()
        compose.runOnIdle { onHome = false }
        compose.runOnIdle { assertEquals(listOf("Bedcover"), tabs.orderFlowSnapshot!!.orderItems.map { it.service.name }) }
        assertEquals("Rina", tabs.orderFlowSnapshot!!.customer!!.name)
    }

    /** Through the shell: the host's back (Escape) did nothing on the flow's steps; it now goes back a step, as the arrow does, and on the first step does what it did. */
    @Test(timeout = 120_000)
    fun hostBackGoesBackAStep(): Unit = screenSession().use { s ->
        val category = s.create("/service_categories", """{"providerId":"${s.providerId}","name":"Satuan","isActive":true}""")
        s.create("/provider_services", """{"providerId":"${s.providerId}","outletId":"${s.outletId}","categoryId":"$category",
            "name":"Bedcover","pricingType":"per_item","basePrice":25000,"isActive":true}""")
        val back = BackDispatcher()
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        tabs.orderFlowSnapshot = OrderFlowSnapshot(customer = CreateOrderCustomer("c-1", "Rina", "0816", "R"))
        compose.setContent { MainContent(tabs) }
        compose.await { compose.shown("Bedcover") }
        compose.onNodeWithText("Bedcover").performClick()
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("Lanjut ·") }
        compose.onNodeWithText("Lanjut ·", substring = true).performClick()
        compose.await { compose.shown("Lanjut ke Pembayaran") }
        compose.runOnIdle { back.back() }
        compose.await { !compose.shown("Lanjut ke Pembayaran") && compose.shown("Lanjut ·") }
        compose.runOnIdle { assertFalse(back.back()) }
        compose.await { compose.shown("Lanjut ·") }
    }

    /** The cart listed the services as stored for up to 15 minutes, every outlet's: a price changed since and another outlet's copy showed;
     *  after a switch of the active outlet it still listed the former outlet's. */
    @Test(timeout = 120_000)
    fun cartListsTheActiveOutletsServicesAsTheyStand(): Unit = screenSession().use { s ->
        val category = s.create("/service_categories", """{"providerId":"${s.providerId}","name":"Satuan","isActive":true}""")
        fun service(outlet: String, name: String) = s.create("/provider_services", """{"providerId":"${s.providerId}","outletId":"$outlet",
            "categoryId":"$category","name":"$name","pricingType":"per_item","basePrice":25000,"isActive":true}""")
        val bedcover = service(s.outletId, "Bedcover")
        val dua = s.create("/provider_outlets", """{"providerId":"${s.providerId}","name":"Outlet Dua","code":"OD2"}""")
        service(dua, "Selimut")
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        tabs.orderFlowSnapshot = OrderFlowSnapshot(customer = CreateOrderCustomer("c-1", "Rina", "0816", "R"))
        var onHome by mutableStateOf(true)
        compose.setContent { if (onHome) NewOrderHost(tabs, {}) {} }
        compose.await { compose.shown("Bedcover") }
        assertFalse(compose.shown("Selimut"))
        compose.runOnIdle { onHome = false }
        s.call("PATCH", "/provider_services/$bedcover", """{"basePrice":30000}""")
        compose.runOnIdle { onHome = true }
        compose.await { compose.shown("Rp 30.000") }
        val session = s.get<app.auth4.SessionManager>()
        // The switch comes once the outlet list's refresh has ended, as a tap would: the refresh ends by keeping the active outlet it
        // reads, and a switch from this thread between that read and its write was undone (Bedcover still listed).
        app.settle(s.get<app.order.OutletViewModel2>().apply { handleIntent(app.order.RefreshOutlets) })
        s.await(session.outlets) { list -> list.any { it.id == dua } }
        kotlinx.coroutines.runBlocking { assertTrue(session.selectOutlet(dua)) }
        compose.await { compose.shown("Selimut") && !compose.shown("Bedcover") }
    }

    private fun cartWithBedcover(s: app.AppSession): MainTabsComponent {
        val category = s.create("/service_categories", """{"providerId":"${s.providerId}","name":"Satuan","isActive":true}""")
        s.create("/provider_services", """{"providerId":"${s.providerId}","outletId":"${s.outletId}","categoryId":"$category",
            "name":"Bedcover","pricingType":"per_item","basePrice":25000,"isActive":true}""")
        val customer = s.create("/customers", """{"providerId":"${s.providerId}","name":"Rina","phone":"0816"}""")
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        tabs.orderFlowSnapshot = OrderFlowSnapshot(customer = CreateOrderCustomer(customer, "Rina", "0816", "R"))
        compose.setContent { NewOrderHost(tabs, {}) {} }
        compose.await { compose.shown("Bedcover") }
        compose.onNodeWithText("Bedcover").performClick()
        compose.onNodeWithText("Simpan").performClick()
        return tabs
    }

    /**
     * The fulfilment sheet's ways, each with its fee; with pickup chosen, its rows (ScreenContentLambda2 scene 0) ask for the address and schedule;
     * a tap opens the pickup sheet on the same rows (the first commit's modes), each opening its form, whose save comes back to them; their save hands
     * the address and schedule to the step.
     */
    @Test(timeout = 120_000)
    fun pickupRowsOpenThePickupSheet(): Unit = screenSession().use { s ->
        cartWithBedcover(s)
        compose.await { compose.shown("Lanjut ·") }
        compose.onNodeWithText("Lanjut ·", substring = true).performClick()
        compose.await { compose.shown("Delivery Option") }
        compose.onNodeWithText("Delivery Option", substring = true).performClick()
        // Each way on the first commit's card: drop-off free, the others with their fee.
        compose.await { compose.shown("Jemput") && compose.shown("Free") }
        assertEquals(3, compose.onAllNodesWithText("+ Rp 10.000").fetchSemanticsNodes().size)
        compose.onNodeWithText("Jemput").performClick()
        compose.await { compose.shown("Set pickup schedule") && compose.shown("10000") } // the fee field starts at the card's fee
        compose.onNodeWithText("Set pickup address").performClick()
        compose.await { compose.shown("Details") && !compose.shown("Free") }
        compose.onNodeWithText("Set pickup schedule").performClick()
        compose.await { compose.shown("Jam") }
        compose.onNodeWithText("Simpan").performClick()
        compose.await { !compose.shown("Jam") && compose.shown("08:00 - 10:00") }
        compose.onNodeWithText("Set pickup address").performClick()
        compose.await { compose.shown("Kode Pos") }
        compose.onNodeWithText("Alamat").performTextInput("Jl. Melati 5")
        compose.onNodeWithText("Simpan").performScrollTo().performClick()
        compose.await { !compose.shown("Kode Pos") }
        compose.onNodeWithText("Simpan").performClick()
        // The sheet closes with both on the step, which may go on (its card shows an address once its regions are picked).
        compose.await { !compose.shown("Details") && compose.shown("08:00 - 10:00") }
        compose.onNodeWithText("Lanjut ke Pembayaran").assertIsEnabled()
    }

    /** A customer picked in the sheet becomes the order's (the first commit's CacheRowMapper 25: the tab's snapshot keeps it when the user leaves) and the sheet closes (ScreenStateUpdater 1). */
    @Test(timeout = 120_000)
    fun pickedCustomerBecomesTheOrders(): Unit = screenSession().use { s ->
        s.create("/customers", """{"name":"Budi","phone":"0818"}""")
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        var onHome by mutableStateOf(true)
        compose.setContent { if (onHome) NewOrderHost(tabs, {}) { open -> androidx.compose.material3.TextButton(open) { androidx.compose.material3.Text("Baru") } } }
        compose.await { compose.shown("Baru") }
        compose.onNodeWithText("Baru").performClick()
        compose.await { compose.shown("Select Customer") }
        compose.onNodeWithText("Select Customer").performClick()
        // The picker's search (its placeholder the first commit's ForgotPasswordResponseDto.SearchPlaceholder) finds a phone too.
        compose.await { compose.shown("Search by name or phone") }
        compose.onNodeWithContentDescription("Search").assertExists() // its icon, ForgotPasswordResponseDto.SearchButton
        compose.onNodeWithText("Search by name or phone").performTextInput("0818")
        compose.await { compose.shown("Budi · 0818") }
        compose.onNodeWithText("Budi · 0818").performClick()
        compose.await { !compose.shown("Pilih Pelanggan") && compose.shown("Budi") }
        compose.runOnIdle { onHome = false }
        compose.runOnIdle { assertEquals("Budi", tabs.orderFlowSnapshot!!.customer!!.name) }
    }

    /**
     * The steps' bars were written titles; each is the first commit's step bar (OrderStepLambda 1, 10, 12) with the step's
     * numbered name; the first's title and back arrow and the second's back arrow the first commit's (ForgotPasswordResponseDto cases 5, 6 and 0),
     * the third's title and back arrow too (ScreenComposables cases 4 and 5), which goes back to the second; the confirmation's
     * title and arrow (cases 1 and 2, back to the payment) and the placed order's arrow (case 6).
     */
    @Test(timeout = 120_000)
    fun stepsCarryTheirNumberedBars(): Unit = screenSession().use { s ->
        cartWithBedcover(s)
        compose.await { compose.shown("Lanjut ·") }
        assertTrue(compose.shown("Select Services") && compose.shown("Create Order"))
        compose.onNodeWithContentDescription("Back").assertExists()
        compose.onNodeWithText("Lanjut ·", substring = true).performClick()
        compose.await { compose.shown("Customer & Delivery") }
        compose.onNodeWithContentDescription("Back").assertExists()
        compose.onNodeWithText("Lanjut ke Pembayaran").performClick()
        compose.await { compose.shown("Payment Method") }
        compose.onNodeWithText("Payment").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.await { compose.shown("Customer & Delivery") }
        compose.onNodeWithText("Lanjut ke Pembayaran").performClick()
        fun pay() {
            compose.await { compose.shown("Bayar Sekarang") }
            compose.onNodeWithText("Rp 50.000").performScrollTo().performClick()
            compose.onNodeWithText("Bayar Sekarang").performClick()
            compose.await { compose.shown("Order Summary") }
        }
        pay()
        compose.onNodeWithContentDescription("Back").performClick()
        pay()
        compose.onNodeWithText("Buat Pesanan").performClick()
        compose.await { compose.shown("Selesai") }
        compose.onNodeWithContentDescription("Back").assertExists()
    }

    /** The cart's summary and its Lanjut left out the service fee of 5000 that the payment step then adds (Rp 25.000 there, Rp 30.000 to pay). */
    @Test(timeout = 120_000)
    fun cartTotalsCarryTheServiceFee(): Unit = screenSession().use { s ->
        cartWithBedcover(s)
        compose.await { compose.shown("Lanjut · Rp 30.000") }
        compose.onNodeWithText("Service fee").performScrollTo()
        compose.onNodeWithText("Rp 5.000").assertExists()
        compose.onNodeWithText("Rp 30.000").assertExists()
    }

    /**
     * With a service named in 80 characters: the confirm step's line and the placed order's line drew the price one
     * character a line beside the name, which took the whole width (the confirm's TitleValueRow, the invoice's OrderItemCard).
     */
    @Test(timeout = 120_000)
    fun longServiceNameKeepsThePriceOnOneLine(): Unit = screenSession().use { s ->
        val category = s.create("/service_categories", """{"providerId":"${s.providerId}","name":"Satuan","isActive":true}""")
        s.create("/provider_services", """{"providerId":"${s.providerId}","outletId":"${s.outletId}","categoryId":"$category",
            "name":"Cuci Kering Bu Sri's & Co \"Café\" #1 + Paket Hemat Mingguan Bandung Dago Atas C-1","pricingType":"per_item","basePrice":25000,"isActive":true}""")
        val customer = s.create("/customers", """{"providerId":"${s.providerId}","name":"Rina","phone":"0816"}""")
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        tabs.orderFlowSnapshot = OrderFlowSnapshot(customer = CreateOrderCustomer(customer, "Rina", "0816", "R"))
        compose.setContent { Box(Modifier.width(380.dp)) { NewOrderHost(tabs, {}) {} } }
        compose.await { compose.shown("Paket Hemat") }
        compose.onNodeWithText("Paket Hemat", substring = true).performClick()
        compose.onNodeWithText("Simpan").performClick()
        for (next in listOf("Lanjut ·", "Lanjut ke Pembayaran")) {
            compose.await { compose.shown(next) }
            compose.onNodeWithText(next, substring = true).performClick()
        }
        compose.await { compose.shown("Bayar Sekarang") }
        compose.onNodeWithText("Rp 50.000").performScrollTo().performClick()
        compose.onNodeWithText("Bayar Sekarang").performClick()
        fun priceLines() = compose.onAllNodesWithText("Rp 25.000").fetchSemanticsNodes().map { node ->
            mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().lineCount
        }
        compose.await { compose.shown("Buat Pesanan") }
        assertEquals(listOf(1, 1), priceLines())
        compose.onNodeWithText("Buat Pesanan").performClick()
        compose.await { compose.shown("Selesai") }
        assertTrue(priceLines().isNotEmpty() && priceLines().all { it == 1 })
    }

    /** The change and the rest of a partial payment showed as bare amounts, and the minimum of a partial payment too. */
    @Test(timeout = 120_000)
    fun paymentRowsCarryTheirLabels(): Unit = screenSession().use { s ->
        cartWithBedcover(s)
        compose.await { compose.shown("Lanjut ·") }
        compose.onNodeWithText("Lanjut ·", substring = true).performClick()
        compose.await { compose.shown("Lanjut ke Pembayaran") }
        compose.onNodeWithText("Lanjut ke Pembayaran").performClick()
        compose.await { compose.shown("Bayar Sekarang") }
        // Each node that shows the amount has the label beside it.
        fun labelled(amount: String, label: String) = compose.onAllNodesWithText(amount).fetchSemanticsNodes().let { nodes ->
            nodes.isNotEmpty() && nodes.all { n -> n.parent!!.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } }
        }
        compose.onNodeWithText("Rp 50.000").performScrollTo().performClick()
        compose.await { compose.shown("Rp 20.000") }
        assertTrue(labelled("Rp 20.000", "Kembalian"))
        compose.onNodeWithText("PartialPayment").performScrollTo().performClick()
        compose.await { compose.shown("Minimum pembayaran: Rp 15.000 (50%)") }
        // A quick amount's button names its share over the amount (the first commit's OutletCardContent).
        compose.onNode(hasText("75%") and hasText("Rp 22.500")).performScrollTo().performClick()
        compose.await { compose.shown("Rp 7.500") }
        assertTrue(labelled("Rp 7.500", "Sisa Tagihan"))
    }
}
