package app.ui.screens

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.performScrollToNode
import app.await
import app.screenSession
import app.shown
import app.navigation2.BottomTab
import app.navigation2.MainTabsComponent
import app.staff2.UserRole
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** (faults) the order detail adds the service fee to its totals, and the host's back (Escape) closes the item processing, then the detail; the driver rows. */
class OrderDetailBackTest {
    @get:Rule
    val compose = createComposeRule()

    /** The totals left the fee out (Subtotal and Ongkir did not add up to Total), and the host's back did nothing on either screen
     *  (the detail known by its bar's title, the first commit's "Order Detail", ForgotPasswordResponseDto case 23). */
    @Test(timeout = 120_000)
    fun totalsHoldTheFeeAndBackClosesEachScreen(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","platformFee":5000,
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        val back = BackDispatcher()
        compose.setContent { OrdersTab({}, back) }
        compose.await { compose.shown("Rina") }
        compose.onNodeWithText("Rina").performClick()
        compose.await { compose.shown("Kiloan") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Service Fee"))
        compose.await { compose.shown("Rp 5.000") && compose.shown("Rp 62.000") }
        compose.onNodeWithText("Proses Item").performClick()
        compose.await { compose.shown("Menunggu") }
        compose.runOnIdle { back.back() }
        compose.await { compose.shown("Order Detail") && !compose.shown("Menunggu") }
        compose.runOnIdle { back.back() }
        compose.await { !compose.shown("Order Detail") && compose.shown("Rina") }
    }

    /** The detail of an order tapped on Home's dashboard had no host's back: Escape left it open. Over it, the open drawer
     *  closes first (Escape closed the detail under the drawer and left the drawer open). */
    @Test(timeout = 120_000)
    fun backClosesTheDrawerThenHomesOrderDetail(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000}]}""")
        val back = BackDispatcher()
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        compose.await { compose.shown("Pending: 1") }
        // The order lists load after the figures: their row is scrolled to once it has landed.
        compose.await { runCatching { compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Kepatuhan SLA"))).performScrollToNode(hasText("· Rina", substring = true)) }.isSuccess }
        compose.onAllNodesWithText("· Rina", substring = true).onFirst().performClick()
        compose.await { compose.shown("Order Detail") }
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.runOnIdle { back.back() }
        compose.waitForIdle()
        assertTrue(compose.shown("Order Detail"))
        compose.runOnIdle { back.back() }
        compose.await { !compose.shown("Order Detail") && compose.shown("Cashier Dashboard") }
    }
    /** Back (Escape) from an order opened on Home's dashboard found the period chips back on Hari Ini (the figures' view model was made anew); the picked period stays. */
    @Test(timeout = 120_000)
    fun backFromHomesOrderDetailKeepsThePeriod(): Unit = screenSession(noon = true).use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000}]}""")
        val back = BackDispatcher()
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), UserRole.OWNER, BottomTab.Home, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        compose.await { compose.shown("Pending: 1") }
        compose.onNodeWithText("Minggu Ini").performClick()
        compose.await { runCatching { compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Kepatuhan SLA"))).performScrollToNode(hasText("· Rina", substring = true)) }.isSuccess }
        compose.onAllNodesWithText("· Rina", substring = true).onFirst().performClick()
        compose.await { compose.shown("Order Detail") }
        // Here by the bar's back arrow (the first commit's ForgotPasswordResponseDto case 24, "Back").
        compose.onNodeWithContentDescription("Back").performClick()
        compose.await { !compose.shown("Order Detail") && compose.shown("Cashier Dashboard") }
        compose.onNode(hasText("Minggu Ini") and isSelected()).assertExists()
    }
    /** The reschedule sheet: Tab in the new day's field put a tab there, so the reason typed next went into the day, which then did not parse ("Tanggal tidak valid"); Tab moves on to the reason. */
    @OptIn(ExperimentalTestApi::class)
    @Test(timeout = 120_000)
    fun tabLeavesTheRescheduleDayWhole(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        val delivery = s.create("/order_deliveries", """{"orderId":"$orderId","scheduledDate":"2026-12-22","addressLine":"Jl. Mawar 1","contactName":"Rina","contactPhone":"0816"}""")
        compose.setContent { OrderDetailScreen(orderId, {}) }
        compose.await { compose.shown("Jadwal Ulang") }
        compose.onNodeWithText("Jadwal Ulang").performClick()
        compose.await { compose.shown("Tanggal Baru (YYYY-MM-DD)") }
        val day = compose.onNode(hasSetTextAction() and hasText("Tanggal Baru", substring = true))
        day.performClick()
        day.performTextInput("2026-12-30")
        day.performKeyInput { pressKey(Key.Tab) }
        compose.onNode(isFocused() and hasSetTextAction()).performTextInput("Pelanggan minta")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { s.call("GET", "/order_deliveries/$delivery").jsonObject["reschedule_reason"]?.jsonPrimitive?.content == "Pelanggan minta" }
    }

    /** Assign Driver Pengiriman lists the online drivers as the first commit's rows (LazyItemLambda2 kind 0: name, phone
     *  and vehicle, status), not names alone; a tapped row assigns that driver to the order's delivery. */
    @Test(timeout = 120_000)
    fun driverRowAssignsTheDelivery(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        val delivery = s.create("/order_deliveries", """{"orderId":"$orderId","scheduledDate":"2026-12-22","addressLine":"Jl. Mawar 1","contactName":"Rina","contactPhone":"0816"}""")
        s.create("/agents", """{"user_id":"u-drv","agent_code":"DRV1","full_name":"Joko","phone":"0817","license_plate":"B 1234 XY","status":"active","online_status":"online"}""")
        compose.setContent { OrderDetailScreen(orderId, {}) }
        compose.await { compose.shown("Kiloan") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Assign Driver Pengiriman"))
        compose.onNodeWithText("Assign Driver Pengiriman").performClick()
        compose.await { compose.shown("0817 · B 1234 XY") }
        compose.onNodeWithText("Joko").performClick()
        compose.await { s.call("GET", "/order_deliveries/$delivery").jsonObject["agentId"]?.jsonPrimitive?.content != null }
    }

    /** The photo box's Take Photo asks for the camera's permission; granted (the first commit's ActionDispatcher 6), the
     *  host's camera takes the picture into its file, which is uploaded as a photo before processing. */
    @Test(timeout = 120_000)
    fun takenPhotoIsUploaded(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val id = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        val photo = java.io.File.createTempFile("photo", ".jpg").apply { deleteOnExit() }
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(32, 24, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        System.setProperty("host.photo", photo.path)
        try {
            compose.setContent { OrderDetailScreen(id, {}) }
            compose.await { compose.shown("Kiloan") }
            compose.onNodeWithContentDescription("Add Photo").performClick()
            compose.await { compose.shown("Take Photo") }
            compose.onNodeWithText("Take Photo").performClick()
            compose.await { s.call("GET", "/orders/$id/detail").jsonObject["photos"]!!.jsonArray.size == 1 && compose.shown("1 FOTO") }
        } finally {
            System.clearProperty("host.photo")
        }
    }

    /** On a phone in Jakarta (UTC+7): the status history (Riwayat Status) shows when the order was made on the phone's clock (it showed UTC's). */
    @Test(timeout = 120_000)
    fun historyShowsThePhonesTime(): Unit = screenSession().use { s ->
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Jakarta"))
        try {
            val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
            val id = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000}]}""")
                .jsonObject["orderId"]!!.jsonPrimitive.content
            val made = s.call("GET", "/order_status_timelines?order_id=$id").jsonArray[0].jsonObject["occurredAt"]!!.jsonPrimitive.content
            val local = kotlinx.datetime.Instant.parse(made).toLocalDateTime(kotlinx.datetime.TimeZone.currentSystemDefault())
            val time = "%02d:%02d".format(local.hour, local.minute)
            compose.setContent { OrdersTab({}, BackDispatcher()) }
            compose.await { compose.shown("Rina") }
            compose.onNodeWithText("Rina").performClick()
            compose.await { compose.shown("Kiloan") }
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Pesanan dibuat"))
            compose.await { compose.shown("${local.dayOfMonth} ${receipt.DateFormatter.MONTH_NAMES[local.monthNumber - 1]} ${local.year} • $time") }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** The operator's note on an item (completed with notes) shows in the owner's status history (it showed the change alone). */
    @Test(timeout = 120_000)
    fun historyShowsTheItemsNote(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val id = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        val item = s.call("GET", "/order_items?order_id=$id").jsonArray[0].jsonObject["id"]!!.jsonPrimitive.content
        s.call("POST", "/order-items/$item/processing-transition", """{"toStatus":"ready","notes":"Noda hilang"}""")
        compose.setContent { OrdersTab({}, BackDispatcher()) }
        compose.await { compose.shown("Rina") }
        compose.onNodeWithText("Rina").performClick()
        compose.await { compose.shown("Kiloan") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Kiloan: ready"))
        compose.await { compose.shown("Noda hilang") }
    }

    /** The conditions sheet's chips carry the first commit's labels (app.form.ContentLambda's condition form); the one picked is saved for its item. */
    @Test(timeout = 120_000)
    fun conditionPickedInTheSheetIsSaved(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val id = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        compose.setContent { OrdersTab({}, BackDispatcher()) }
        compose.await { compose.shown("Rina") }
        compose.onNodeWithText("Rina").performClick()
        compose.await { compose.shown("Kiloan") }
        compose.onNodeWithText("Kondisi Barang").performClick()
        compose.await { compose.shown("Simpan Kondisi") && compose.onAllNodesWithText("Bernoda").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Bernoda")[1].performClick()
        compose.onNodeWithText("Simpan Kondisi").performClick()
        compose.await { s.call("GET", "/order_items?order_id=$id").jsonArray.map { it.jsonObject["conditionOnReceipt"]!!.jsonPrimitive.content }.sorted() == listOf("good", "stained") }
    }
}
