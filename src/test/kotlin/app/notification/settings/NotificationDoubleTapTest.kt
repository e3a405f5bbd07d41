/*
 * Checks that two taps on the inbox's mark-all-read control, made while the frame clock is held,
 * send exactly one POST. It counts POSTs at the notification client's send pipeline and gives a
 * second one a further second to appear.
 */
package app.notification.settings

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createComposeRule
import app.await
import app.notification.ui.NotificationInboxScreen
import app.screenSession
import app.seen
import app.shown
import app.withClockHeld
import app.tapTwice
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A double tap on the inbox's mark all read, both taps before the screen draws again, sends it once. */
class NotificationDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun doubleTapOnMarkAllReadSendsOnce(): Unit = screenSession().use { s ->
        val me = s.call("GET", "/auth/me").jsonObject["id"]!!.jsonPrimitive.content
        // Two notifications for the user that /auth/me returns, so the inbox has unread ones to
        // mark.
        for (n in 1..2) s.create("/notifications", """{"userId":"$me","title":"Pesanan $n","body":"baru"}""")
        val posts = AtomicInteger()
        // Only POSTs are counted, so the GETs that load the inbox never add to the count.
        s.get<app.api.NotificationClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Post) posts.incrementAndGet() }
        compose.setContent { NotificationInboxScreen() }
        compose.await { compose.shown("Pesanan 2") }
        // With the clock held, no frame is drawn between the taps, so the second tap meets the
        // same enabled button as the first.
        compose.withClockHeld {
            tapTwice(compose.onNode(hasClickAction() and hasContentDescription("Tandai Semua Dibaca", substring = true)))
            compose.await { posts.get() > 0 }
        }
        // A second mark, had one gone, would have been sent beside the first.
        compose.seen(1_000) { posts.get() > 1 }
        assertEquals(1, posts.get())
    }
}
