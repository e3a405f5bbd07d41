package app.outlet

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.Density
import app.api.ProviderOutletApi
import app.auth4.SessionManager
import app.await
import app.order.OutletViewModel2
import app.order.RefreshOutlets
import app.screenSession
import app.seen
import app.shown
import app.tabIconShown
import app.withClockHeld
import app.navigation2.BottomTab
import app.navigation2.MainTabsComponent
import app.staff2.UserRole
import app.ui.screens.DispatchLambda
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** From the Outlets tab: a tapped outlet's detail has the first commit's bar, whose edit icon opens the form; its save renames the outlet; its calendar (where an event's pencil edits it) and hours buttons open them. */
class OutletDetailBarTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun editFromTheDetailBar(): Unit = screenSession().use { s ->
        s.call("POST", "/outlets/${s.outletId}/calendar-events", """{"title":"Libur","eventType":"holiday","date":"2026-12-25","isClosed":true}""")
        s.call("PATCH", "/outlets/${s.outletId}/update", """{"manager_name":"Budi","manager_phone":"0812777888"}""")
        // Drawn small, the calendar's edit sheet fits the window whole.
        compose.setContent { CompositionLocalProvider(LocalDensity provides Density(0.5f)) { OutletsArea() } }
        compose.await { compose.shown("Outlet Utama (") }
        compose.onNodeWithText("Outlet Utama (", substring = true).performClick()
        // The bar's edit opens the form once the outlet's own details (its address card) have landed; a tap before did nothing.
        compose.await { compose.shown("Detail Outlet") && compose.shown("Kapasitas Outlet") && compose.shown("Alamat") }
        compose.onAllNodesWithContentDescription("Edit").onFirst().performClick()
        compose.await { compose.shown("Ubah Outlet") }
        compose.onNode(hasSetTextAction() and hasText("Outlet Utama")).performTextReplacement("Outlet Tebet")
        // A cleared manager phone goes out as null and is cleared (the stand-in kept the old one, shown again after the save).
        compose.onNode(hasSetTextAction() and hasText("0812777888")).performTextReplacement("")
        // The form bar's save, the button after its back (off while the form's region lists load); the save says so on the detail
        // (it waited for the calendar, which said it on opening).
        compose.await { compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ubah Outlet")))[1].fetchSemanticsNode().config.contains(SemanticsProperties.Disabled).not() }
        compose.withClockHeld {
            compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ubah Outlet")))[1].performClick()
            compose.await { compose.shown("Detail Outlet") && compose.shown("Outlet Tebet") && compose.shown("Budi") && compose.shown("Berhasil disimpan") }
        }
        assertFalse(compose.shown("0812777888"))
        val outlet = s.call("GET", "/provider_outlets").jsonArray.single { it.jsonObject["id"]!!.jsonPrimitive.content == s.outletId }
        assertEquals("Outlet Tebet", outlet.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals(null, outlet.jsonObject["managerPhone"]?.jsonPrimitive?.contentOrNull)
        // The detail's calendar and hours buttons open this outlet's calendar and hours (from this tab they did nothing).
        compose.withClockHeld {
            compose.onNodeWithText("Outlet Calendar").performScrollTo().performClick()
            compose.await { compose.shown("Kalender Outlet") && compose.shown("Libur") }
            assertFalse(compose.seen(1_000) { compose.shown("Berhasil disimpan") })
        }
        // An event's pencil opens the edit sheet (reached from no screen before), whose Simpan renames the event.
        compose.onAllNodesWithContentDescription("Edit").onFirst().performClick()
        compose.await { compose.shown("Edit Jadwal Khusus") }
        compose.onNode(hasSetTextAction() and hasText("Libur")).performTextReplacement("Libur Natal")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { s.call("GET", "/outlets/${s.outletId}/calendar-events").jsonArray.single().jsonObject["title"]!!.jsonPrimitive.content == "Libur Natal" }
        compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
        compose.await { compose.shown("Kelola Jam Operasional") }
        // Its action, not a tap at its place: the detail reloads as it comes back, and the cards landing above moved the button
        // from under a tap (the detail stayed, under a backend slowed by 0-600 ms per answer).
        compose.onNodeWithText("Kelola Jam Operasional").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        compose.await { compose.shown("Minggu") && !compose.shown("Kelola Jam") }
        Unit
    }

    /** The list's status chips are the first commit's (ListItemRenderer 2, a tap through SwitchFunction 2): INACTIVE lists the inactive outlet alone. */
    @Test(timeout = 120_000)
    fun statusChipFiltersTheList(): Unit = screenSession().use { s ->
        s.call("POST", "/provider_outlets", """{"providerId":"${s.providerId}","code":"CBG2","name":"Cabang Depok","addressLine":"Jl. Margonda",
            "countryId":"ID","provinceId":"JB","cityId":"DPK","districtId":"BJI","subdistrictId":"KMS","latitude":-6.4,"longitude":106.8,"isActive":false}""")
        compose.setContent { OutletsArea() }
        compose.await { compose.shown("Outlet Utama (") && compose.shown("Cabang Depok (") }
        compose.onNodeWithText("INACTIVE").performClick()
        compose.await { !compose.shown("Outlet Utama (") && compose.shown("Cabang Depok (") }
    }

    /** The outlet form's status chip: an outlet saved inactive reads Nonaktif in the list (the list, which reads isActive, kept it active). */
    @Test(timeout = 120_000)
    fun inactiveOutletReadsInactiveInTheList(): Unit = screenSession().use { s ->
        compose.setContent { OutletsArea() }
        compose.await { compose.shown("Outlet Utama (") }
        compose.onNodeWithText("Outlet Utama (", substring = true).performClick()
        // The bar's edit opens the form once the outlet's own details (its address card) have landed; a tap before did nothing.
        compose.await { compose.shown("Detail Outlet") && compose.shown("Kapasitas Outlet") && compose.shown("Alamat") }
        compose.onAllNodesWithContentDescription("Edit").onFirst().performClick()
        compose.await { compose.shown("Ubah Outlet") }
        compose.onNodeWithText("active").performClick()
        compose.await { compose.shown("inactive") }
        compose.onNodeWithText("inactive").performClick()
        compose.await { compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ubah Outlet")))[1].fetchSemanticsNode().config.contains(SemanticsProperties.Disabled).not() } // the save is off while the regions load
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ubah Outlet")))[1].performClick()
        compose.await { compose.shown("Detail Outlet") && compose.shown("inactive") }
        // The bar's back arrow, the first commit's (OutletScreenLambda 18, "Back").
        compose.onAllNodesWithContentDescription("Back").onFirst().performClick()
        compose.await { compose.shown("Nonaktif") }
    }

    /** An event edit's save said nothing (the view model's effects reached no screen); it says "Berhasil disimpan", and a refused one (the event gone meanwhile) why. */
    @Test(timeout = 120_000)
    fun calendarEditSaysItsOutcome(): Unit = screenSession().use { s ->
        val id = s.call("POST", "/outlets/${s.outletId}/calendar-events", """{"title":"Libur","eventType":"holiday","date":"2026-12-25","isClosed":true,"description":"Teknisi datang"}""").jsonObject["id"]!!.jsonPrimitive.content
        val vm = s.get<app.order.OutletViewModel>().apply { handleIntent(app.order.LoadAll(s.outletId)) }
        compose.setContent { CompositionLocalProvider(LocalDensity provides Density(0.5f)) { OutletCalendar(s.outletId, vm) {} } }
        compose.await { compose.shown("Libur") }
        compose.onAllNodesWithContentDescription("Edit").onFirst().performClick()
        compose.await { compose.shown("Edit Jadwal Khusus") }
        compose.onNode(hasSetTextAction() and hasText("Libur")).performTextReplacement("Libur Natal")
        // A cleared note goes out as null and is cleared (the stand-in kept the old one, shown again on the next edit).
        compose.onNode(hasSetTextAction() and hasText("Teknisi datang")).performTextReplacement("")
        compose.withClockHeld {
            compose.onNodeWithText("Simpan").performClick()
            compose.await { compose.shown("Berhasil disimpan") }
        }
        val saved = s.call("GET", "/outlets/${s.outletId}/calendar-events").jsonArray.single().jsonObject
        assertEquals("Libur Natal" to null, saved["title"]!!.jsonPrimitive.content to saved["description"]?.jsonPrimitive?.contentOrNull)
        compose.await { !compose.shown("Berhasil disimpan") }
        s.call("DELETE", "/outlets/${s.outletId}/calendar-events/$id")
        compose.onAllNodesWithContentDescription("Edit").onFirst().performClick()
        compose.await { compose.shown("Edit Jadwal Khusus") }
        compose.withClockHeld {
            compose.onNodeWithText("Simpan").performClick()
            // Above the list (the save's error) and on the snackbar.
            compose.await { compose.onAllNodesWithText("Jadwal tidak ditemukan").fetchSemanticsNodes().size == 2 }
        }
        Unit
    }

    /** The shell's Outlets tab: the host's back (Escape) left the outlet's calendar and detail open; it now closes each in turn. */
    @Test(timeout = 120_000)
    fun hostBackLeavesTheCalendarThenTheDetail(): Unit = screenSession().use { s ->
        val back = BackDispatcher()
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), UserRole.OWNER, BottomTab.Outlets, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        compose.await { compose.shown("Outlet Utama (") }
        compose.onNodeWithText("Outlet Utama (", substring = true).performClick()
        compose.await { compose.shown("Detail Outlet") && compose.shown("Kapasitas Outlet") }
        compose.onNodeWithText("Outlet Calendar").performScrollTo().performClick()
        compose.await { compose.shown("Kalender Outlet") }
        compose.runOnIdle { back.back() }
        compose.await { compose.shown("Detail Outlet") && !compose.shown("Kalender Outlet") }
        compose.runOnIdle { back.back() }
        compose.await { !compose.shown("Detail Outlet") && compose.shown("REGISTERED OUTLETS") }
    }
    /**
     * From the Outlets tab (its bottom tab under the first commit's icon and label, NavScreenContent): back (Escape) from a searched
     * outlet's detail found the list's search and filter cleared (its view model was made anew); they stay.
     */
    @Test(timeout = 120_000)
    fun hostBackKeepsTheListsSearch(): Unit = screenSession().use { _ ->
        val back = BackDispatcher()
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), UserRole.OWNER, BottomTab.Outlets, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        compose.await { compose.shown("Outlet Utama (") }
        assertTrue(compose.tabIconShown("Outlets"))
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Utama")
        compose.onNodeWithText("Outlet Utama (", substring = true).performClick()
        compose.await { compose.shown("Detail Outlet") }
        compose.runOnIdle { back.back() }
        compose.await { compose.shown("REGISTERED OUTLETS") }
        compose.onNode(hasSetTextAction() and hasText("Utama")).assertExists()
    }
    /** Through the shell: the host's back (Escape) on the add-outlet flow's hours step did nothing; it goes back to the outlet details, as the step's arrow does. */
    @Test(timeout = 120_000)
    fun hostBackStepsBackInAddOutlet(): Unit = screenSession().use { _ ->
        val back = BackDispatcher()
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), UserRole.OWNER, BottomTab.Outlets, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        addOutletDetails()
        compose.runOnIdle { back.back() }
        compose.await { compose.shown("Outlet Information") && !compose.shown("Business Hours") }
    }
    /** An added outlet, then a new order there: the categories the add made for the outlet's recommended services were missing from the stored category list (its first page kept 30 minutes), so the order put each service under "Lainnya"; "Go to Outlets" drops it. */
    @Test(timeout = 120_000)
    fun addedOutletsCategoriesAreRead(): Unit = screenSession().use { s ->
        val categories = s.get<app.auth4.CategoryRepository>()
        kotlinx.coroutines.runBlocking { categories.loadCategories(1) }
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Outlets, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        addOutletDetails()
        compose.onNodeWithText("Continue").performClick()
        // The recommended services loaded and picked.
        compose.await { compose.shown(" selected") && !compose.shown("0/") }
        compose.onNodeWithText("Continue").performClick()
        compose.await { compose.shown("Create Outlet") }
        compose.onNodeWithText("Create Outlet").performClick()
        compose.await { compose.shown("Go to Outlets") }
        compose.onNodeWithText("Go to Outlets").performClick()
        compose.await { compose.shown("Outlet Lima (") }
        val added = s.call("GET", "/provider_outlets").jsonArray.single { it.jsonObject["code"]!!.jsonPrimitive.content == "OL5" }.jsonObject["id"]!!.jsonPrimitive.content
        val loaded = kotlinx.coroutines.runBlocking { categories.loadCategories(1) } as app.result.Success
        assertTrue(loaded.value.items.any { it.outletId == added })
    }

    /** From the Outlets tab, "Tambah Outlet" and the outlet details filled in, on to the business hours. */
    private fun addOutletDetails() {
        // The card is tapped once the list has landed: its outlet's row then comes above the card, which a tap landing meanwhile missed.
        compose.await { compose.shown("Tambah Outlet") && compose.shown("Outlet Utama (") }
        compose.onNodeWithText("Tambah Outlet").performClick()
        compose.await { compose.shown("Outlet Information") }
        listOf("Outlet Lima", "OL5", "81277776666").forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(text) }
        listOf("Select Province" to "DKI Jakarta", "Select City" to "Jakarta Selatan", "Select District" to "Tebet", "Select Subdistrict" to "Manggarai").forEach { (field, pick) ->
            // Tapped once on: the province's field reads "Select Province" while off, before the country has landed.
            compose.await { compose.onAllNodesWithText(field).fetchSemanticsNodes().any { !it.config.contains(SemanticsProperties.Disabled) } }
            compose.onNodeWithText(field).performScrollTo().performClick()
            compose.await { compose.shown(pick) }
            compose.onNodeWithText(pick).performClick()
            compose.await { !compose.shown(field) }
        }
        compose.onAllNodes(hasSetTextAction())[3].performScrollTo().performTextInput("12850")
        compose.onAllNodes(hasSetTextAction())[4].performScrollTo().performTextInput("Jl. Lima 5")
        compose.onNodeWithText("Continue").performClick()
        compose.await { compose.shown("Business Hours") }
    }

    /** (fault) Settings › Outlet Info's details and capacity of the outlet switched away from, answered after the newly active one's (a slow network), stood under it. */
    @Test(timeout = 120_000)
    fun infoAnsweredAfterAnOutletSwitchStaysOut(): Unit = screenSession().use { s ->
        val second = s.call("POST", "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"K2"}}""").jsonObject["outletId"]!!.jsonPrimitive.content
        val session = s.get<SessionManager>()
        s.get<OutletViewModel2>().handleIntent(RefreshOutlets)
        s.await(session.outlets) { list -> list.any { it.id == second } }
        // An order in work at the first outlet, which its capacity counts.
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":8000}]}""")
        val asked = AtomicInteger()
        val answer = CompletableDeferred<Unit>()
        s.get<ProviderOutletApi>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            val path = context.url.encodedPath
            if (path.endsWith("/outlets/${s.outletId}/info") || path.endsWith("/outlets/${s.outletId}/capacity")) { asked.incrementAndGet(); answer.await() }
        }
        compose.setContent { OutletInfoArea(onBack = {}) }
        compose.await { asked.get() == 2 }
        // The drawer's outlet switch (ScreenCallbacks 6) makes the other outlet the active one.
        runBlocking { session.selectOutlet(second) }
        compose.await { compose.shown("Outlet Kedua") && compose.shown("Pesanan aktif: 0") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("Outlet Utama") || compose.shown("Pesanan aktif: 1") })
    }

    /** (fault) Settings › Outlet Info's hours and calendar events of the outlet switched away from, answered after the newly active one's (a slow network), stood under it. */
    @Test(timeout = 120_000)
    fun hoursAndEventsAnsweredAfterAnOutletSwitchStayOut(): Unit = screenSession().use { s ->
        val second = s.call("POST", "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"K2"}}""").jsonObject["outletId"]!!.jsonPrimitive.content
        val session = s.get<SessionManager>()
        s.get<OutletViewModel2>().handleIntent(RefreshOutlets)
        s.await(session.outlets) { list -> list.any { it.id == second } }
        for ((outlet, hours, title) in listOf(Triple(s.outletId, "07:30", "Libur Utama"), Triple(second, "09:15", "Libur Kedua"))) {
            s.call("PUT", "/outlets/$outlet/operating-hours", """{"hours":[{"day":"tue","isClosed":false,"openTime":"$hours","closeTime":"20:00"}]}""")
            s.call("POST", "/outlets/$outlet/calendar-events", """{"title":"$title","eventType":"holiday","date":"2026-12-25","isClosed":true}""")
        }
        val asked = AtomicInteger()
        val answer = CompletableDeferred<Unit>()
        s.get<ProviderOutletApi>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            val path = context.url.encodedPath
            if (path.endsWith("/outlets/${s.outletId}/operating-hours") || path.endsWith("/outlets/${s.outletId}/calendar-events")) { asked.incrementAndGet(); answer.await() }
        }
        compose.setContent { OutletInfoArea(onBack = {}) }
        compose.await { asked.get() == 2 }
        runBlocking { session.selectOutlet(second) }
        compose.await { compose.shown("09:15-20:00") && compose.shown("Libur Kedua") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("07:30") || compose.shown("Libur Utama") })
    }
}
