package app.customer

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.CityApi
import app.await
import app.customer.ui.CustomersArea
import app.screenSession
import app.seen
import app.shown
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/**
 * (fault) the profile's preferences and latest orders showed the stored codes ("satuan", "pickup_only", "pending"), not their
 * names; the preferences the edit form sets (fragrance, detergent, notes) showed nowhere on it.
 */
class CustomerProfileScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun preferencesAndOrdersShowTheirNames(): Unit = screenSession().use { s ->
        val sari = s.create("/customers", """{"name":"Sari","phone":"0812"}""")
        s.create("/customer_preferences", """{"customerId":"$sari","preferredServiceType":"satuan","preferredPickupMethod":"pickup_only","metadata":{"fragrance":"Lavender","detergent":"","notes":"Pisahkan putih"}}""")
        // Its number as the stand-in gives it (numbered across the test run: ORD-00001 only when no test before made an order).
        val number = s.call("POST", "/orders/submit", """{"customerId":"$sari","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":8000}]}""")
            .jsonObject["orderNumber"]!!.jsonPrimitive.content
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Sari") }
        compose.onNodeWithText("Sari").performClick()
        compose.await { compose.shown("PESANAN TERAKHIR") && compose.shown("PREFERENSI") }
        compose.onNodeWithText("Layanan: Satuan, penjemputan: Pickup Only").assertExists()
        // What the edit form's Pewangi, Deterjen and Catatan keep (a blank one not shown).
        compose.onNodeWithText("Pewangi: Lavender, Catatan: Pisahkan putih").assertExists()
        compose.onNodeWithText("$number · Pending").assertExists()
    }

    /**
     * (fault) the profile's tier card read the balance from the customer cached when the form saved it, as its
     * loyalty load ran beside the profile's own: after a completed order it showed "Saldo: 0 poin" beside the earned points.
     */
    @Test(timeout = 120_000)
    fun balanceAfterACompletedOrderIsTheEarnedOne(): Unit = screenSession().use { s ->
        val form = s.get<CustomerFormViewModel>()
        form.onNameChange("Rina")
        form.onPhoneChange("0813")
        form.handleIntent(Save)
        s.await(form.state) { !it.isSubmitting }
        val rina = s.call("GET", "/customers?search=Rina").jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content
        val order = s.call("POST", "/orders/submit", """{"customerId":"$rina","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":100000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        for (status in listOf("confirmed", "received", "ready", "completed")) s.call("POST", "/orders/$order/transition", """{"toStatus":"$status"}""")
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Rina") }
        compose.onNodeWithText("Rina").performClick()
        compose.await { compose.shown("Saldo: 100 poin") }
    }

    /** (fault) the address wizard's cities of a province picked before another, answered after the other's (a slow network), stood under the newer province. */
    @Test(timeout = 120_000)
    fun citiesAnsweredAfterAnotherProvincesStayOut(): Unit = screenSession().use { s ->
        val id = s.create("/customers", """{"providerId":"${s.providerId}","name":"Tono","phone":"0816"}""")
        s.create("/addresses", """{"streetAddress":"Jl. Melati 5","label":"Rumah","customerId":"$id","countryId":"ID"}""")
        val jabar = s.call("GET", "/provinces").jsonArray.single { it.jsonObject["name"]?.jsonPrimitive?.content == "Jawa Barat" }.jsonObject["id"]!!.jsonPrimitive.content
        val answer = CompletableDeferred<Unit>()
        s.get<CityApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/cities") && jabar in context.url.parameters.entries().flatMap { it.value }) answer.await()
        }
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Tono") }
        compose.onNodeWithText("Tono").performClick()
        compose.await { compose.shown("Kelola Alamat") }
        compose.onNodeWithText("Kelola Alamat").performClick()
        compose.await { compose.shown("Jl. Melati 5") }
        compose.onNodeWithContentDescription("Edit").performClick()
        compose.await { compose.shown("Edit Alamat") && compose.shown("Pilih provinsi") }
        pick("Pilih provinsi", "Jawa Barat")
        // Another province, picked while the first one's cities are on their way.
        pick("Jawa Barat", "DKI Jakarta")
        compose.await { compose.shown("Pilih kota") }
        compose.onNodeWithText("Pilih kota").performClick()
        compose.await { compose.shown("Jakarta Selatan") }
        answer.complete(Unit)
        assertFalse(compose.seen(2_000) { compose.shown("Kota Bandung") })
    }

    /** Opens the region field that shows [field] and picks [option] in its sheet. */
    private fun pick(field: String, option: String) {
        compose.onNodeWithText(field).performClick()
        compose.await { compose.shown("Cari...") && compose.shown(option) }
        compose.onNodeWithText(option).performClick()
        compose.await { !compose.shown("Cari...") }
    }
}
