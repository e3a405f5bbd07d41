package app.loyalty

import app.api.CustomerDto
import stats.CustomerStats

/** A customer's loyalty points balance, as the customer's stats read it. */
fun loyaltyPoints(customer: CustomerDto): Int = CustomerStats.loyaltyPoints(customer)
