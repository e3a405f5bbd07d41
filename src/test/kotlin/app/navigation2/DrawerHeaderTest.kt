package app.navigation2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.auth4.SessionManager
import app.await
import app.order.OutletViewModel2
import app.order.RefreshOutlets
import app.screenSession
import app.shown
import app.ui.screens2.DrawerHeader
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test

/** J18 from the drawer: its head shows the provider code and the active outlet; a tap lists the outlets, and a picked one becomes active. */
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
}
