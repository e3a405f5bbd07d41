package app.model

import app.laundry.AccountStatus
import app.laundry.ServiceAreaStatusSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ModelSerializerTest {
    private val json = Json

    @Test
    fun citySerializerReadsItsElementsAndRejectsAMissingRequiredOne() {
        val city = json.decodeFromString(
            CitySerializer,
            """{"id":"c1","name":"Bandung","countryId":"id","provinceId":"p32","metadata":{"zone":1}}""",
        )
        assertEquals(City("c1", "Bandung", "id", "p32", mapOf("zone" to JsonPrimitive(1))), city)
        assertEquals(city, json.decodeFromString(CitySerializer, json.encodeToString(CitySerializer, city)))

        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(CitySerializer, """{"id":"c1","countryId":"id","provinceId":"p32","metadata":{}}""")
        }
    }

    @Test
    fun statusCodesRoundTripAndUnknownCodesFallBackToActive() {
        val pending: AccountStatus = json.decodeFromString(ServiceAreaStatusSerializer, "\"pending\"")
        assertEquals("pending", pending.toString())
        assertEquals("\"pending\"", json.encodeToString(ServiceAreaStatusSerializer, pending))
        assertEquals("active", json.decodeFromString(ServiceAreaStatusSerializer, "\"unknown\"").toString())
    }
}
