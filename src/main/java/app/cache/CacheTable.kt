package app.cache

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * The kinds of data the entity cache (entity_cache table) holds, each with how long an entry
 * stays fresh. Every kind keeps the 15 minutes the app's other cache (the user profile) keeps.
 */
enum class CacheTable(val ttl: Duration) {
    ACCOUNTS(15.minutes),
    ADDRESSES(15.minutes),
    AGENTS(15.minutes),
    AGENT_TASKS(15.minutes),
    BANNERS(15.minutes),
    CREDIT_REVIEWS(15.minutes),
    CUSTOMERS(15.minutes),
    DELIVERY_TIERS(15.minutes),
    DISTRICTS(15.minutes),
    GOODS_RECEIPTS(15.minutes),
    INVOICES(15.minutes),
    LOCATIONS(15.minutes),
    NOTIFICATIONS(15.minutes),
    ORDERS(15.minutes),
    ORDER_DELIVERIES(15.minutes),
    ORDER_ITEMS(15.minutes),
    ORDER_PICKUPS(15.minutes),
    ORDER_STATUS_TIMELINE(15.minutes),
    OUTLETS(15.minutes),
    PAYMENT(15.minutes),
    PRODUCTS(15.minutes),
    PRODUCT_CATEGORY(15.minutes),
    PROMOS(15.minutes),
    PROVIDER_EQUIPMENT(15.minutes),
    PROVIDER_INVENTORY(15.minutes),
    SERVICES(15.minutes),
    SERVICE_TYPES(15.minutes),
    SETTLEMENTS(15.minutes),
    STAFF(15.minutes),
    STOCKS(15.minutes),
    STOCK_ADJUSTMENTS(15.minutes),
    STOCK_TRANSFERS(15.minutes),
    SUBDISTRICTS(15.minutes),
    WAREHOUSES(15.minutes),
}
