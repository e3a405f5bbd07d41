package app.navigation2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.auth4.SessionManager
import app.await
import app.order.OutletViewModel
import app.order.OutletViewModel2
import app.order.RefreshOutlets
import app.order.SaveOutlet
import app.screenSession
import app.shown
import app.tabIconShown
import app.ui.screens2.DrawerHeader
import app.ui.screens2.MainContent
import app.staff2.UserRole
import app.ui.screens.DispatchLambda
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import com.arkivanov.decompose.router.stack.replaceAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Test

/** From the drawer: its head shows the provider code and the active outlet; a tap lists the outlets, and a picked one becomes active; the tabs by role; the ended session. */
class DrawerHeaderTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun switchOutletFromTheDrawer(): Unit = screenSession().use { s ->
        val second = s.call("POST", "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"K2"}}""").jsonObject["outletId"]!!.jsonPrimitive.content
        val session = s.get<SessionManager>()
        s.get<OutletViewModel2>().handleIntent(RefreshOutlets)
        s.await(session.outlets) { list -> list.any { it.id == second } }
        compose.setContent { DrawerHeader() }
        compose.await { compose.shown("Kode Provider") && compose.shown("Outlet Utama") }
        compose.onNodeWithText("CURRENT OUTLET").performClick()
        compose.await { compose.shown("Outlet Kedua (K2)") }
        compose.onNodeWithText("Outlet Kedua (K2)").performClick()
        s.await(session.activeOutlet) { it?.id == second }
        compose.await { compose.shown("Outlet Kedua") && !compose.shown("(K2)") }
        Unit
    }

    /** Seen in the drawer: a renamed outlet shows its new name in the head at once, and in the outlets list read again. */
    @Test(timeout = 120_000)
    fun renamedOutletInTheDrawer(): Unit = screenSession().use { s ->
        val list = s.get<OutletViewModel2>()
        list.handleIntent(RefreshOutlets)
        s.await(list.state) { st -> st.outlets.any { it.name == "Outlet Utama" } }
        compose.setContent { DrawerHeader() }
        compose.await { compose.shown("Outlet Utama") }
        val detail = s.get<OutletViewModel>()
        detail.handleIntent(SaveOutlet(s.outletId, buildJsonObject { put("name", JsonPrimitive("Outlet Pusat")) }))
        s.await(detail.state) { it.saveSuccess }
        compose.await { compose.shown("Outlet Pusat") }
        list.handleIntent(RefreshOutlets)
        s.await(list.state) { st -> !st.isLoading && st.outlets.map { it.name } == listOf("Outlet Pusat") }
        compose.await { compose.shown("Outlet Pusat") }
        Unit
    }

    /**
     * When the session ends elsewhere: the next call's refresh is refused, "Sesi Berakhir" shows over the shell, and its
     * OK ends the session (no outlet or role kept) and opens the sign-in.
     */
    @Test(timeout = 120_000)
    fun revokedSessionShowsItsMessageThenSignIn(): Unit = screenSession().use { s ->
        val root = runBlocking(Dispatchers.Main) { RootComponent(DefaultComponentContext(LifecycleRegistry())).also { it.navigation.replaceAll(Main(UserRole.OWNER)) } }
        compose.setContent { MainContent((root.stack.value.active.instance as MainChild).component) }
        compose.await { compose.shown("Orders") }
        s.call("POST", "/auth/logout")
        runBlocking { s.get<app.api.ProviderOutletApi>().getOutlet(s.outletId) }
        compose.await { compose.shown("Sesi Berakhir") && compose.shown("Sesi login Anda telah berakhir. Silakan login kembali untuk melanjutkan.") }
        compose.onNodeWithText("OK").performClick()
        compose.await { root.stack.value.active.configuration is Auth }
        org.junit.Assert.assertNull(s.get<SessionManager>().getProviderId())
        Unit
    }

    /**
     * For a cashier: the bottom bar holds the tabs of the cashier's drawer items, not the owner's Outlets and Reports, which their
     * nav items keep from a cashier; Home and Orders under the first commit's icons and labels (NavScreenContent).
     */
    @Test(timeout = 120_000)
    fun cashierSeesOnlyTheTabsOfTheRole(): Unit = screenSession().use { s ->
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.CASHIER, BottomTab.Home, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        compose.await { compose.shown("Orders") && compose.shown("Customers") && compose.shown("Notifications") }
        org.junit.Assert.assertFalse(compose.shown("Reports") || compose.shown("Outlets"))
        org.junit.Assert.assertTrue(compose.tabIconShown("Home"))
        org.junit.Assert.assertTrue(compose.tabIconShown("Orders"))
        Unit
    }
}
