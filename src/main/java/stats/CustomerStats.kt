/*
 * Gives static reads of a customer's counters. The first three delegate to the app.customer.ui
 * extension getters.
 */
package stats

import app.api.CustomerDto
import app.customer.ui.getLoyaltyPoints
import app.customer.ui.getTotalOrders
import app.customer.ui.getTotalSpent
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive

/** A customer's counters, read from the record's data (app.customer.ui's CustomerCounters); 0 when absent. */
object CustomerStats {
    @JvmStatic fun totalOrders(customer: CustomerDto): Int = customer.getTotalOrders()
    @JvmStatic fun totalSpent(customer: CustomerDto): Double = customer.getTotalSpent()
    @JvmStatic fun loyaltyPoints(customer: CustomerDto): Int = customer.getLoyaltyPoints()
    /**
     * A missing key, a JSON null or a non-numeric string gives 0.0. A nested object or array makes
     * jsonPrimitive throw.
     */
    @JvmStatic fun ratingAverage(customer: CustomerDto): Double = customer.data["rating_average"]?.jsonPrimitive?.doubleOrNull ?: 0.0
}
