package app.navigation2

import androidx.compose.runtime.mutableStateOf
import app.auth5.Login
import app.auth5.LoginState
import app.cache.ActionDispatcher
import app.di.PreferenceStore
import app.inventory.screen.AsyncActionTask
import app.staff2.UserRole
import app.ui.screens.CourierSelectLambda
import app.AppSession
import backend.Db
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.mp.KoinPlatform

/** The start's jobs (the intro, staff sign-in and its push token, the main tabs) through the components the program's start builds (its Koin graph), against the backend stand-in. */
class StartJobsTest {
    // The components run on Swing's Main, as the program's start has it (the session signs in on the test's inline Main).
    private val s = AppSession().also { app.TestMain.reset() }

    @After fun stop() = s.close()

    private fun root() = RootComponent(DefaultComponentContext(LifecycleRegistry()))

    private fun RootComponent.auth() = (stack.value.active.instance as AuthChild).component

    private suspend fun until(check: () -> Boolean) = withTimeout(10_000) { while (!check()) delay(20) }

    @Test fun introShowsOnFirstLaunchOnly() = runBlocking(Dispatchers.Main) {
        // The splash reads the flag (AsyncActionTask kind 9) and, with nothing stored, opens the intro.
        val preferences = KoinPlatform.getKoin().get<PreferenceStore>()
        val seen = u0.b1_2.of(mutableStateOf(false))
        AsyncActionTask(preferences, seen).invoke(this)
        val auth = root().auth()
        ActionDispatcher(11, auth, seen).invoke(null)
        assertEquals(OnboardingRoute.INSTANCE, auth.childStack.value.active.configuration)
        // "Get Started" remembers the intro was seen and opens the login; the next launch reads true.
        CourierSelectLambda(this, auth, preferences, 11).invoke()
        assertEquals(LoginRoute.INSTANCE, auth.childStack.value.active.configuration)
        until { preferences.prefs.getBoolean("has_seen_onboarding", false) }
        seen.value = false
        AsyncActionTask(preferences, seen).invoke(this)
        assertTrue(seen.value as Boolean)
    }

