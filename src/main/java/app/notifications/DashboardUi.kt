package app.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.navigation.NavItem
import app.api.MarkAllReadResponse
import app.api.NotificationClient
import app.http.ApiRequest
import app.pagination.BackendSingleResponse
import app.result.Result2
import finance.Notification
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/** Shared dashboard and shell composables. */
object DashboardUi {
    @JvmStatic
    fun getCameraAltIcon(): ImageVector = Icons.Filled.CameraAlt

    @JvmStatic
    fun summaryIcon(): ImageVector = Icons.Filled.Summarize

    /**
     * One entry of the navigation drawer: the item's icon and label, highlighted while selected,
     * with a dot badge when showBadge is set. A disabled entry ignores clicks.
     */
    @JvmStatic
    @Composable
    fun showLogoutButton(
        item: NavItem,
        selected: Boolean,
        onClick: () -> Any?,
        showBadge: Boolean = false,
        enabled: Boolean = true,
    ) {
        NavigationDrawerItem(
            label = { Text(item.label) },
            icon = { Icon(item.icon, contentDescription = null) },
            selected = selected,
            onClick = { if (enabled) onClick() },
            badge = if (showBadge) ({ Badge() }) else null,
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
        )
    }

    /** The signed-in user's unread notification count (GET notifications/unread-count). */
    suspend fun fetchUnreadCount(api: NotificationClient): Result2<Int?> = with(api) {
        httpClient.send(notificationRequest(api, "unread-count", HttpMethod.Get)) { response ->
            response.body<BackendSingleResponse<JsonObject>>().data["count"]?.jsonPrimitive?.intOrNull
        }
    }

    /** Marks every notification of the signed-in user read (POST notifications/read-all). */
    suspend fun markAllRead(api: NotificationClient): Result2<MarkAllReadResponse> = with(api) {
        httpClient.send(notificationRequest(api, "read-all", HttpMethod.Post)) { response -> response.body<MarkAllReadResponse>() }
    }

    /** Marks one notification read (POST notifications/{id}/read). */
    suspend fun markNotificationRead(api: NotificationClient, notificationId: String): Result2<Notification> = with(api) {
        httpClient.send(notificationRequest(api, "$notificationId/read", HttpMethod.Post)) { response ->
            response.body<BackendSingleResponse<Notification>>().data
        }
    }

    private fun <R> notificationRequest(api: NotificationClient, path: String, method: HttpMethod): ApiRequest<R> =
        ApiRequest.Get(endpoint = "${api.getResourcePath()}/$path", timeoutMillis = 30_000L, requestId = api.generateRequestId(), method = method)

    /** A tappable row: [icon] on a badge in [backgroundColor]/[contentColor], [title] over [subtitle]. */
    @JvmStatic
    @Composable
    fun iconCard(icon: ImageVector, backgroundColor: Long, contentColor: Long, title: String, subtitle: String, onClick: () -> Unit) =
        app.receipt.formField(title, subtitle, icon, backgroundColor, contentColor, androidx.compose.ui.Modifier.clickable(onClick = onClick))
}

