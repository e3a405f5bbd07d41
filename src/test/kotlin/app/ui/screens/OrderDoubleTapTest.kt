package app.ui.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.await
import app.navigation2.BottomTab
import app.navigation2.MainTabsComponent
import app.navigation2.OrderFlowSnapshot
import app.screenSession
import app.seen
import app.shown
import app.staff2.UserRole
import app.withClockHeld
import app.tapTwice
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** A double tap on a new order's or an order edit's save, both taps before the screen draws again, saves once. */
class OrderDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    /** The edit's Simpan Perubahan sends the order's changes once. */
    @Test(timeout = 120_000)
    fun doubleTapOnSaveChangesSendsThemOnce(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        val patches = AtomicInteger()
        s.get<app.api.OrderApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Patch && context.url.buildString().substringBefore('?').endsWith("/orders/$orderId")) patches.incrementAndGet()
        }
        var saved = false
        compose.setContent { EditOrderScreen(orderId, { saved = true }) }
        compose.await { compose.shown("Kiloan") }
        compose.onNodeWithText("8000").performTextReplacement("9000")
        compose.withClockHeld {
            doubleTap("Simpan Perubahan")
            compose.await { saved }
        }
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals(1, patches.get())
    }

    /** The quick add's Simpan adds the customer once; a phone already registered shows the backend's refusal in the dialog. */
    @Test(timeout = 120_000)
    fun doubleTapOnQuickAddMakesOneCustomer(): Unit = screenSession().use { s ->
        s.create("/customers", """{"name":"Rina","phone":"+62812345"}""")
        val posts = AtomicInteger()
        s.get<app.api.CustomerApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Post && context.url.buildString().substringBefore('?').endsWith("/customers")) posts.incrementAndGet()
        }
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        // The Home tab's New Order opens the flow with no customer chosen.
        compose.setContent { NewOrderHost(tabs, {}) { open -> androidx.compose.runtime.LaunchedEffect(Unit) { open() } } }
        compose.await { compose.shown("+ Baru") }
        compose.onNodeWithText("+ Baru").performClick()
        compose.await { compose.shown("Pelanggan Baru") }
        compose.onNodeWithText("Nama").performTextInput("Budi")
        compose.onNodeWithText("Telepon").performTextInput("812345")
        // The number is typed after the first commit's "+62" (ForgotPasswordResponseDto.PhonePrefixField).
        assertTrue(compose.shown("+62"))
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("Nomor telepon sudah terdaftar") }
        compose.onNodeWithText("Telepon").performTextReplacement("812346")
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { !compose.shown("Pelanggan Baru") }
        }
        // The stand-in refuses a second customer with the phone; a second save, had one gone, was sent beside the first.
        compose.seen(1_000) { posts.get() > 2 }
        assertEquals(2, posts.get())
        assertEquals(2, s.call("GET", "/customers").jsonArray.size)
    }

    /** The confirmation's Buat Pesanan places the order once, "Memproses..." while it is sent. */
    @Test(timeout = 120_000)
    fun doubleTapOnPlaceOrderMakesOneOrder(): Unit = screenSession().use { s ->
        val category = s.create("/service_categories", """{"providerId":"${s.providerId}","name":"Satuan","isActive":true}""")
        s.create("/provider_services", """{"providerId":"${s.providerId}","outletId":"${s.outletId}","categoryId":"$category",
            "name":"Bedcover","pricingType":"per_item","basePrice":25000,"isActive":true}""")
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        val submits = AtomicInteger()
        val answered = CompletableDeferred<Unit>()
        s.get<app.api.OrderApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Post && context.url.buildString().substringBefore('?').endsWith("/orders/submit")) { submits.incrementAndGet(); answered.await() }
        }
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        tabs.orderFlowSnapshot = OrderFlowSnapshot(customer = CreateOrderCustomer(customer, "Rina", "0816", "R"))
        compose.setContent { NewOrderHost(tabs, {}) {} }
        compose.await { compose.shown("Bedcover") }
        compose.onNodeWithText("Bedcover").performClick()
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.shown("Lanjut ·") }
        compose.onNodeWithText("Lanjut ·", substring = true).performClick()
        compose.await { compose.shown("Lanjut ke Pembayaran") }
        compose.onNodeWithText("Lanjut ke Pembayaran").performClick()
        compose.await { compose.shown("Uang Pas") }
        compose.onNodeWithText("Uang Pas").performScrollTo().performClick()
        compose.onNodeWithText("Bayar Sekarang").performClick()
        compose.await { compose.shown("Buat Pesanan") }
        compose.withClockHeld { doubleTap("Buat Pesanan") }
        // While the order is sent, the button says so (the first commit's CheckoutSectionLambda kind 2).
        compose.await { compose.shown("Memproses...") }
        answered.complete(Unit)
        compose.await { compose.shown("Pesanan Dibuat") }
        // The stand-in answers a repeated order number with its order; a second submit, had one gone, was sent beside the first.
        compose.seen(1_000) { submits.get() > 1 }
        assertEquals(1, submits.get())
        assertEquals(1, s.call("GET", "/orders").jsonArray.size)
    }

    /** Taps [text]'s button twice on the window's thread, as the app takes taps, both before the screen draws again. */
    private fun doubleTap(text: String) {
        tapTwice(compose.onNodeWithText(text))
    }
}
