package app.dashboard

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.unit.Density
import app.api.OrderApiClient
import app.await
import app.navigation2.BottomTab
import app.order.DateFilter
import app.order.OrderStatsViewModel
import app.navigation2.MainTabsComponent
import app.screenSession
import app.seen
import app.shown
import app.staff2.UserRole
import app.ui.screens.DispatchLambda
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import io.ktor.client.request.HttpSendPipeline
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.koin.mp.KoinPlatform

/** The Home tab's dashboard, its figures and order lists, their reload and the orders they open. */
class HomeDashboardTest {
    @get:Rule
    val compose = createComposeRule()

    /** The Home tab's dashboard as the shell draws it sums the outlet's orders (of the period picked) and lists the newest and the unpaid ones. */
    @Test(timeout = 120_000)
    fun showsTheFiguresTheNewestAndTheUnpaidOrders(): Unit = screenSession(noon = true).use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        val number = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","paidAmount":10000,
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
            .jsonObject["orderNumber"]!!.jsonPrimitive.content
        compose.setContent { HomeDashboard(false, {}, {}) }
        // The period's revenue (and, for its one order, the average).
        compose.await { compose.shown("Rp 57.000") }
        // A period chip asks for its period's figures: yesterday had none.
        compose.onNodeWithText("Kemarin").performClick()
        compose.await { !compose.shown("Rp 57.000") && compose.shown("Rp 0") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Pesanan Terbaru"))
        // The newest orders, and the unpaid rest of the order awaiting payment.
        compose.await { compose.shown("$number · Rina") && compose.shown("Rp 47.000") }
    }

    /** (fault) the opening period's figures, answered after a newer chip's (a slow network), stood under that chip (the older load ran on beside it). */
    @Test(timeout = 120_000)
    fun periodAnsweredLateLeavesTheNewerChipsFigures(): Unit = screenSession(noon = true).use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","paidAmount":10000,
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
        val vm = s.get<OrderStatsViewModel>() // the screen's own (a Koin factory), so that the test sees the chip's answer land
        KoinPlatform.getKoin().declare(vm, allowOverride = true)
        val answer = CompletableDeferred<Unit>()
        val reads = AtomicInteger()
        s.get<OrderApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.parameters["limit"] == "500" && reads.getAndIncrement() == 0) answer.await()
        }
        compose.setContent { HomeDashboard(false, {}, {}) }
        compose.await { compose.shown("Kemarin") && reads.get() == 1 }
        compose.onNodeWithText("Kemarin").performClick()
        compose.await { vm.currentState.selectedDateFilter == DateFilter.Yesterday && !vm.currentState.isLoading }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("Rp 57.000") })
    }

    /** Home as the shell draws it for [role], drawn small so that it fits the window whole: no row leaves the list (a row scrolled back in loads afresh). */
    private fun home(role: UserRole) {
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), role, BottomTab.Home, DispatchLambda(null, 28))
        compose.setContent { CompositionLocalProvider(LocalDensity provides Density(0.5f)) { MainContent(tabs) } }
    }

    private fun app.AppSession.order(customer: String, paid: Int) = call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"$outletId",
        "paidAmount":$paid,"items":[{"itemName":"Kiloan","quantity":3,"unitPrice":8000}]}""").jsonObject["orderNumber"]!!.jsonPrimitive.content

    /** The unpaid and newest orders load again after a period chip (they loaded once), and a tapped one opens that order (the shell opened the Orders list). */
    @Test(timeout = 120_000)
    fun ordersReloadAndOpenFromHome(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val paid = s.order(customer, 24000)
        home(UserRole.OWNER)
        compose.await { compose.shown("$paid · Rina") }
        // An unpaid order made while Home shows joins its lists on the next period chip.
        val unpaid = s.order(customer, 0)
        compose.onNodeWithText("Minggu Ini").performClick()
        compose.await { compose.shown("$unpaid · Rina") }
        // The first row is Menunggu Pembayaran's (the newest orders follow).
        compose.onAllNodes(hasText("$unpaid · Rina", substring = true))[0].performClick()
        compose.await { compose.shown("Order Detail") && compose.shown("#$unpaid") }
        Unit
    }

    /** A period chip tapped with the backend down keeps the unpaid and newest orders (they emptied: "Tidak ada", as if all were paid). */
    @Test(timeout = 120_000)
    fun offlineReloadKeepsTheOrders(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val unpaid = s.order(customer, 0)
        home(UserRole.OWNER)
        compose.await { compose.shown("$unpaid · Rina") }
        val refused = AtomicInteger()
        s.get<OrderApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            try { proceed() } catch (e: Throwable) { refused.incrementAndGet(); throw e }
        }
        s.stopBackend()
        compose.onNodeWithText("Minggu Ini").performClick()
        // The reload refused, the rows stay.
        compose.await { refused.get() > 0 }
        org.junit.Assert.assertFalse(compose.seen(1_000) { !compose.shown("$unpaid · Rina") })
    }

    /** For an operator: the queue's current task is the oldest order in work, and its Start (the first commit's label, beside Complete Task) opens that order (it was a button doing nothing). */
    @Test(timeout = 120_000)
    fun currentTaskOpensItsOrder(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val oldest = s.order(customer, 0)
        s.order(customer, 0)
        home(UserRole.OPERATOR)
        compose.await { compose.shown("Start") && compose.shown("Complete Task") }
        compose.onNodeWithText("Start").performClick()
        compose.await { compose.shown("Order Detail") && compose.shown("#$oldest") }
        Unit
    }

    /** (fault) the queue reloaded shorter than the task skipped to: the current task's card went, though a task stayed in the queue. */
    @Test(timeout = 120_000)
    fun currentTaskStaysWhenTheQueueShrinks(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val oldest = s.order(customer, 0)
        val newer = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","paidAmount":0,
            "items":[{"itemName":"Kiloan","quantity":3,"unitPrice":8000}]}""").jsonObject
        home(UserRole.OPERATOR)
        compose.await { compose.shown("Rina \u2022 $oldest") }
        compose.onNodeWithText("Skip").performClick()
        compose.await { compose.shown("Rina \u2022 ${newer["orderNumber"]!!.jsonPrimitive.content}") }
        // The task skipped to is cancelled elsewhere; a period chip reloads the queue, one task long.
        s.call("POST", "/orders/${newer["orderId"]!!.jsonPrimitive.content}/transition", """{"toStatus":"cancelled"}""")
        compose.onNodeWithText("Minggu Ini").performClick()
        compose.await { compose.shown("Rina \u2022 $oldest") }
        Unit
    }
}
