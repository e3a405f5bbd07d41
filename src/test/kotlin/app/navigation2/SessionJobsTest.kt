package app.navigation2

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import app.AppSession
import app.TestMain
import app.api.StockApi
import app.api.fetchProductsByProvider
import app.api.getServices
import app.auth3.AuthClientHolder
import app.auth3.AuthRepositoryUser
import app.auth3.LoadSessionUseCase
import app.auth3.LoginUseCase
import app.auth4.SessionManager
import app.di.TokenManager
import app.order.OutletViewModel2
import app.order.RefreshOutlets
import app.result.Success
import app.staff2.UserRole
import app.serialization.UserRole as AccountRole
import app.auth4.AuthRepository
import auth.dto.UserProviderResponse
import backend.Auth
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The session around the main tabs: onboarding's end and a logout before another owner signs in. */
class SessionJobsTest {
    /** The root component as the program's start makes it, on the main (Swing) thread that navigation runs on. */
    private fun AppSession.root(): RootComponent {
        TestMain.reset()
        return main { RootComponent(DefaultComponentContext(LifecycleRegistry())) }
    }

    private fun <T> main(block: suspend () -> T): T = runBlocking(Dispatchers.Main) { block() }

    private fun RootComponent.until(check: (Any) -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check(stack.value.active.configuration) && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    /** "Go to Dashboard" opens the main tabs with the owner's own session loaded, as signing in loads it. */
    @Test fun dashboardOpensWithTheSession(): Unit = AppSession().use { app ->
        val session = app.get<SessionManager>()
        // Signing in found no business yet; the session it restored is an earlier account's on this device.
        runBlocking { session.loginAsOwner(UserProviderResponse("earlier-provider", "OLD", "Earlier", false, 0), emptyList()) }
        val root = app.root()
        main {
            root.navigation.replaceAll(OwnerOnboarding(UserRole.OWNER))
            (root.stack.value.active.instance as OwnerOnboardingChild).onComplete()
        }
        app.await(session.activeOutlet) { it?.id == app.outletId }
        root.until { it is Main }
        assertEquals(Main(UserRole.OWNER), root.stack.value.active.configuration)
        assertEquals(app.providerId, session.getProviderId())
    }

    /** The signed-in owner's profile (AuthRepository.getUserProfile) names her role. */
    @Test fun profileNamesTheOwnersRole(): Unit = AppSession().use { app ->
        val profile = runBlocking { app.get<AuthRepository>().getUserProfile() }
        assertEquals(AccountRole.OWNER, (profile as Success).value.role)
    }

    /**
     * An access token that expires while the app is open is renewed by the next calls (the bearer interceptor's
     * refresh), also when several screens' loads are refused at once, and the session stays; the same owner's logout on
     * another device ends only that device's session.
     */
    @Test fun expiredAccessTokenRenewsForCallsMadeTogether(): Unit = AppSession().use { app ->
        val outlets = app.get<app.api.ProviderOutletApi>()
        val email = app.call("GET", "/auth/me").jsonObject["email"]!!.jsonPrimitive.content
        val other = Auth.login(email, "rahasia123")["accessToken"]!!.jsonPrimitive.content
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(System.getProperty("API_BASE_URL") + "/api/v1/auth/logout"))
            .header("Authorization", "Bearer $other").POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString())
        Auth.access.clear()
        val results = runBlocking(Dispatchers.IO) { List(6) { async { outlets.getOutlet(app.outletId) } }.awaitAll() }
        assertEquals(List(6) { true }, results.map { it is Success })
        assertTrue(runBlocking { app.get<AuthRepository>().isSessionValid() })
    }

    /**
     * Once the session is refused (its refresh too, as "Sesi Berakhir" shows), the lists behind the dialog fail
     * with the server's message, not with the 401 answer read as a page (Orders, Outlets, Customers, the catalog's categories,
     * products and add-ons, stocks, an order's items, the outlet's services) or shown raw (Notifications).
     */
    @Test fun refusedSessionListsShowTheServersMessage(): Unit = AppSession().use { app ->
        app.call("POST", "/auth/logout")
        val messages = runBlocking {
            listOf(app.get<app.api.OrderApiClient>().listOrders(1, 20), app.get<app.api.ProviderOutletApi>().listOutlets(1, 20),
                app.get<app.api.NotificationClient>().fetchPage(1, 20), app.get<app.api.CustomerApiClient>().fetchCustomerPage(1, 20),
                app.get<app.api.ServiceCategoryClient>().fetchCategories(1, 20, "created_at", true),
                fetchProductsByProvider(app.get(), app.providerId), StockApi.fetchStocks(app.get(), 1, 20, "created_at", true, null),
                app.get<app.api.ProviderServiceAddonApi>().fetchPage(1, 20, "created_at", true, null, null, null),
                app.get<app.api.OrderItemApiClient>().getItemsByOrderId("any"))
                .map { (it as app.result.Failure).error.message } + runCatching { app.get<app.api.ProviderServiceApi>().getServices() }.exceptionOrNull()?.message
        }
        assertEquals(List(10) { "Sesi berakhir, silakan masuk lagi" }, messages)
    }

    /** After a logout, the next owner's outlet list holds only her own outlets, not the cached ones of the last. */
    @Test fun nextOwnerSeesOnlyHerOutlets(): Unit = AppSession().use { app ->
        val root = app.root()
        val outlets = app.get<OutletViewModel2>()
        outlets.handleIntent(RefreshOutlets)
        app.await(outlets.state) { s -> s.outlets.map { it.id } == listOf(app.outletId) }
        main {
            root.navigation.replaceAll(Main(UserRole.OWNER))
            clearOrderFlowCoroutine(DrawerState(DrawerValue.Closed), AuthRepositoryUser(app.get()), (root.stack.value.active.instance as MainChild).component)
        }
        assertTrue(root.stack.value.active.configuration is app.navigation2.Auth)
        // The logout ended the session: the next start would not sign the last owner in again.
        assertFalse(runBlocking { app.get<AuthRepository>().isSessionValid() })

        val email = "kedua-${java.util.UUID.randomUUID()}@example.com"
        Auth.createUser(email, "rahasia123", "Pemilik Kedua", verified = true)
        val token = runBlocking { app.get<LoginUseCase>().login(email, "rahasia123"); app.get<TokenManager>().getTokens()!!.accessToken }
        val req = HttpRequest.newBuilder(URI(System.getProperty("API_BASE_URL") + "/api/v1/owner-onboarding")).header("Content-Type", "application/json")
            .header("Authorization", "Bearer $token").POST(HttpRequest.BodyPublishers.ofString("""{"provider":{"code":"K${email.take(14)}","businessName":"Kedua"},"outlet":{"name":"Outlet Kedua","code":"O${email.take(14)}"}}""")).build()
        val made = Json.parseToJsonElement(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).jsonObject
        val outlet = (made["data"]?.jsonObject ?: made)["outletId"]!!.jsonPrimitive.content
        runBlocking { app.get<LoadSessionUseCase>().execute((app.get<AuthClientHolder>().authApiClient.fetchSignedInUser() as Success).value!!) }
        val next = app.get<OutletViewModel2>()
        next.handleIntent(RefreshOutlets)
        app.await(next.state) { s -> s.outlets.map { it.id } == listOf(outlet) }
        Unit
    }
}
