package app.customer

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.await
import app.customer.ui.CustomersArea
import app.screenSession
import app.seen
import app.shown
import app.withClockHeld
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.mp.KoinPlatform

class CustomerListResetTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A search set on the filter screen narrows the customer list; the list's Reset drops it with the filters and
     * shows the whole list from its top (the row in view stayed in view, the newer rows above it out of sight).
     */
    @Test
    fun resetClearsTheSearch(): Unit = screenSession().use { s ->
        for ((i, name) in ((10..24).map { "Pelanggan $it" } + "Budi").withIndex()) s.create("/customers", """{"providerId":"${s.providerId}","name":"$name","phone":"0811$i"}""")
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Budi") }
        // Beside the bar (Menu, "Pelanggan", Segmen): the filter (a search icon) and Tambah.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Tambah")) and !hasContentDescription("Menu") and !hasContentDescription("Segmen")).performClick()
        compose.await { compose.shown("Terapkan") }
        compose.onNode(hasSetTextAction()).performTextInput("Pelanggan")
        compose.onNodeWithText("Terapkan").performClick()
        compose.await { compose.shown("Filter: \"Pelanggan\"") && compose.shown("Pelanggan 24") && !compose.shown("Budi") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Pelanggan 10"))
        compose.onNodeWithText("Reset").performClick()
        compose.await { compose.shown("Budi") }
    }

    /** The filter screen's Tier sheet lists the tiers as the first commit's option labels (CardContentRenderer); a picked one becomes the list's tier filter. */
    @Test
    fun tierSheetPicksATier(): Unit = screenSession().use { s ->
        s.create("/customers", """{"providerId":"${s.providerId}","name":"Budi","phone":"08119"}""")
        val vm = s.get<CustomerCrmViewModel>()
        KoinPlatform.getKoin().declare(vm, allowOverride = true)
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Budi") }
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Tambah")) and !hasContentDescription("Menu") and !hasContentDescription("Segmen")).performClick()
        compose.await { compose.shown("Terapkan") }
        compose.onNodeWithText("Tier").performClick()
        compose.await { compose.shown("Tingkat Pelanggan") && compose.shown("Gold") }
        compose.onNodeWithText("Gold").performClick()
        compose.await { vm.state.value.selectedTierFilter == "gold" }
    }

    /**
     * (fault) a search answered after the list's Reset put its rows back over the whole list (the older search's load
     * ran on), with no search shown; so it did when a next page was asked beside that load as the list opened
     * (the short Ditandai list), the Reset dropping the page only.
     */
    @Test(timeout = 120_000)
    fun searchAnsweredAfterTheResetLeavesTheWholeList(): Unit = screenSession().use { s ->
        flaggedOnTheFilterScreen(s)
        val answer = CompletableDeferred<Unit>()
        s.get<app.api.CustomerApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.url.parameters["search"] == "Rahmat") answer.await() }
        compose.onNode(hasSetTextAction()).performTextInput("Rahmat")
        compose.onNodeWithText("Terapkan").performClick()
        compose.await { compose.shown("Filter: \"Rahmat\"") }
        compose.onNodeWithText("Reset").performClick()
        compose.await { !compose.shown("Filter:") && compose.shown("Pelanggan 31") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { !compose.shown("Pelanggan 31") })
    }

    /**
     * (fault) a filter applied over a slow network: the next page asked as the list opened, beside its reload,
     * and the page asked again once the reload landed, were both added (Rahmat Saputra twice), and the list's duplicate key
     * closed the window.
     */
    @Test(timeout = 120_000)
    fun nextPageAskedBesideTheReloadIsAddedOnce(): Unit = screenSession().use { s ->
        val vm = flaggedOnTheFilterScreen(s)
        // From the filter's Terapkan on, second pages answer when the test lets them (a slow network).
        val answer = CompletableDeferred<Unit>()
        s.get<app.api.CustomerApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.url.parameters["page"] == "2") answer.await() }
        val before = vm.state.value.customers
        compose.onNodeWithText("Terapkan").performClick()
        // The list's reload (its first page) has landed, and a next page is on its way.
        compose.await { vm.state.value.run { customers !== before && isLoading } }
        answer.complete(Unit)
        compose.await { compose.shown("Rahmat Saputra") }
        assertFalse(compose.seen(2_000) { compose.onAllNodesWithText("Rahmat Saputra").fetchSemanticsNodes().size > 1 })
    }

    /**
     * 24 customers (Rahmat Hidayat flagged on the list's first page, Rahmat Saputra on its second), the list, its filter
     * screen, and Ditandai chosen there, its first page (one row) landed; the screen's view model.
     */
    private fun flaggedOnTheFilterScreen(s: app.AppSession): CustomerCrmViewModel {
        for ((i, name) in (listOf("Rahmat Saputra") + (10..31).map { "Pelanggan $it" } + "Rahmat Hidayat").withIndex())
            s.create("/customers", """{"providerId":"${s.providerId}","name":"$name","phone":"0813$i","isFlagged":${name.startsWith("Rahmat")}}""")
        val vm = s.get<CustomerCrmViewModel>()
        KoinPlatform.getKoin().declare(vm, allowOverride = true)
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Rahmat Hidayat") }
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Tambah")) and !hasContentDescription("Menu") and !hasContentDescription("Segmen")).performClick()
        compose.await { compose.shown("Terapkan") }
        compose.onNodeWithText("Ditandai").performClick()
        compose.await { vm.state.value.run { selectedFlagFilter == CustomerFlagFilter.Flagged && customers.size == 1 && hasNext && !isLoading } }
        return vm
    }

    /** The list's Segmen action opens the segment dashboard, loaded as it opens (the first commit's ActionLambda2 26). */
    @Test
    fun segmentDashboardLoadsAsItOpens(): Unit = screenSession().use { s ->
        for ((i, name) in listOf("Ani", "Budi", "Cici").withIndex()) s.create("/customers", """{"providerId":"${s.providerId}","name":"$name","phone":"0812$i"}""")
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Cici") }
        compose.onNode(hasContentDescription("Segmen")).performClick()
        compose.await { compose.shown("Total Pelanggan") && compose.onAllNodesWithText("3").fetchSemanticsNodes().isNotEmpty() }
    }

    /** The list's bar (the first commit's, "Pelanggan"): Segmen opens the segment dashboard, Menu leaves the list. */
    @Test
    fun barOpensSegmentsAndLeavesByMenu(): Unit = screenSession().use {
        var left = false
        compose.setContent { CustomersArea(onBack = { left = true }) }
        compose.await { compose.shown("Pelanggan") }
        compose.onNodeWithContentDescription("Segmen").performClick()
        compose.await { compose.shown("Segmen Pelanggan") }
        compose.onNodeWithContentDescription("Kembali").performClick()
        compose.await { compose.shown("Tambah") }
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.await { left }
    }

    /** With more customers than a page (20), scrolling to the list's end loads the next page. */
    @Test(timeout = 120_000)
    fun scrollingToTheEndLoadsTheNextPage(): Unit = screenSession().use { s ->
        for (i in 10..34) s.create("/customers", """{"providerId":"${s.providerId}","name":"Pelanggan $i","phone":"08112$i"}""")
        // The screen's own view model (a Koin factory), so that the test reads its pages.
        val vm = s.get<CustomerCrmViewModel>()
        KoinPlatform.getKoin().declare(vm, allowOverride = true)
        // Waited for with the screen's frames running, as the app's are.
        fun awaitState(check: (CustomerCrmState) -> Boolean) = runCatching { compose.await { check(vm.state.value) } }.getOrElse {
            vm.state.value.run { throw AssertionError("${customers.size} rows, page $currentPage, next $hasNext, loading $isLoading, revalidating $isRevalidating") }
        }
        compose.setContent { CustomersArea(onBack = {}) }
        awaitState { it.customers.size == 20 && it.hasNext && !it.isLoading && !it.isRevalidating }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(19)
        awaitState { it.customers.size == 25 && !it.hasNext }
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(25)
        compose.await { compose.shown("Menampilkan 25 pelanggan") }
    }

    /** A customer saved on the list's Tambah form stands in the list it returns to. */
    @Test
    fun addedCustomerShowsInTheList(): Unit = screenSession().use { s ->
        // More rows than the screen shows, so that the list can scroll.
        for (i in 10..30) s.create("/customers", """{"providerId":"${s.providerId}","name":"Pelanggan $i","phone":"08110$i"}""")
        // The list's reload after the save answers late, as over a real network: the list first draws the rows it held.
        var saved = false
        s.get<app.api.CustomerApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Before) {
            if (context.method == HttpMethod.Post) saved = true else if (saved) kotlinx.coroutines.delay(500)
        }
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Pelanggan 30") }
        compose.onNodeWithText("Tambah").performClick()
        compose.await { compose.shown("Nama Lengkap *") }
        compose.onNodeWithText("Masukkan nama lengkap").performTextInput("Dodi")
        compose.onNodeWithText("812 3456 7890").performTextInput("812345")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("Pelanggan 30") && compose.shown("Dodi") }
    }

    /**
     * The Tambah form's number is typed after the first commit's "+62", as on the new order's quick-add, and
     * stored as that stores it: "813…" as "+62813…", so the quick-add's customer is not made twice; "0812…" as "+62812…".
     */
    @Test
    fun typedPhoneIsStoredWithTheCountryPrefix(): Unit = screenSession().use { s ->
        s.create("/customers", """{"providerId":"${s.providerId}","name":"Rina","phone":"+6281311112222"}""")
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Tambah") }
        compose.onNodeWithText("Tambah").performClick()
        compose.await { compose.shown("Nama Lengkap *") }
        assertTrue(compose.onAllNodesWithText("+62").fetchSemanticsNodes().isNotEmpty())
        compose.onNodeWithText("Masukkan nama lengkap").performTextInput("Wati")
        compose.onNodeWithText("812 3456 7890").performTextInput("813-1111-2222")
        compose.withClockHeld {
            compose.onNodeWithText("Simpan").performClick()
            compose.await { compose.shown("Nomor telepon sudah terdaftar") }
        }
        compose.onNodeWithText("813-1111-2222").performTextReplacement("0812-3456")
        compose.onNodeWithText("Simpan").performClick()
        fun wati() = backend.Db["customers"].all().find { it["providerId"]?.jsonPrimitive?.content == s.providerId && it["name"]?.jsonPrimitive?.content == "Wati" }
        compose.await { wati() != null }
        assertEquals("+628123456", wati()!!["phone"]!!.jsonPrimitive.content)
    }

    /** A customer's card dates the last order by the device's day (it took the UTC day, a day off early or late in it). */
    @Test
    fun lastOrderShowsThePhonesDay(): Unit = screenSession().use { s ->
        val zone = java.util.TimeZone.getDefault()
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(if (utcHour >= 10) "GMT+14:00" else "GMT-12:00"))
        try {
            val customer = s.create("/customers", """{"providerId":"${s.providerId}","name":"Rina","phone":"0811"}""")
            s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":10000}]}""")
            val day = java.time.LocalDate.now()
            compose.setContent { CustomersArea(onBack = {}) }
            compose.await { compose.shown("Terakhir: ${day.dayOfMonth} ${receipt.DateFormatter.MONTH_NAMES[day.monthValue - 1]} ${day.year}") }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
