package app.notification.settings

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.AppSession
import app.await
import app.navigation2.BottomTab
import app.order.placeOrder
import app.navigation2.MainTabsComponent
import app.screenSession
import app.shown
import app.staff2.UserRole
import app.ui.screens.DispatchLambda
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The inbox (the program's Koin graph's view model) loads the user's notifications with the unread count, marks one read and filters to the unread. */
class NotificationInboxTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun loadsMarksReadAndFiltersUnread() = AppSession(noon = true).use { s ->
        // Each submitted order notifies the provider's logins.
        for (name in listOf("Rina", "Tono")) {
            val customer = s.create("/customers", """{"name":"$name","phone":"08$name"}""")
            s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":2,"unitPrice":8000}]}""")
        }
        val vm = s.get<NotificationSettingsViewModel>()
        fun await(check: (NotificationInboxState) -> Boolean) = runBlocking { withTimeout(10_000) { vm.state.first(check) } }

        vm.handleIntent(Refresh)
        val loaded = await { !it.isLoading && it.allNotifications.size == 2 && it.unreadCount == 2 }
        // Both were sent just now: the inbox groups them under Today.
        assertEquals(listOf(DateBucket.Today to 2), loaded.groupedNotifications.map { it.group to it.notifications.size })

        val first = loaded.allNotifications.first()
        vm.handleIntent(MarkAsRead(first.id))
        val read = await { it.unreadCount == 1 }
        assertEquals(listOf(true, false), read.allNotifications.map { it.readAt != null })

        // The inbox's filter chips send the filter through ReducerLambda kind 1 (onIntent).
        app.navigation2.ReducerLambda<String, Unit>(vm, 1)("Unread")
        val unread = await { !it.isLoading && it.selectedFilter == FilterMode.Unread && it.allNotifications.size == 1 }
        assertEquals(loaded.allNotifications[1].id, unread.allNotifications.single().id)
    }

    /**
     * Under Unread, a notification read while the inbox reloads (back from its order over a slow network) leaves the list once
     * the mark lands: the reload, answered before the mark had landed, listed it as unread, and the mark kept it there as read.
     */
    @Test
    fun readDuringAReloadLeavesTheUnreadList() = AppSession().use { s ->
        for (name in listOf("Rina", "Tono")) {
            val customer = s.create("/customers", """{"name":"$name","phone":"08$name"}""")
            s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":2,"unitPrice":8000}]}""")
        }
        val vm = s.get<NotificationSettingsViewModel>()
        vm.handleIntent(SelectFilter(FilterMode.Unread))
        val both = s.await(vm.state) { !it.isLoading && it.allNotifications.size == 2 }.allNotifications
        // The mark is held at the client until the reload has answered.
        val held = kotlinx.coroutines.CompletableDeferred<Unit>()
        vm.appApi.httpClient.sendPipeline.intercept(io.ktor.client.request.HttpSendPipeline.Monitoring) {
            if (context.method != io.ktor.http.HttpMethod.Get) held.await()
        }
        vm.handleIntent(MarkAsRead(both[0].id))
        vm.handleIntent(Refresh)
        s.await(vm.state) { !it.isLoading && it.allNotifications.size == 2 && it.unreadCount == 2 }
        held.complete(Unit)
        assertEquals(listOf(both[1].id), s.await(vm.state) { it.allNotifications.size == 1 }.allNotifications.map { it.id })
    }

    /** An unread notification past a first page of read ones still shows under the Unread filter (the emptied page showed none). */
    @Test
    fun unreadPastAReadPageShows() = AppSession().use { s ->
        val me = s.call("GET", "/auth/me").jsonObject["id"]!!.jsonPrimitive.content
        val old = s.create("/notifications", """{"userId":"$me","title":"Lama","body":"belum dibaca"}""")
        for (n in 1..20) s.call("POST", "/notifications/${s.create("/notifications", """{"userId":"$me","title":"Baru $n","body":"x"}""")}/read")
        val vm = s.get<NotificationSettingsViewModel>()
        vm.handleIntent(SelectFilter(FilterMode.Unread))
        assertEquals(listOf(old), s.await(vm.state) { it.allNotifications.isNotEmpty() }.allNotifications.map { it.id })
    }

    /** A notification that comes while the inbox is open pushes the first page's last one onto the next: loading more showed it twice (the list's keys clashed and the app stopped). */
    @Test
    fun loadMoreAfterANewOneShowsEachOnce() = AppSession().use { s ->
        val me = s.call("GET", "/auth/me").jsonObject["id"]!!.jsonPrimitive.content
        repeat(21) { s.create("/notifications", """{"userId":"$me","title":"Lama $it","body":"x"}""") }
        val vm = s.get<NotificationSettingsViewModel>()
        vm.handleIntent(Refresh)
        s.await(vm.state) { !it.isLoading && it.allNotifications.size == 20 }
        s.create("/notifications", """{"userId":"$me","title":"Baru","body":"x"}""")
        vm.handleIntent(InboxIntent.LoadMore)
        val ids = s.await(vm.state) { !it.isLoading && it.currentPage == 2 }.allNotifications.map { it.id }
        assertEquals(21, ids.size)
        assertEquals(ids.distinct(), ids)
    }

    /**
     * An order's notification tapped in the Notifications tab opens that order's detail (the tap only marked it read); back
     * returns to the inbox under its filter (it was All again); the inbox bar's back goes Home.
     */
    @Test(timeout = 120_000)
    fun tappedOrderNotificationOpensTheOrder(): Unit = screenSession().use { s ->
        for (name in listOf("Rina", "Tono")) {
            val customer = s.create("/customers", """{"name":"$name","phone":"08$name","outletId":"${s.outletId}"}""")
            s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Selimut $name","quantity":1,"unitPrice":25000}]}""")
        }
        val back = BackDispatcher()
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), UserRole.OWNER, BottomTab.Notifications, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        compose.await { compose.shown("Rina ·") }
        // The filter's menu (ScreenContentLambda2 scene 11) under its button, which names the filter shown.
        compose.onNodeWithText("All").performClick()
        compose.await { compose.shown("Unread") }
        compose.onNodeWithText("Unread").performClick()
        compose.await { compose.shown("Rina ·") && compose.shown("Tono ·") }
        compose.onAllNodesWithText("Rina ·", substring = true).onFirst().performClick()
        compose.await { compose.shown("Order Detail") && compose.shown("Selimut Rina") }
        compose.runOnIdle { back.back() }
        // Still under Unread: the one just read is gone.
        compose.await { !compose.shown("Order Detail") && compose.shown("Tono ·") && !compose.shown("Rina ·") }
        // The inbox's bar (the first commit's ComposableLambda kind 17): its back leaves for Home.
        compose.onAllNodesWithContentDescription("Kembali").onFirst().performClick()
        compose.await { compose.shown("Cashier Dashboard") && !compose.shown("Tono ·") }
    }

    /** A payment on an order (the detail's placeOrder) lands in the inbox as a payment that refers to its order. */
    @Test
    fun aPaymentLandsInTheInbox() = AppSession().use { s ->
        val customer = s.create("/customers", """{"name":"Sari","phone":"0819"}""")
        val order = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":2,"unitPrice":8000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        val detail = s.get<app.order.OrderDetailViewModel>()
        detail.handleIntent(app.order.LoadOrder(order))
        s.await(detail.state) { !it.isLoading }
        detail.placeOrder(order, 16000, "cash")
        s.await(detail.state) { it.transitionSuccess != null }
        val vm = s.get<NotificationSettingsViewModel>()
        vm.handleIntent(Refresh)
        val paid = s.await(vm.state) { st -> st.allNotifications.any { it.notificationType is app.laundry.NotificationTypePayment } }
            .allNotifications.single { it.notificationType is app.laundry.NotificationTypePayment }
        assertEquals("order" to order, paid.referenceType to paid.referenceId)
    }
}
