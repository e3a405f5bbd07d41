package backend

import io.ktor.server.engine.EmbeddedServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class BackendTest {
    companion object {
        private val port = ServerSocket(0).use { it.localPort }
        private lateinit var server: EmbeddedServer<*, *>
        private val log = ByteArrayOutputStream()
        private val http = HttpClient.newHttpClient()

        @BeforeClass @JvmStatic fun start() {
            val err = System.err
            System.setErr(PrintStream(object : java.io.OutputStream() {
                override fun write(b: Int) { log.write(b); err.write(b) }
            }, true))
            server = startBackend(port)
        }

        @AfterClass @JvmStatic fun stop() = server.stop(100, 1000)
    }

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonObject> {
        val req = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/api/v1$path")).header("Content-Type", "application/json")
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        token?.let { req.header("Authorization", "Bearer $it") }
        val res = http.send(req.build(), HttpResponse.BodyHandlers.ofString())
        return res.statusCode() to Json.parseToJsonElement(res.body()).jsonObject
    }

    private fun JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content

    /** Registers, verifies with the code from the server log, signs in; returns the access token. */
    private fun signIn(email: String): String {
        assertEquals(201, call("POST", "/auth/register", """{"email":"$email","password":"rahasia123","confirm_password":"rahasia123"}""").first)
        assertEquals(403, call("POST", "/auth/login", """{"email":"$email","password":"rahasia123"}""").first)
        val code = Regex("verification code for $email: (\\d{6})").find(log.toString())!!.groupValues[1]
        assertEquals(400, call("POST", "/auth/verify-email", """{"email":"$email","otp":"000000x"}""").first)
        assertEquals(200, call("POST", "/auth/verify-email", """{"email":"$email","otp":"$code"}""").first)
        assertEquals(401, call("POST", "/auth/login", """{"email":"$email","password":"wrong-pass"}""").first)
        val (status, login) = call("POST", "/auth/login", """{"email":"$email","password":"rahasia123"}""")
        assertEquals(200, status)
        return login["data"]!!.jsonObject.str("access_token")
    }

    @Test fun registerVerifyLogin() {
        val token = signIn("ana@example.com")
        val me = call("GET", "/auth/me", token = token).second["data"]!!.jsonObject
        assertEquals("ana@example.com", me.str("email"))
        assertEquals(401, call("GET", "/customers").first)
    }

    @Test fun customersAndOrdersListFilteredAndPaged() {
        val token = signIn("budi@example.com")
        val ids = listOf("Citra" to "0811", "Dewi" to "0812", "Eka" to "0813").map { (name, phone) ->
            call("POST", "/customers", """{"name":"$name","phone":"$phone","outlet_id":"o1"}""", token).second["data"]!!.jsonObject.str("id")
        }
        assertEquals(409, call("POST", "/customers", """{"name":"Lain","phone":"0812"}""", token).first)
        val page = call("GET", "/customers?page=2&limit=2&sort=created_at:desc", token = token).second
        assertEquals(listOf("Citra"), page["data"]!!.jsonArray.map { it.jsonObject.str("name") })
        assertEquals("3", page["meta"]!!.jsonObject.str("total"))
        assertEquals("true", page["meta"]!!.jsonObject.str("hasPrev"))
        for (c in ids.take(2)) call("POST", "/orders/submit",
            """{"orderNumber":"","customerId":"$c","providerId":"","outletId":"o1","items":[{"itemName":"Kiloan","quantity":2,"unitPrice":8000,"subtotal":0,"total":0}],"subtotal":0,"grandTotal":0,"paidAmount":0}""", token)
        val orders = call("GET", "/orders?outlet_id=o1&customer_id%5Beq%5D=${ids[1]}&sort=-created_at&limit=5", token = token).second
        assertEquals(listOf(ids[1]), orders["data"]!!.jsonArray.map { it.jsonObject.str("customerId") })
    }

    @Test fun orderSubmitComputesTotalsAndPaymentStatus() {
        val token = signIn("citra@example.com")
        val customer = call("POST", "/customers", """{"name":"Fajar","phone":"0899"}""", token).second["data"]!!.jsonObject.str("id")
        val (status, sub) = call("POST", "/orders/submit", """{"orderNumber":"","customerId":"$customer","providerId":"",
            "items":[{"itemName":"Cuci Setrika","quantity":3,"unitType":"per_kg","unitPrice":8000,"subtotal":1,"total":1},
                     {"itemName":"Bed Cover","quantity":1,"unitPrice":35000,"subtotal":35000,"total":35000}],
            "subtotal":1,"deliveryFee":5000,"grandTotal":1,"paidAmount":40000,"isPartialPayment":true}""", token)
        assertEquals(201, status)
        assertEquals("partially_paid", sub.str("paymentStatus"))
        val order = call("GET", "/orders/${sub.str("orderId")}", token = token).second["data"]!!.jsonObject
        assertEquals(listOf(59000.0, 64000.0, 40000.0), listOf("subtotal", "grandTotal", "paidAmount").map { order.str(it).toDouble() })
        assertEquals(200, call("POST", "/orders/${sub.str("orderId")}/transition", """{"toStatus":"washing","role":"owner"}""", token).first)
        assertEquals(422, call("POST", "/orders/${sub.str("orderId")}/transition", """{"toStatus":"confirmed","role":"owner"}""", token).first)
    }
}
