package app.customer.ui

import app.api.CustomerDto
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

// The counters a customer row shows, read from the record's data like its last_order_at; 0 when absent.

fun CustomerDto.getTotalOrders(): Int = data["total_orders"]?.jsonPrimitive?.intOrNull ?: 0

fun CustomerDto.getTotalSpent(): Double = data["total_spent"]?.jsonPrimitive?.doubleOrNull ?: 0.0

fun CustomerDto.getLoyaltyPoints(): Int = data["loyalty_points"]?.jsonPrimitive?.intOrNull ?: 0
