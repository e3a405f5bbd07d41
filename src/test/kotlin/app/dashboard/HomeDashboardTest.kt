package app.dashboard

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Density
import app.await
import app.navigation2.BottomTab
import app.navigation2.MainTabsComponent
import app.screenSession
import app.shown
import app.staff2.UserRole
import app.ui.screens.DispatchLambda
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test

/**
 * J17 as the shell's Home tab draws it: the unpaid and newest orders load again after a period chip (they loaded once,
 * when Home was composed), and a tapped unpaid order opens that order's detail (the shell dropped the id and opened the
 * Orders list); an operator's current task opens its order.
 */
class HomeDashboardTest {
    @get:Rule
    val compose = createComposeRule()

    /** Home as the shell draws it for [role], drawn small so that it fits the window whole: no row leaves the list (a row scrolled back in loads afresh). */
    private fun home(role: UserRole) {
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), role, BottomTab.Home, DispatchLambda(null, 28))
        compose.setContent { CompositionLocalProvider(LocalDensity provides Density(0.5f)) { MainContent(tabs) } }
    }

    private fun app.AppSession.order(customer: String, paid: Int) = call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"$outletId",
        "paidAmount":$paid,"items":[{"itemName":"Kiloan","quantity":3,"unitPrice":8000}]}""").jsonObject["orderNumber"]!!.jsonPrimitive.content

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
        compose.await { compose.shown("Detail Pesanan") && compose.shown("#$unpaid") }
        Unit
    }

    /** J17 for an operator: the queue's current task is the oldest order in work, and its Proses opens that order (it was a button doing nothing). */
    @Test(timeout = 120_000)
    fun currentTaskOpensItsOrder(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val oldest = s.order(customer, 0)
        s.order(customer, 0)
        home(UserRole.OPERATOR)
        compose.await { compose.shown("Proses") }
        compose.onNodeWithText("Proses").performClick()
        compose.await { compose.shown("Detail Pesanan") && compose.shown("#$oldest") }
        Unit
    }
}