    @Test fun staffSignsInWithProviderCodeAndEmployeeId() = runBlocking(Dispatchers.Main) {
        // The owner's business has a code; a cashier gets access under employee ID K01.
        val code = Db["providers"].get(s.providerId)!!["code"]!!.jsonPrimitive.content
        val staff = s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Sari","employeeId":"K01","role":"cashier","hireDate":"2026-01-05"}""")
        s.call("POST", "/provider_staffs/$staff/create-access", """{"password":"kasir123"}""")
        val root = root()
        val auth = root.auth()
        auth.stackNavigation.replaceAll(LoginRoute.INSTANCE)
        val login = (auth.childStack.value.active.instance as Login).component
        login.onRoleChange(LoginState.STAFF)
        login.onProviderCodeChange(code.lowercase())
        login.onEmployeeIdChange("k01")
        login.onStaffPasswordChange("salah")
        login.signIn()
        until { login.state.value.message != null }
        login.onStaffPasswordChange("kasir123")
        login.signIn()
        // The staff record's role routes the sign-in to the main shell as a cashier.
        until { root.stack.value.active.configuration is Main }
        assertEquals(UserRole.CASHIER, (root.stack.value.active.configuration as Main).role)
        // The device's messaging token is registered for the signed-in staff member (fetchToken, PushTokenApi).
        val user = Db["provider_staffs"].get(staff)!!["userId"]!!.jsonPrimitive.content
        val token = app.cache.fetchToken()
        until { Db["push_tokens"].where("token" to token).singleOrNull()?.get("userId")?.jsonPrimitive?.content == user }
    }

    @Test fun mainTabsSwitchFromTheirCallbacks() = runBlocking(Dispatchers.Main) {
        // The shell opens on Home; kind 1 opens Notifications (nothing in the program calls it: README), a bottom tab its own, Settings' Kelola Outlet (kind 3) Outlets.
        val root = root()
        root.navigation.replaceAll(Main(UserRole.OWNER))
        val tabs = (root.stack.value.active.instance as MainChild).component
        assertEquals(BottomTab.Home, tabs.currentTab.value)
        NavigationCallbacks(tabs, 1).invoke()
        assertEquals(BottomTab.Notifications, tabs.currentTab.value)
        var closed = 0
        TabSelectHandler({ closed++ }, tabs, 0).invoke(BottomTab.Orders)
        assertEquals(BottomTab.Orders, tabs.currentTab.value)
        assertEquals(1, closed)
        NavigationCallbacks(tabs, 3).invoke()
        assertEquals(BottomTab.Outlets, tabs.currentTab.value)
    }

    /** Staff sign-in after a logout: a washer signing in after a cashier logged out routes by the washer's own staff role (an operator). */
    @Test fun nextStaffSignsInUnderTheirOwnRole() = runBlocking(Dispatchers.Main) {
        val code = Db["providers"].get(s.providerId)!!["code"]!!.jsonPrimitive.content
        for ((id, role) in listOf("K01" to "cashier", "K02" to "washer")) {
            val staff = s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"$id","employeeId":"$id","role":"$role","hireDate":"2026-01-05"}""")
            s.call("POST", "/provider_staffs/$staff/create-access", """{"password":"staf1234"}""")
        }
        val root = root()
        for ((id, role) in listOf("K01" to UserRole.CASHIER, "K02" to UserRole.OPERATOR)) {
            val auth = root.auth()
            auth.stackNavigation.replaceAll(LoginRoute.INSTANCE)
            val login = (auth.childStack.value.active.instance as Login).component
            login.onRoleChange(LoginState.STAFF)
            login.onProviderCodeChange(code)
            login.onEmployeeIdChange(id)
            login.onStaffPasswordChange("staf1234")
            login.signIn()
            until { root.stack.value.active.configuration is Main }
            assertEquals(role, (root.stack.value.active.configuration as Main).role)
            clearOrderFlowCoroutine(androidx.compose.material3.DrawerState(androidx.compose.material3.DrawerValue.Closed),
                app.auth3.AuthRepositoryUser(KoinPlatform.getKoin().get()), (root.stack.value.active.instance as MainChild).component)
            until { root.stack.value.active.configuration is Auth }
        }
    }

    /**
     * The auto-login after a restart in the middle of a session's end: the cashier's session was refused (the interceptor dropped the
     * tokens) and the app closed before its dialog's OK; the splash opens the sign-in, and the washer who signs in next
     * routes by the washer's own role, not the cashier's kept one.
     */
    @Test fun nextStaffAfterAnEndedSessionSignsInUnderTheirOwnRole() = runBlocking(Dispatchers.Main) {
        val code = Db["providers"].get(s.providerId)!!["code"]!!.jsonPrimitive.content
        for ((id, role) in listOf("K01" to "cashier", "K02" to "washer")) {
            val staff = s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"$id","employeeId":"$id","role":"$role","hireDate":"2026-01-05"}""")
            s.call("POST", "/provider_staffs/$staff/create-access", """{"password":"staf1234"}""")
        }
        for ((id, role) in listOf("K01" to UserRole.CASHIER, "K02" to UserRole.OPERATOR)) {
            KoinPlatform.getKoin().get<app.di.TokenManager>().clearTokens()
            val root = root()
            val auth = root.auth()
            app.loader.LoadScreenDataLambda(auth, null, 21).invoke(this)
            assertEquals(LoginRoute.INSTANCE, auth.childStack.value.active.configuration)
            val login = (auth.childStack.value.active.instance as Login).component
            login.onRoleChange(LoginState.STAFF)
            login.onProviderCodeChange(code)
            login.onEmployeeIdChange(id)
            login.onStaffPasswordChange("staf1234")
            login.signIn()
            until { root.stack.value.active.configuration is Main }
            assertEquals(role, (root.stack.value.active.configuration as Main).role)
        }
    }
}
