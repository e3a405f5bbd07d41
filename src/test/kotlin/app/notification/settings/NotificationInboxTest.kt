package app.notification.settings

import app.TestMain
import android.app.Application
import app.address.CategoryComponents
import app.api.NotificationClient
import app.auth.ConnectivityMonitor
import app.cache2.NotificationsCache
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.config.EntityCacheStore
import app.database.AppDatabase
import backend.ApiFixture
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.file.Files
import java.util.Properties

/** J84: the inbox loads the user's notifications with the unread count, marks one read and filters to the unread. */
@OptIn(ExperimentalCoroutinesApi::class)
class NotificationInboxTest {
    @Test
    fun loadsMarksReadAndFiltersUnread() = ApiFixture().use { api ->
        System.setProperty("app.data.dir", Files.createTempDirectory("inbox").toString())
        CategoryComponents.sqlDriver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
        TestMain.unconfined()
        try {
            // Each submitted order notifies the provider's logins.
            for (name in listOf("Rina", "Tono")) runBlocking {
                val customer = api.create("customers", mapOf("name" to name, "phone" to "08$name"))
                api.http.post("${api.baseUrl}/api/v1/orders/submit") {
                    contentType(ContentType.Application.Json)
                    setBody(Json.parseToJsonElement("""{"customerId":"$customer","outletId":"o1","items":[{"itemName":"Kiloan","quantity":2,"unitPrice":8000}]}"""))
                }
            }
            val client = NotificationClient(api.http, api.baseUrl)
            val vm = NotificationSettingsViewModel(client, NotificationsCache(client, EntityCacheStore(), ConnectivityMonitor(Application())))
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
        } finally {
            TestMain.endSession()
        }
    }
}
