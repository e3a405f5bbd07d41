// Stand-in backend (not the app's own code): the endpoints that compute (orders, stock, bookkeeping, onboarding, outlets, staff, notifications, reports).
package backend

import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.receiveMultipart
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.delete
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import kotlin.math.round

internal object Domain {
    /** The order lifecycle in its order; a move goes forward only, or to cancelled, and not out of a final state. */
    private val orderFlow = listOf(
        "pending", "confirmed", "pickup_scheduled", "pickup_in_progress", "picked_up", "received", "queue_washing", "washing",
        "drying", "queue_ironing", "ironing", "quality_check", "packing", "ready", "delivery_scheduled", "delivery_in_progress",
        "delivered", "completed",
    )
    private val itemFlow = listOf("pending", "washing", "drying", "ironing", "folding", "quality_check", "ready", "delivered")
    private val receiptFlow = listOf("draft", "receiving", "partial", "completed")
    private val transferFlow = listOf("draft", "pending_approval", "approved", "in_transit", "received", "completed")
    private val adjustmentFlow = listOf("draft", "counting", "verified", "pending_approval", "approved", "posted")
    private val stopped = setOf("cancelled", "rejected")

    private fun money(v: Double) = round(v * 100) / 100

    /** The items of a cancelled or rejected order are final: none is added, changed or removed, so its total and payment stay. */
    private fun itemsFinal(orderId: String?) = Db["orders"].get(orderId ?: "")?.s("status")?.takeIf { it in stopped }
        ?.let { throw ApiFail(422, "Pesanan berstatus '$it', item tidak bisa diubah", "transition") }

    /** Checks one status move against a flow; a stopped or last state is final. "problem" may be set from any open state. */
    fun checkMove(from: String?, to: String, flow: List<String>) {
        if (from == to) return
        if (from in stopped || from == flow.last()) throw ApiFail(422, "Status '$from' sudah final, tidak bisa diubah ke '$to'", "transition")
        if (to in stopped || to == "problem") return
        val a = flow.indexOf(from); val b = flow.indexOf(to)
        if (b < 0) throw ApiFail(400, "Status '$to' tidak dikenal", "validation")
        if (a >= 0 && b < a) throw ApiFail(422, "Status tidak bisa mundur dari '$from' ke '$to'", "transition")
    }

    // ---------------------------------------------------------------- generic create/update hooks

    fun beforeList(name: String, rows: List<JsonObject>, user: JsonObject?): List<JsonObject> = when (name) {
        // A user's notifications are their own.
        "notifications" -> rows.filter { it.s("userId") == user?.s("id") && it["isDismissed"].str() != "true" }
        // How often a promo was used: the orders that carry it.
        "provider_promos" -> rows.map { p -> Db[name].set(p.s("id")!!, "usageCount" to Db["orders"].where("promoId" to p.s("id")).size, "status" to promoStatus(p))!! }
        // A service comes with its category and its service type, as the services list reads them (category, type).
        "provider_services" -> rows.map { r ->
            JsonObject(r + listOfNotNull(Db["service_categories"].get(r.s("categoryId") ?: "")?.let { "category" to it },
                Db["service_types"].get(r.s("typeId") ?: "")?.let { "type" to it }))
        }
        // An invoice still owed after its due date is overdue.
        "invoices" -> rows.map { i -> if (i.s("status") in setOf("sent", "viewed", "partially_paid") && (i.s("dueDate") ?: today()) < today()) Db[name].set(i.s("id")!!, "status" to "overdue")!! else i }
        // An order carries its last change in its metadata, where the app's cached order list reads it to ask for what changed since.
        "orders" -> rows.map { o -> JsonObject(o + ("metadata" to JsonObject((o["metadata"] as? JsonObject).orEmpty() + ("updated_at" to o["updatedAt"]!!)))) }
        else -> rows
    }

    /** Codes that must be unique within a provider, per collection (a service category's within its outlet: each outlet holds its own copies). */
    private val uniqueKeys = mapOf("products" to "sku", "warehouses" to "code", "provider_promos" to "promotionCode", "service_categories" to "code",
        "product_categories" to "code", "provider_staffs" to "employeeId", "accounts" to "accountCode")

    /** The promo requests' field names for the columns the promo records carry. */
    private val renames = mapOf("provider_promos" to mapOf("promoName" to "promotionName", "promoCode" to "promotionCode",
        "promoType" to "promotionType", "maxDiscount" to "maxDiscountAmount", "eligibleCustomers" to "eligibleCustomerSegment",
        "eligibleTiers" to "eligibleLoyaltyTiers", "applicableServices" to "applicableServiceTypes",
        "isStackable" to "stackableWithOtherOffers", "termsConditions" to "termsAndConditions"),
        // The stock take's line request sends its unit as unit_of_measure.
        "stock_adjustment_items" to mapOf("unitOfMeasure" to "uom"))
    fun renamed(t: Table, body: JsonObject): JsonObject = renames[t.name]?.let { m -> JsonObject(body.mapKeys { m[it.key] ?: it.key }) } ?: body

    private fun checkUnique(t: Table, body: JsonObject, user: JsonObject, id: String? = null) {
        val key = uniqueKeys[t.name] ?: return
        val v = body.s(key)?.takeIf { it.isNotBlank() } ?: return
        val outlet = if (t.name == "service_categories") body.s("outletId") ?: id?.let { t.get(it)?.s("outletId") } else null
        if (visible(t.all(), user).any { it.s(key).equals(v, true) && it.s("id") != id && it.s("outletId") == (outlet ?: it.s("outletId")) }) throw ApiFail(409, "${snake(key)} '$v' sudah dipakai", "validation")
    }

    /**
     * A service cloned from a template (Template Layanan) names the template's category and type: it takes its outlet's
     * copies of them (their sourceId the template's; a category, else the outlet's own of its code), made as the bulk copy makes them when the outlet has none yet.
     */
    private fun templateCopies(body: JsonObject, user: JsonObject): JsonObject {
        val tpl = Db["service-templates"].all().firstOrNull { it.s("categoryId") == body.s("categoryId") && it.s("typeId") == body.s("typeId") }
        if (tpl == null || Db["service_categories"].get(tpl.s("categoryId") ?: "") != null) return body
        val cat = visible(Db["service_categories"].all(), user).firstOrNull { it.s("sourceId") == tpl.s("categoryId") && it.s("outletId") == body.s("outletId") }
            // ... or the outlet's own category of the template's category code (a code is unique within its outlet).
            ?: visible(Db["service_categories"].all(), user).firstOrNull { it.s("outletId") == body.s("outletId") && it.s("code") != null && it.s("code") == (tpl["category"] as? JsonObject)?.s("code") }
            ?: Db["service_categories"].insert(obj("providerId" to providerOf(user), "outletId" to body.s("outletId"), "sourceId" to tpl.s("categoryId"), "isCloned" to true,
                "code" to (tpl["category"] as? JsonObject)?.s("code"), "name" to (tpl["category"] as? JsonObject)?.s("name"), "defaultPriceUnit" to tpl.s("pricingType")))
        val type = visible(Db["service_types"].all(), user).firstOrNull { it.s("sourceId") == tpl.s("typeId") && it.s("outletId") == body.s("outletId") }
            ?: Db["service_types"].insert(obj("providerId" to providerOf(user), "outletId" to body.s("outletId"), "sourceId" to tpl.s("typeId"), "isCloned" to true,
                "code" to Db["service-type-templates"].get(tpl.s("typeId") ?: "")?.s("code"), "name" to Db["service-type-templates"].get(tpl.s("typeId") ?: "")?.s("name"), "categoryId" to cat.s("id"), "pricingModel" to tpl.s("pricingType")))
        return JsonObject(body + obj("categoryId" to cat.s("id"), "typeId" to type.s("id")))
    }

    fun create(t: Table, body: JsonObject, user: JsonObject): JsonObject = checkUnique(t, body, user).let { when (t.name) {
        "customers" -> {
            val name = body.s("name")?.trim().orEmpty(); val phone = body.s("phone")?.trim().orEmpty()
            if (name.isEmpty() || phone.isEmpty()) throw ApiFail(400, "Nama dan nomor telepon wajib diisi", "validation")
            if (visible(t.all(), user).any { it.s("phone") == phone }) throw ApiFail(409, "Nomor telepon sudah terdaftar", "validation")
            val rec = t.insert(JsonObject(body + obj("status" to (body.s("status") ?: "active"))))
            if (body.s("enrollLoyalty") == "true" || body.s("isLoyal") == "true") Db["customer_loyalty_accounts"].insert(obj("customerId" to rec.s("id"), "providerId" to rec.s("providerId")))
            rec
        }
        "order_items" -> t.insert(itemTotals(body.also { itemsFinal(it.s("orderId")) })).also { recalcOrder(it.s("orderId")) }
        "provider_inventories" -> t.insert(lowStock(body))
        "provider_services" -> t.insert(templateCopies(body, user))
        "service_types" -> t.insert(typeStatus(body, null))
        "provider_promos" -> t.insert(body).let { t.set(it.s("id")!!, "status" to promoStatus(it))!! }
        "provider_inventory_transactions" -> inventoryTransaction(body)
        "stock_transfer_items" -> {
            // A shipped or stopped transfer is past its items: one added now would never leave the source, yet be received at the destination.
            Db["stock_transfers"].get(body.canon().s("transferId") ?: "")?.s("status")?.takeIf { it in stopped + transferFlow.drop(3) }
                ?.let { throw ApiFail(422, "Item tidak bisa ditambah: transfer sudah '$it'", "validation") }
            t.insert(body).also { recalcTransfer(it.s("transferId")) }
        }
        "stock_adjustment_items" -> adjustmentItem(body)
        "goods_receipt_items" -> {
            // A completed (posted) or cancelled receipt is final: an item added to it would never reach the stock.
            if (Db["goods_receipts"].get(body.s("goodsReceiptId") ?: "")?.s("status") in stopped + "completed") throw ApiFail(422, "Penerimaan sudah final", "validation")
            val received = body.d("receivedQuantity"); val rejected = body.d("rejectedQuantity")
            // The item sheet sends accepted 0 (no field for it): without QC the goods received less the rejected are accepted.
            val accepted = body.d("acceptedQuantity").takeIf { it > 0 || body["requiresQc"].str() == "true" } ?: (received - rejected)
            t.insert(JsonObject(body + obj("acceptedQuantity" to accepted, "varianceQuantity" to received - body.d("orderedQuantity"),
                "totalCost" to money(accepted * body.d("unitCost")))))
        }
        "journal_lines" -> t.insert(body).also { recalcJournal(it.s("journalId")) }
        // A review has no date field: the reports read its created_at from its metadata.
        "reviews" -> t.insert(body).let { r -> t.set(r.s("id")!!, "metadata" to JsonObject(obj("created_at" to r.s("createdAt")) + (r["metadata"] as? JsonObject).orEmpty()))!! }
        "payments" -> {
            // A cancelled order takes no more payments.
            body.s("orderId")?.let { found(Db["orders"], it, user) }?.takeIf { it.s("status") == "cancelled" }?.let { throw ApiFail(422, "Pesanan sudah dibatalkan, pembayaran tidak diterima", "transition") }
            val amount = listOf("amount", "requestedAmount", "finalServicePrice").firstNotNullOfOrNull { body[it].str()?.toDoubleOrNull() } ?: 0.0
            if (amount <= 0) throw ApiFail(400, "Jumlah pembayaran harus lebih dari 0", "validation")
            val status = body.s("status") ?: "completed"
            t.insert(body + obj("amount" to amount, "netAmount" to (body["netAmount"].str()?.toDoubleOrNull() ?: amount), "status" to status,
                "payableType" to (body.s("payableType") ?: "order"), "payableId" to (body.s("payableId") ?: body.s("orderId")),
                "paidAt" to (body.s("paidAt") ?: if (status in paidStates) now() else null))).also { applyPayment(it, user) }
        }
        "push_tokens" -> JsonObject(body + obj("userId" to user.s("id"))).let { b -> t.where("token" to b.s("token")).firstOrNull()?.let { t.update(it.s("id")!!, b) } ?: t.insert(b) }
        // The task's driver goes on the order's pickup or delivery (both for pickup_delivery), which the detail reads; a cancelled order gets none.
        // The app's client names the task's order as its referenceId.
        "agent_tasks" -> t.insert(JsonObject(body + obj("orderId" to (body.s("orderId") ?: body.s("referenceId")))).also { b -> Db["orders"].get(b.s("orderId") ?: "")?.takeIf { it.s("status") == "cancelled" }
            ?.let { throw ApiFail(422, "Pesanan sudah dibatalkan, kurir tidak ditugaskan", "transition") } }).also { task -> Db["agents"].get(task.s("agentId") ?: "")?.let { a ->
            val driver = obj("agentId" to a.s("id"), "agentName" to (a.s("full_name") ?: a.s("fullName")), "agentPhone" to a.s("phone"), "assignedAt" to now())
            val kinds = mapOf("pickup" to listOf("order_pickups"), "delivery" to listOf("order_deliveries"))[task.s("taskType")] ?: listOf("order_pickups", "order_deliveries")
            for (k in kinds) Db[k].where("orderId" to task.s("orderId")).forEach { Db[k].update(it.s("id")!!, driver) }
        } }
        else -> t.insert(body)
    } }

    fun update(t: Table, old: JsonObject, body: JsonObject, user: JsonObject): JsonObject {
        val id = old.s("id")!!
        val to = body.s("status")
        checkUnique(t, body, user, id)
        return when (t.name) {
            "orders" -> {
                if (to != null && to != old.s("status")) checkMove(old.s("status"), to, orderFlow)
                val paid = body["paidAmount"]?.str()?.toDoubleOrNull()
                val rec = t.update(id, body)!!
                if (Db["order_items"].where("orderId" to id).isNotEmpty()) recalcOrder(id)
                if (paid != null && paid > old.d("paidAmount")) recordPayment(rec, paid - old.d("paidAmount"), body.s("channel") ?: "cash", user)
                setOf(old.s("customerId"), rec.s("customerId")).forEach(::customerStats)
                t.get(id)!!
            }
            "order_items" -> t.update(id, itemTotals(JsonObject(old.also { itemsFinal(it.s("orderId")) } + body.filterValues { it.str() != null || it is JsonObject || it is JsonArray })))!!
                .also { recalcOrder(it.s("orderId")) }
            // The stock edit sends null for what it leaves as it was (the minimum): the low-stock flag reads the stored value.
            "provider_inventories" -> t.update(id, lowStock(JsonObject(old + body.filterValues { it !is JsonNull })))!!
            "provider_promos" -> t.update(id, body)!!.let { t.set(id, "status" to promoStatus(it))!! }
            "service_types" -> t.update(id, typeStatus(body, old))!!
            // As on create, a phone that another customer of the provider has is refused.
            "customers" -> t.update(id, body.also { b -> if (visible(t.all(), user).any { it.s("phone") == b.s("phone")?.trim() && it.s("id") != id }) throw ApiFail(409, "Nomor telepon sudah terdaftar", "validation") })!!.let { r ->
                if (body.containsKey("isBlacklisted")) t.set(id, "blacklistedAt" to if (body.s("isBlacklisted") == "true") now() else null)!! else r
            }.also { customerStats(id) }.let { t.get(id)!! }
            "notifications" -> t.update(id, JsonObject(body + if (to == "read") obj("readAt" to now()) else obj()))!!
            // A delivery moved to another day is told in its order's history, with the reason the move gives.
            "order_deliveries" -> t.update(id, body)!!.also { d -> if (to == "rescheduled")
                timeline(d.s("orderId")!!, "note", null, null, "Pengiriman dijadwalkan ulang ke ${d.s("scheduledDate")}", user, d.s("rescheduleReason")) }
            "goods_receipts" -> receiptStatus(old, body, user)
            "stock_transfers" -> {
                if (to != null) checkMove(old.s("status"), to, transferFlow)
                // The goods move (or the move is refused) before the new status is stored.
                if (to != null && to != old.s("status")) transferMoved(old + body, old.s("status")!!, user)
                t.update(id, body)!!
            }
            "stock_transfer_items" -> t.update(id, body)!!.also { recalcTransfer(it.s("transferId")) }
            "stock_adjustments" -> {
                if (to != null) checkMove(old.s("status"), to, adjustmentFlow)
                val rec = t.update(id, body + (if (to == "posted") obj("postedAt" to now(), "postedBy" to user.s("id")) else obj()))!!
                if (to == "posted" && old.s("status") != "posted") postAdjustment(rec)
                rec
            }
            "stock_adjustment_items" -> adjustmentItem(JsonObject(old + body.filterValues { it.str() != null }), id)
            "journals" -> {
                if (to == "posted" && old.s("status") != "posted") {
                    recalcJournal(id)
                    val j = t.get(id)!!
                    if (abs(j.d("totalDebit") - j.d("totalCredit")) > 0.005 || j.d("totalDebit") == 0.0)
                        throw ApiFail(422, "Jurnal tidak seimbang: debit ${j.d("totalDebit")} ≠ kredit ${j.d("totalCredit")}", "transition")
                    t.update(id, body)
                    postLedger(t.get(id)!!, user)
                } else if (old.s("status") == "posted" && body.keys.any { it != "status" && it != "notes" })
                    throw ApiFail(422, "Jurnal yang sudah diposting tidak bisa diubah", "transition")
                t.update(id, body)!!
            }
            "journal_lines" -> t.update(id, body)!!.also { recalcJournal(it.s("journalId")) }
            // A staff member who leaves loses the app login with them, signed in or not.
            "provider_staffs" -> t.update(id, body)!!.also { s ->
                s.s("userId")?.let { u -> (s.s("status") !in setOf("terminated", "inactive", "resigned")).let { active ->
                    Auth.users.set(u, "isActive" to active); if (!active) Auth.endSessions(u) } }
            }
            // An interval changed with no due date given (the machine's edit sends none) moves the next maintenance to the
            // last one plus the new interval, as logging maintenance dates it.
            "provider_equipments" -> t.update(id, body.s("maintenanceIntervalDays")?.toIntOrNull()?.takeIf { body.s("nextMaintenanceDate") == null &&
                it.toDouble() != old.d("maintenanceIntervalDays") }?.let { days -> old.s("lastMaintenanceDate")?.let { last ->
                    body + obj("nextMaintenanceDate" to java.time.LocalDate.parse(last.take(10)).plusDays(days.toLong())) } } ?: body)!!
            else -> t.update(id, body)!!
        }
    }

    private operator fun JsonObject.plus(o: JsonObject) = JsonObject((this as Map<String, kotlinx.serialization.json.JsonElement>) + o)

    /** Refuses deletes that would orphan records or change a cancelled order. */
    fun beforeDelete(t: Table, old: JsonObject) {
        if (t.name == "order_items") itemsFinal(old.s("orderId"))
        if (t.name == "customers" && Db["orders"].where("customerId" to old.s("id")).isNotEmpty())
            throw ApiFail(422, "Pelanggan masih memiliki pesanan", "validation")
        if (old.s("status") in setOf("posted", "completed") && t.name in setOf("journals", "goods_receipts", "stock_adjustments", "stock_transfers"))
            throw ApiFail(422, "Data yang sudah diposting tidak bisa dihapus", "validation")
    }

    fun afterDelete(t: Table, old: JsonObject) {
        if (t.name == "orders") for (r in listOf("order_items", "order_status_timelines", "order_pickups", "order_deliveries"))
            Db[r].where("orderId" to old.s("id")).forEach { Db[r].delete(it.s("id")!!) }
        if (t.name == "orders") customerStats(old.s("customerId"))
        when (t.name) {
            "stock_adjustment_items" -> old.s("adjustmentId")?.let(::recalcAdjustment)
            "order_items" -> recalcOrder(old.s("orderId"))
            "stock_transfer_items" -> recalcTransfer(old.s("transferId"))
            "journal_lines" -> recalcJournal(old.s("journalId"))
        }
    }

    // ---------------------------------------------------------------- orders

    private fun itemTotals(b: JsonObject): JsonObject {
        val qty = if (b.containsKey("quantity")) b.d("quantity") else 1.0
        val sub = if (b.d("unitPrice") > 0) money(qty * b.d("unitPrice")) else b.d("subtotal")
        val total = money(sub - b.d("discount") + b.d("addonTotal"))
        return b + obj("quantity" to qty.toInt(), "subtotal" to sub, "total" to total)
    }

    private fun paymentStatus(paid: Double, total: Double) = when {
        paid <= 0.0 -> "pending"
        paid + 0.005 >= total -> "paid"
        else -> "partially_paid"
    }

    /** Order totals from its items: subtotal, grand total with fees, tax and discount, and the payment status. */
    fun recalcOrder(orderId: String?) {
        val order = orderId?.let { Db["orders"].get(it) } ?: return
        val sub = money(Db["order_items"].where("orderId" to orderId).sumOf { it.d("total") })
        val grand = money(sub + order.d("deliveryFee") + order.d("pickupFee") + order.d("platformFee") + order.d("taxAmount") - order.d("discountAmount"))
        Db["orders"].set(orderId, "subtotal" to sub, "grandTotal" to grand, "paymentStatus" to paymentStatus(order.d("paidAmount"), grand))
        syncInvoice(orderId)
        customerStats(order.s("customerId"))
        rebook(Db["orders"].get(orderId)!!)
    }

    /** An order already booked as a sale books the change of its total (an edit of its items), so the ledger and statements follow it. */
    private fun rebook(o: JsonObject) {
        val sales = Db["journals"].where("sourceType" to "order", "sourceId" to o.s("id"))
        if (sales.isEmpty() || o.s("status") == "cancelled") return
        val receivable = account(o.s("providerId"), "1201").s("id")
        val d = money(o.d("grandTotal") - sales.flatMap { Db["journal_lines"].where("journalId" to it.s("id"), "accountId" to receivable) }
            .sumOf { it.d("debitAmount") - it.d("creditAmount") })
        if (abs(d) >= 0.005) post(o.s("providerId"), o.s("outletId"), "sales", "Penyesuaian ${o.s("orderNumber")}",
            listOf(Triple("1201", maxOf(d, 0.0), maxOf(-d, 0.0)), Triple("4101", maxOf(-d, 0.0), maxOf(d, 0.0))), "order", o.s("id"), null)
    }

    /**
     * The counters the customer cards, profile and segment screens read from the customer's data: orders (not cancelled),
     * their total and average, the last order's time, and the loyalty points balance.
     */
    private fun customerStats(customerId: String?) {
        val c = customerId?.let { Db["customers"].get(it) } ?: return
        val orders = Db["orders"].where("customerId" to customerId).filter { it.s("status") != "cancelled" }
        val spent = money(orders.sumOf { it.d("grandTotal") })
        val account = Db["customer_loyalty_accounts"].where("customerId" to customerId).firstOrNull()
        // With no order the last order's time is left out, as the cards read a present key as a date.
        Db["customers"].set(customerId, "data" to JsonObject(((c["data"] as? JsonObject ?: obj()) + obj("total_orders" to orders.size, "total_spent" to spent,
            "avg_order_value" to if (orders.isEmpty()) 0.0 else money(spent / orders.size), "last_order_at" to orders.mapNotNull { it.s("createdAt") }.maxOrNull(),
            "loyalty_points" to ((account?.get("data") as? JsonObject)?.d("points_balance") ?: 0.0).toInt())).filterValues { it != JsonNull }))
    }

    /** The order's invoice and its lines follow the order: items, totals and what has been paid. */
    private fun syncInvoice(orderId: String) {
        val o = Db["orders"].get(orderId) ?: return
        val inv = Db["invoices"].where("orderId" to orderId).firstOrNull() ?: Db["invoices"].insert(obj(
            "invoiceType" to "order", "invoiceableType" to "order", "invoiceableId" to orderId, "orderId" to orderId,
            "providerId" to o.s("providerId"), "createdBy" to o.s("createdBy"), "issueDate" to today(), "dueDate" to o.s("estimatedReadyAt")?.let { Instant.parse(it).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString() }))
        val status = when (o.s("paymentStatus")) { "paid" -> "paid"; "partially_paid" -> "partially_paid"; else -> "sent" }
        // The order's fees are lines too, so that the lines add up to the invoice's total (less its discount, plus its tax).
        val lines = Db["order_items"].where("orderId" to orderId).map { Triple(it.s("itemName"), it.d("quantity"), it.d("unitPrice")) to it.d("total") } +
            listOf("Ongkos Jemput" to "pickupFee", "Ongkos Kirim" to "deliveryFee", "Biaya Layanan" to "platformFee").filter { o.d(it.second) > 0 }
                .map { Triple(it.first, 1.0, o.d(it.second)) to o.d(it.second) }
        Db["invoices"].set(inv.s("id")!!, "subtotal" to money(lines.sumOf { it.second }), "discountAmount" to o.d("discountAmount"), "taxAmount" to o.d("taxAmount"),
            "totalAmount" to o.d("grandTotal"), "status" to if (o.s("status") == "cancelled") "void" else status, "paidAt" to o.s("paidAt"))
        Db["invoice_line_items"].where("invoiceId" to inv.s("id")).forEach { Db["invoice_line_items"].delete(it.s("id")!!) }
        for ((n, l) in lines.withIndex()) Db["invoice_line_items"].insert(obj("invoiceId" to inv.s("id"), "providerId" to o.s("providerId"),
            "sortOrder" to n, "description" to l.first.first, "quantity" to l.first.second, "unitPrice" to l.first.third, "amount" to l.second))
    }

    private fun timeline(orderId: String, type: String, from: String?, to: String?, title: String, user: JsonObject?, notes: String? = null) =
        Db["order_status_timelines"].insert(obj(
            "orderId" to orderId, "providerId" to Db["orders"].get(orderId)?.s("providerId"), "entryType" to type, "fromStatus" to from, "toStatus" to to, "title" to title, "description" to notes,
            "actorType" to "user", "actorId" to user?.s("id"), "actorName" to user?.s("fullName"), "isCustomerVisible" to true, "isProviderVisible" to true,
        ))

    private fun submit(b: JsonObject, user: JsonObject): JsonObject {
        val items = (b["items"] as? JsonArray)?.map { it.jsonObject.canon() }.orEmpty()
        if (items.isEmpty()) throw ApiFail(400, "Pesanan harus berisi minimal satu item", "validation")
        val customer = b.s("customerId")?.let { Db["customers"].get(it) }?.takeIf { visible(listOf(it), user).isNotEmpty() } ?: throw ApiFail(404, "Pelanggan tidak ditemukan", "not_found")
        val provider = providerOf(user) ?: customer.s("providerId")
        // The order number is the app's own (kept through a retry): an order already placed under it (its answer lost to a slow line) answers again, one order, one payment.
        b.s("orderNumber")?.takeIf { it.isNotBlank() }?.let { Db["orders"].where("providerId" to provider, "orderNumber" to it).firstOrNull() }?.let { o ->
            if (o.s("customerId") != customer.s("id") || o.d("grandTotal") != money(b.d("grandTotal"))) throw ApiFail(409, "Nomor pesanan sudah dipakai", "validation")
            return placed(o, Db["order_items"].where("orderId" to o.s("id")).size, Db["payments"].where("orderId" to o.s("id")).firstOrNull())
        }
        val tier = b.s("deliveryTierId")?.let { Db["delivery_tiers"].get(it) }
        val hours = tier?.d("durationHours")?.toLong()?.takeIf { it > 0 } ?: b.s("estimatedHours")?.toLongOrNull() ?: 72L
        val order = Db["orders"].insert(obj(
            "orderNumber" to b.s("orderNumber")?.takeIf { it.isNotBlank() }, "customerId" to customer.s("id"), "providerId" to provider,
            "outletId" to b.s("outletId"), "orderType" to (b.s("orderType") ?: "kiloan"), "status" to "pending",
            "fulfillmentMethod" to (b.s("fulfillmentMethod") ?: "drop_off"), "deliveryTierId" to tier?.s("id"),
            "estimatedReadyAt" to Instant.now().plus(hours, ChronoUnit.HOURS).toString(),
            "pickupFee" to b.d("pickupFee"), "deliveryFee" to b.d("deliveryFee"), "platformFee" to b.d("platformFee"), "taxAmount" to b.d("taxAmount"),
            "specialInstructions" to b.s("notes"), "source" to "app", "createdBy" to user.s("id"),
            "metadata" to obj("customer_name" to customer.s("name")),
        ).let { o -> JsonObject(o.filterValues { it !is kotlinx.serialization.json.JsonNull }) })
        val orderId = order.s("id")!!
        for (i in items) Db["order_items"].insert(itemTotals(i + obj("orderId" to orderId, "providerId" to provider, "itemName" to (i.s("itemName") ?: ""),
            "unitType" to (i.s("unitType") ?: "per_item"), "processingStatus" to "pending")))
        recalcOrder(orderId)
        timeline(orderId, "status_change", null, "pending", "Pesanan dibuat", user)
        // The sale is booked before a payment made with it, so the receivable never runs below nothing in the ledger.
        val grand = Db["orders"].get(orderId)!!.d("grandTotal")
        post(provider, order.s("outletId"), "sales", "Penjualan ${order.s("orderNumber")}", listOf(
            Triple("1201", grand, 0.0), Triple("4101", 0.0, grand)), "order", orderId, user)
        val paid = minOf(b.d("paidAmount"), grand)
        val payment = if (paid > 0) recordPayment(Db["orders"].get(orderId)!!, paid, b.s("channel") ?: "cash", user, b.s("gateway") ?: "manual") else null
        notify(provider, "Pesanan baru ${order.s("orderNumber")}", "${customer.s("name")} · ${items.size} item · Rp ${grand.toLong()}", "order", orderId)
        return placed(Db["orders"].get(orderId)!!, items.size, payment)
    }

    private fun placed(o: JsonObject, itemsCount: Int, payment: JsonObject?) = dual(obj("orderId" to o.s("id"), "orderNumber" to o.s("orderNumber"),
        "paymentStatus" to o.s("paymentStatus"), "itemsCount" to itemsCount, "paymentId" to (payment?.s("id") ?: ""))) as JsonObject

    /** A payment on an order: the payment record, the order's paid amount and status, and the cash/receivable journal. */
    private fun recordPayment(order: JsonObject, amount: Double, channel: String, user: JsonObject?, gateway: String = "manual"): JsonObject {
        val p = Db["payments"].insert(obj(
            "payableType" to "order", "payableId" to order.s("id"), "orderId" to order.s("id"), "payerType" to "customer",
            "payerId" to order.s("customerId"), "payeeType" to "provider", "payeeId" to order.s("providerId"), "providerId" to order.s("providerId"),
            "amount" to amount, "netAmount" to amount, "gateway" to gateway, "channel" to channel, "status" to "completed", "paidAt" to now(),
            "createdBy" to user?.s("id"),
        ))
        applyPayment(p, user)
        return p
    }

    private val paidStates = setOf("paid", "success", "completed", "settled")

    private fun applyPayment(p: JsonObject, user: JsonObject? = null, journal: Boolean = true) {
        val order = p.s("orderId")?.let { Db["orders"].get(it) } ?: return
        if (p.s("status") !in paidStates) return
        val paid = money(Db["payments"].where("orderId" to order.s("id")).filter { it.s("status") in paidStates }.sumOf { it.d("amount") })
        Db["orders"].set(order.s("id")!!, "paidAmount" to paid, "paidAt" to now(), "paymentStatus" to paymentStatus(paid, order.d("grandTotal")))
        syncInvoice(order.s("id")!!)
        // The provider's logins hear of it under the payment type (the app's notification types and categories name payments), pointing at the order.
        notify(order.s("providerId"), "Pembayaran ${order.s("orderNumber")}", "Rp ${p.d("amount").toLong()} · ${p.s("channel") ?: ""}", "payment", order.s("id"), "order")
        if (journal) post(order.s("providerId"), order.s("outletId"), "cash_receipt", "Pembayaran ${order.s("orderNumber")}",
            listOf(Triple(if (p.s("channel") == "cash") "1101" else "1102", p.d("amount"), 0.0), Triple("1201", 0.0, p.d("amount"))), "payment", p.s("id"), user)
    }

    private fun transition(orderId: String, b: JsonObject, user: JsonObject): JsonObject {
        val order = found(Db["orders"], orderId, user)
        val from = order.s("status"); val to = b.s("toStatus") ?: throw ApiFail(400, "toStatus wajib diisi", "validation")
        if (from == to) throw ApiFail(422, "Pesanan sudah berstatus '$to'", "transition")
        checkMove(from, to, orderFlow)
        Db["orders"].set(orderId, "status" to to, *when (to) {
            "cancelled" -> arrayOf("cancelledAt" to now(), "cancellationNote" to b.s("notes"), "cancelledBy" to user.s("id"))
            "ready" -> arrayOf("actualReadyAt" to now())
            else -> arrayOf()
        })
        if (to == "cancelled") syncInvoice(orderId)
        // A cancelled order's pickups and its couriers' tasks that are not over are called off with it.
        if (to == "cancelled") for (k in listOf("order_pickups", "agent_tasks")) Db[k].where("orderId" to orderId).filter { it.s("status") !in setOf("completed", "failed", "cancelled") }
            .forEach { Db[k].set(it.s("id")!!, "status" to "cancelled") }
        // A cancelled order's sale is reversed: the statements and fiscal periods count no revenue for it, as the app's own reports count none.
        if (to == "cancelled") order.d("grandTotal").takeIf { it > 0 }?.let { g ->
            post(order.s("providerId"), order.s("outletId"), "sales", "Pembatalan ${order.s("orderNumber")}", listOf(Triple("4101", g, 0.0), Triple("1201", 0.0, g)), "order", orderId, user) }
        if (to == "completed") earnPoints(Db["orders"].get(orderId)!!)
        customerStats(order.s("customerId"))
        val title = if (to == "cancelled") "Pesanan dibatalkan" else "Status: ${to.replace('_', ' ')}"
        val entry = timeline(orderId, "status_change", from, to, title, user, b.s("notes"))
        notify(order.s("providerId"), "Pesanan ${order.s("orderNumber")}", title, "order", orderId)
        return dual(obj("orderId" to orderId, "fromStatus" to from, "toStatus" to to, "timelineEntryId" to entry.s("id"), "title" to title)) as JsonObject
    }

    /** The loyalty tiers as the app's Program Loyalitas lists them: the points ever earned that reach each, and the tenths of a point it earns per Rp 1,000. */
    private val tiers = listOf(Triple("bronze", 0, 10), Triple("silver", 1000, 12), Triple("gold", 5000, 15), Triple("platinum", 15000, 20))

    /**
     * A completed order earns its enrolled customer points per Rp 1,000 of the total at the account's tier's rate; the points
     * ever earned move the account (and the customer's loyalty_tier) up to the highest tier they reach.
     */
    private fun earnPoints(o: JsonObject) {
        val acc = Db["customer_loyalty_accounts"].where("customerId" to o.s("customerId")).firstOrNull() ?: return
        val at = tiers.indexOfFirst { it.first == acc.s("currentTier") }.coerceAtLeast(0)
        val points = (o.d("grandTotal").toLong() * tiers[at].third / 10_000).toInt()
        if (points <= 0) return
        Db["customer_loyalty_transactions"].insert(obj("loyaltyAccountId" to acc.s("id"), "customerId" to o.s("customerId"), "providerId" to o.s("providerId"),
            "transactionType" to "earn_order", "points" to points, "referenceType" to "order", "referenceId" to o.s("id"), "orderId" to o.s("id"),
            "orderAmount" to o.d("grandTotal"), "description" to "Poin dari pesanan ${o.s("orderNumber")}", "status" to "completed"))
        // The balance and the points ever earned, in the account's data and metadata where the customer's loyalty screens read
        // lifetime_earned and the loyalty program's summary reads lifetime_points_earned.
        val done = Db["customer_loyalty_transactions"].where("loyaltyAccountId" to acc.s("id")).filter { it.s("status") == "completed" }
        val earned = done.filter { it.d("points") > 0 }.sumOf { it.d("points") }.toInt()
        val totals = obj("points_balance" to done.sumOf { it.d("points") }.toInt(), "lifetime_earned" to earned, "lifetime_points_earned" to earned)
        val tier = maxOf(at, tiers.indexOfLast { earned >= it.second })
        Db["customer_loyalty_accounts"].set(acc.s("id")!!, "lastEarnAt" to now(), "data" to ((acc["data"] as? JsonObject ?: obj()) + totals),
            "metadata" to ((acc["metadata"] as? JsonObject ?: obj()) + totals), "currentTier" to tiers[tier].first, "nextTier" to tiers.getOrNull(tier + 1)?.first,
            "tierAchievedAt" to if (tier > at) now() else acc.s("tierAchievedAt"))
        Db["customers"].set(o.s("customerId")!!, "loyaltyTier" to tiers[tier].first)
    }

    /** A promo's status as the app's promo lists split them: paused when switched off, else scheduled, active or ended by its dates. */
    /** A service type's status follows its switch (the editor sends is_active alone, the status chips read status); deprecated stays. */
    private fun typeStatus(body: JsonObject, old: JsonObject?): JsonObject = body["isActive"].str()
        ?.takeIf { (body.s("status") ?: old?.s("status")) != "deprecated" }?.let { body + obj("status" to if (it == "true") "active" else "inactive") } ?: body

    private fun promoStatus(p: JsonObject): String {
        val now = Instant.now()
        fun at(key: String) = p.s(key)?.let { runCatching { Instant.parse(it) }.getOrNull() }
        return when {
            p.s("isActive") == "false" -> "paused"
            at("validFrom")?.isAfter(now) == true -> "scheduled"
            at("validUntil")?.isAfter(now) == false -> "ended"
            else -> "active"
        }
    }

    private fun detail(orderId: String, user: JsonObject): JsonObject {
        val o = found(Db["orders"], orderId, user)
        fun list(t: String) = JsonArray(Db[t].where("orderId" to orderId).sortedBy { it.s("createdAt") }.map(::dual))
        return obj(
            "order" to dual(o), "items" to list("order_items"), "timeline" to list("order_status_timelines"), "payments" to list("payments"),
            "photos" to JsonArray(Db["order_photos"].where("ownerEntityId" to orderId).map(::dual)),
            "pickup" to Db["order_pickups"].where("orderId" to orderId).lastOrNull()?.let(::dual),
            "delivery" to Db["order_deliveries"].where("orderId" to orderId).lastOrNull()?.let(::dual),
            "customer" to o.s("customerId")?.let { Db["customers"].get(it) }?.let(::dual),
            "deliveryTiers" to JsonArray(Db["delivery_tiers"].all().map(::dual)),
        )
    }

    // ---------------------------------------------------------------- stock

    private fun lowStock(b: JsonObject) = b + obj("isLowStock" to (b.d("currentStock") <= b.d("minStock")))

    /** Types that add to an item's stock; a "return" goes back to the supplier, out of stock, as the app's stock adjustment counts it. */
    private val stockIn = setOf("initial", "stock_in", "adjustment_in", "transfer_in", "receipt", "return_in")

    /** An inventory transaction: stock before/after from the item's current stock, and the item's stock moved with it (a stock-out floored at 0, as the app counts it). */
    private fun inventoryTransaction(b: JsonObject): JsonObject {
        val inv = b.s("inventoryId")?.let { Db["provider_inventories"].get(it) } ?: throw ApiFail(404, "Item inventori tidak ditemukan", "not_found")
        val qty = abs(b.d("quantity")); val before = inv.d("currentStock")
        val after = money(if (b.s("transactionType") in stockIn) before + qty else (before - qty).coerceAtLeast(0.0))
        Db["provider_inventories"].update(inv.s("id")!!, lowStock(inv + obj("currentStock" to after)) +
            if (b.s("transactionType") in stockIn) obj("lastRestockDate" to now(), "lastRestockQuantity" to qty) else obj("lastUsedDate" to now()))
        return Db["provider_inventory_transactions"].insert(b + obj("quantity" to qty, "stockBefore" to before, "stockAfter" to after,
            "unit" to (b.s("unit") ?: inv.s("unit")), "totalCost" to b.s("unitCost")?.toDoubleOrNull()?.let { money(it * qty) }, "transactionDate" to now()))
    }

    private fun stockRow(provider: String?, warehouseId: String, productId: String): JsonObject =
        Db["stocks"].where("warehouseId" to warehouseId, "productId" to productId).firstOrNull()
            ?: Db["stocks"].insert(obj("providerId" to provider, "warehouseId" to warehouseId, "productId" to productId))

    /** Moves on-hand stock of one product in one warehouse and writes the movement with its balances. */
    fun moveStock(provider: String?, warehouseId: String?, productId: String?, delta: Double, type: String, reason: String,
                  source: Pair<String, JsonObject>, unitCost: Double = 0.0, inTransit: Double = 0.0) {
        if (warehouseId == null || productId == null || (delta == 0.0 && inTransit == 0.0)) return
        val s = stockRow(provider, warehouseId, productId)
        val before = s.d("quantityOnHand"); val after = money(before + delta)
        val cost = if (unitCost > 0) unitCost else s.d("unitCost")
        // An inflow at a cost values the stock by its product's costing method: standard keeps the standard cost, last purchase
        // takes the newest cost, weighted average (and FIFO, valued here at the average) spreads the inflow over what is on hand.
        val p = Db["products"].get(productId)
        val value = when {
            p?.s("costingMethod") == "standard" && p.d("standardCost") > 0 -> after * p.d("standardCost")
            p?.s("costingMethod") == "last_purchase" || unitCost <= 0 || delta <= 0 || before <= 0 -> after * cost
            else -> (s.d("totalValue").takeIf { it > 0 } ?: (before * s.d("unitCost"))) + delta * unitCost
        }
        Db["stocks"].set(s.s("id")!!, "quantityOnHand" to after, "unitCost" to if (after > 0) money(value / after) else cost, "totalValue" to money(value),
            "quantityInTransit" to money(s.d("quantityInTransit") + inTransit))
        if (delta != 0.0) Db["stock_movements"].insert(obj(
            "providerId" to provider, "movementType" to type, "movementReason" to reason, "productId" to productId, "warehouseId" to warehouseId,
            "stockId" to s.s("id"), "quantity" to abs(delta), "balanceBefore" to before, "balanceAfter" to after, "unitCost" to cost, "totalCost" to money(abs(delta) * cost),
            "sourceType" to source.first, "sourceId" to source.second.s("id"), "status" to "posted", "postedAt" to now(),
            "sourceNumber" to (source.second.s("receiptNumber") ?: source.second.s("transferNumber") ?: source.second.s("adjustmentNumber")),
        ))
    }

    private fun receiptStatus(old: JsonObject, b: JsonObject, user: JsonObject): JsonObject {
        val id = old.s("id")!!; val to = b.s("status")
        if (to == null || to == old.s("status")) return Db["goods_receipts"].update(id, b)!!
        checkMove(old.s("status"), to, receiptFlow)
        val extra = when (to) {
            "completed" -> obj("postedAt" to now(), "postedBy" to user.s("id"), "receivedAt" to now(), "receivedBy" to user.s("id"))
            "cancelled" -> obj("cancelledAt" to now(), "cancelledBy" to user.s("id"))
            else -> obj()
        }
        val rec = Db["goods_receipts"].update(id, b + extra)!!
        if (to == "completed") for (i in Db["goods_receipt_items"].where("goodsReceiptId" to id).filter { it["isPosted"].str() != "true" }) {
            moveStock(rec.s("providerId"), i.s("warehouseId") ?: rec.s("warehouseId"), i.s("productId"), i.d("acceptedQuantity"),
                "receipt", "purchase", "goods_receipt" to rec, i.d("unitCost"))
            // The product's last purchase price and its average cost over all its stock on hand.
            val stocks = Db["stocks"].where("productId" to i.s("productId"))
            if (i.d("unitCost") > 0 && i.d("acceptedQuantity") > 0) Db["products"].set(i.s("productId") ?: "", "lastPurchaseCost" to i.d("unitCost"),
                "averageCost" to money(stocks.sumOf { it.d("totalValue") } / stocks.sumOf { it.d("quantityOnHand") }))
            // An item received under a batch number starts that batch in its warehouse, as the stock's batch list reads it.
            i.s("batchNumber")?.let { b -> Db["stock_batches"].insert(obj("providerId" to rec.s("providerId"), "productId" to i.s("productId"),
                "warehouseId" to (i.s("warehouseId") ?: rec.s("warehouseId")), "batchNumber" to b, "expiryDate" to i.s("expiryDate"),
                "initialQuantity" to i.d("acceptedQuantity"), "currentQuantity" to i.d("acceptedQuantity"), "uom" to i.s("uom"), "unitCost" to i.d("unitCost"),
                "totalValue" to money(i.d("acceptedQuantity") * i.d("unitCost")), "sourceType" to "goods_receipt", "goodsReceiptId" to id, "isActive" to true,
                // The stock's batch list asks by stock_id: the batch is its warehouse's stock's, not the product's elsewhere.
                "stockId" to Db["stocks"].where("warehouseId" to (i.s("warehouseId") ?: rec.s("warehouseId")), "productId" to i.s("productId")).firstOrNull()?.s("id"))) }
            Db["goods_receipt_items"].set(i.s("id")!!, "isPosted" to true, "postedAt" to now(), "status" to "received")
        }
        return rec
    }

    private fun recalcTransfer(id: String?) {
        val t = id?.let { Db["stock_transfers"].get(it) } ?: return
        val items = Db["stock_transfer_items"].where("transferId" to id)
        Db["stock_transfers"].set(id, "totalItems" to items.size, "totalQuantity" to items.sumOf { it.d("requestedQuantity") },
            "totalValue" to money(items.sumOf { it.d("requestedQuantity") * it.d("unitCost") }))
    }

    /** Shipping takes the goods out of the source warehouse (all or nothing); receiving puts what arrived into the destination. */
    private fun transferMoved(t: JsonObject, from: String, user: JsonObject) {
        val to = t.s("status"); val id = t.s("id")!!
        val items = Db["stock_transfer_items"].where("transferId" to id)
        fun sent(i: JsonObject) = i.d("shippedQuantity").takeIf { it > 0 } ?: i.d("requestedQuantity")
        val shipped = transferFlow.indexOf(from) >= transferFlow.indexOf("in_transit")
        // Goods received stay in the destination: stopping the transfer then would leave them moved under a stopped transfer.
        if (to in stopped && transferFlow.indexOf(from) >= transferFlow.indexOf("received")) throw ApiFail(422, "Transfer sudah diterima, tidak bisa diubah ke '$to'", "transition")
        if (!shipped && (to == "in_transit" || to == "received" || to == "completed")) {
            for (i in items) {
                val have = t.s("fromWarehouseId")?.let { w -> i.s("productId")?.let { stockRow(t.s("providerId"), w, it) } }?.d("quantityOnHand") ?: 0.0
                // The product named as the transfer's items show it: its name, the quantity in the item's unit.
                if (have < sent(i)) throw ApiFail(422, "Stok tidak cukup untuk produk ${Db["products"].get(i.s("productId") ?: "")?.s("name") ?: i.s("productId")}: " +
                    "tersedia ${if (have % 1 == 0.0) have.toLong() else have} ${i.s("uom") ?: ""}".trim(), "validation")
            }
            for (i in items) {
                moveStock(t.s("providerId"), t.s("fromWarehouseId"), i.s("productId"), -sent(i), "transfer_out", "transfer", "stock_transfer" to t)
                // On the road the goods stand in transit at the destination (its stock's quantity in transit) until received there.
                moveStock(t.s("providerId"), t.s("toWarehouseId"), i.s("productId"), 0.0, "transfer_in", "transfer", "stock_transfer" to t, inTransit = sent(i))
                Db["stock_transfer_items"].set(i.s("id")!!, "shippedQuantity" to sent(i), "status" to "shipped")
            }
            Db["stock_transfers"].set(id, "shippedAt" to now(), "shippedBy" to user.s("id"))
        }
        if ((to == "received" || to == "completed") && transferFlow.indexOf(from) < transferFlow.indexOf("received")) {
            for (i in Db["stock_transfer_items"].where("transferId" to id)) {
                val got = i.d("receivedQuantity").takeIf { it > 0 } ?: (sent(i) - i.d("rejectedQuantity"))
                moveStock(t.s("providerId"), t.s("toWarehouseId"), i.s("productId"), got, "transfer_in", "transfer", "stock_transfer" to t,
                    i.d("unitCost").takeIf { it > 0 } ?: t.s("fromWarehouseId")?.let { w -> stockRow(t.s("providerId"), w, i.s("productId")!!).d("unitCost") } ?: 0.0, -sent(i))
                Db["stock_transfer_items"].set(i.s("id")!!, "receivedQuantity" to got, "varianceQuantity" to got - sent(i), "status" to "received")
            }
            Db["stock_transfers"].set(id, "receivedAt" to now(), "receivedBy" to user.s("id"))
        }
        // A cancelled shipment goes back to where it came from.
        if (to == "cancelled" && from == "in_transit") for (i in items) {
            moveStock(t.s("providerId"), t.s("fromWarehouseId"), i.s("productId"), i.d("shippedQuantity"), "return_in", "transfer", "stock_transfer" to t)
            moveStock(t.s("providerId"), t.s("toWarehouseId"), i.s("productId"), 0.0, "transfer_in", "transfer", "stock_transfer" to t, inTransit = -i.d("shippedQuantity"))
        }
    }

    /** A counted line: the system quantity from the stock on hand, the variance and its value; the header totals follow. */
    private fun adjustmentItem(b: JsonObject, id: String? = null): JsonObject {
        val adj = b.s("adjustmentId")?.let { Db["stock_adjustments"].get(it) } ?: throw ApiFail(404, "Stok opname tidak ditemukan", "not_found")
        // A posted, rejected or cancelled stock take is final: a count added or changed on it would never reach the stock.
        if (adj.s("status") in stopped + "posted") throw ApiFail(422, "Stok opname sudah final", "validation")
        val stock = adj.s("warehouseId")?.let { w -> b.s("productId")?.let { stockRow(adj.s("providerId"), w, it) } }
        val system = if (id == null) stock?.d("quantityOnHand") ?: 0.0 else b.d("systemQuantity")
        val cost = b.d("unitCost").takeIf { it > 0 } ?: stock?.d("unitCost") ?: 0.0
        val counted = b.d("countedQuantity")
        val rec = b + obj("stockId" to stock?.s("id"), "systemQuantity" to system, "varianceQuantity" to money(counted - system), "unitCost" to cost,
            "systemValue" to money(system * cost), "adjustmentValue" to money((counted - system) * cost), "providerId" to adj.s("providerId"))
        val out = if (id == null) Db["stock_adjustment_items"].insert(rec + obj("lineNumber" to Db["stock_adjustment_items"].where("adjustmentId" to adj.s("id")).size + 1))
        else Db["stock_adjustment_items"].update(id, rec)!!
        recalcAdjustment(adj.s("id")!!)
        return out
    }

    private fun recalcAdjustment(id: String) {
        val items = Db["stock_adjustment_items"].where("adjustmentId" to id)
        Db["stock_adjustments"].set(id, "totalItems" to items.size, "itemsWithVariance" to items.count { it.d("varianceQuantity") != 0.0 },
            "totalSystemQuantity" to items.sumOf { it.d("systemQuantity") }, "totalCountedQuantity" to items.sumOf { it.d("countedQuantity") },
            "totalVarianceQuantity" to money(items.sumOf { it.d("varianceQuantity") }), "totalSystemValue" to money(items.sumOf { it.d("systemValue") }),
            "totalAdjustmentValue" to money(items.sumOf { it.d("adjustmentValue") }))
    }

    private fun postAdjustment(a: JsonObject) {
        for (i in Db["stock_adjustment_items"].where("adjustmentId" to a.s("id")).filter { it["isPosted"].str() != "true" }) {
            val v = i.d("varianceQuantity")
            moveStock(a.s("providerId"), a.s("warehouseId"), i.s("productId"), v, if (v >= 0) "adjustment_in" else "adjustment_out", "count_variance", "stock_adjustment" to a)
            Db["stock_adjustment_items"].set(i.s("id")!!, "isPosted" to true)
        }
    }

    // ---------------------------------------------------------------- bookkeeping

    /** The provider's account with a chart code; the chart is copied to the provider on first use. */
    private fun account(provider: String?, code: String): JsonObject {
        val accounts = Db["accounts"]
        if (accounts.where("providerId" to provider).isEmpty()) for ((i, a) in Seed.chart.withIndex()) accounts.insert(obj(
            "providerId" to provider, "accountNumber" to a[0], "accountCode" to a[0], "name" to a[1], "accountType" to a[2], "accountSubtype" to a[3],
            "normalBalance" to a[4], "level" to 1, "isDetail" to true, "sortOrder" to i, "isReconcilable" to (a[3] == "bank"), "allowManualEntry" to true,
            "isSystem" to true, "status" to "active"))
        return accounts.where("providerId" to provider, "accountCode" to code).first()
    }

    /** Writes a posted journal with its lines (account code, debit, credit) and books it to the ledgers. */
    private fun post(provider: String?, outletId: String?, type: String, text: String, lines: List<Triple<String, Double, Double>>,
                     sourceType: String, sourceId: String?, user: JsonObject?) {
        if (provider.isNullOrEmpty()) return
        val j = Db["journals"].insert(obj("providerId" to provider, "outletId" to outletId, "journalType" to type, "description" to text,
            "source" to "system", "sourceType" to sourceType, "sourceId" to sourceId, "status" to "draft"))
        for ((n, l) in lines.withIndex()) {
            val acc = account(provider, l.first)
            Db["journal_lines"].insert(obj("journalId" to j.s("id"), "providerId" to provider, "outletId" to outletId, "lineNumber" to n + 1,
                "accountId" to acc.s("id"), "accountNumber" to acc.s("accountNumber"), "accountName" to acc.s("name"), "debitAmount" to l.second,
                "creditAmount" to l.third, "baseDebitAmount" to l.second, "baseCreditAmount" to l.third, "exchangeRate" to 1.0, "description" to text))
        }
        recalcJournal(j.s("id"))
        Db["journals"].set(j.s("id")!!, "status" to "posted")
        postLedger(Db["journals"].get(j.s("id")!!)!!, user)
    }

    private fun recalcJournal(id: String?) {
        if (id == null || Db["journals"].get(id) == null) return
        val lines = Db["journal_lines"].where("journalId" to id)
        Db["journals"].set(id, "totalDebit" to money(lines.sumOf { it.d("debitAmount") }), "totalCredit" to money(lines.sumOf { it.d("creditAmount") }),
            "lineCount" to lines.size)
    }

    /** Each line to its account's ledger, with the running balance on the account's normal side. */
    private fun postLedger(j: JsonObject, user: JsonObject?) {
        val date = j.s("transactionDate") ?: today()
        for (l in Db["journal_lines"].where("journalId" to j.s("id")).filter { it["isPosted"].str() != "true" }) {
            val acc = Db["accounts"].get(l.s("accountId") ?: continue) ?: continue
            val change = if (acc.s("normalBalance") == "credit") l.d("creditAmount") - l.d("debitAmount") else l.d("debitAmount") - l.d("creditAmount")
            val before = acc.d("currentBalance"); val after = money(before + change)
            val led = Db["ledgers"].insert(obj(
                "providerId" to j.s("providerId"), "accountId" to acc.s("id"), "accountNumber" to acc.s("accountNumber"), "accountName" to acc.s("name"),
                "accountType" to acc.s("accountType"), "normalBalance" to acc.s("normalBalance"), "journalId" to j.s("id"), "journalNumber" to j.s("journalNumber"),
                "journalLineId" to l.s("id"), "transactionDate" to date, "postingDate" to today(), "fiscalYear" to date.take(4).toInt(),
                "fiscalMonth" to date.substring(5, 7).toInt(), "description" to (l.s("description") ?: j.s("description") ?: ""), "debitAmount" to l.d("debitAmount"),
                "creditAmount" to l.d("creditAmount"), "balanceBefore" to before, "balanceAfter" to after, "balanceChange" to change,
                "sequenceNumber" to Db["ledgers"].where("accountId" to acc.s("id")).size + 1, "outletId" to j.s("outletId"), "sourceType" to j.s("sourceType"), "sourceId" to j.s("sourceId"),
            ))
            Db["accounts"].set(acc.s("id")!!, "currentBalance" to after)
            Db["journal_lines"].set(l.s("id")!!, "isPosted" to true, "ledgerId" to led.s("id"), "postedAt" to now())
        }
        Db["journals"].set(j.s("id")!!, "postedAt" to now(), "postedBy" to user?.s("id"), "postingDate" to today())
    }

    /** Balance sheet, income statement and cash flow of the provider, from its account balances. */
    private fun statements(provider: String?): List<JsonObject> {
        if (provider == null) return emptyList()
        account(provider, "1101")
        val acc = Db["accounts"].where("providerId" to provider)
        fun sum(type: String, pred: (JsonObject) -> Boolean = { true }) = money(acc.filter { it.s("accountType") == type && pred(it) }.sumOf { it.d("currentBalance") })
        val nonCurrent = setOf("fixed_asset", "non_current_asset", "accumulated_depreciation")
        val curAssets = sum("asset") { it.s("accountSubtype") !in nonCurrent }; val ncAssets = sum("asset") { it.s("accountSubtype") in nonCurrent }
        val liab = sum("liability"); val revenue = sum("revenue"); val cogs = sum("cogs"); val opex = sum("expense")
        val otherIn = sum("other_income"); val otherEx = sum("other_expense")
        val gross = money(revenue - cogs); val operating = money(gross - opex); val net = money(operating + otherIn - otherEx)
        val equity = money(sum("equity") + net); val assets = money(curAssets + ncAssets)
        val cash = sum("asset") { it.s("accountSubtype") in setOf("cash", "bank") }
        val ledgers = Db["ledgers"].where("providerId" to provider)
        fun pct(x: Double) = if (revenue == 0.0) 0.0 else money(x / revenue * 100)
        // The trial balance totals each account's balance on its side (a debit-normal account's balance below nothing is a credit, and the
        // other way round), not the ledger entries' sums, which count every sale and payment again.
        val sides = acc.map { a -> a.d("currentBalance").let { b -> if ((a.s("normalBalance") == "credit") == (b > 0)) 0.0 to abs(b) else abs(b) to 0.0 } }
        val debits = money(sides.sumOf { it.first }); val credits = money(sides.sumOf { it.second })
        // The income statement and cash flow sum every ledger entry: their period runs from the first entry's day to today.
        val period = arrayOf("periodStart" to (ledgers.mapNotNull { it.s("transactionDate") }.minOrNull() ?: today()), "periodEnd" to today())
        val common = arrayOf("providerId" to provider, "fiscalYear" to today().take(4).toInt(), "fiscalMonth" to today().substring(5, 7).toInt(),
            "asOfDate" to today(), "status" to "generated", "generatedAt" to now(), "currency" to "IDR",
            "totalDebits" to money(ledgers.sumOf { it.d("debitAmount") }), "totalCredits" to money(ledgers.sumOf { it.d("creditAmount") }))
        val rows = listOf(
            obj("statementType" to "balance_sheet", "name" to "Neraca", *common, "totalCurrentAssets" to curAssets, "totalNonCurrentAssets" to ncAssets,
                "totalAssets" to assets, "totalCurrentLiabilities" to liab, "totalNonCurrentLiabilities" to 0.0, "totalLiabilities" to liab,
                "totalEquity" to equity, "balanceCheck" to (abs(assets - liab - equity) < 0.01), "balanceDifference" to money(assets - liab - equity)),
            obj("statementType" to "income_statement", "name" to "Laba Rugi", *common, *period, "totalRevenue" to revenue, "totalCogs" to cogs, "grossProfit" to gross,
                "grossProfitMargin" to pct(gross), "totalOperatingExpenses" to opex, "operatingIncome" to operating, "operatingMargin" to pct(operating),
                "totalOtherIncome" to otherIn, "totalOtherExpenses" to otherEx, "incomeBeforeTax" to net, "taxExpense" to 0.0, "netIncome" to net,
                "netProfitMargin" to pct(net)),
            obj("statementType" to "cash_flow", "name" to "Arus Kas", *common, *period, "cashFromOperations" to cash, "cashFromInvesting" to 0.0,
                "cashFromFinancing" to 0.0, "netCashChange" to cash, "beginningCash" to 0.0, "endingCash" to cash),
            obj("statementType" to "trial_balance", "name" to "Neraca Saldo", *common, "totalDebits" to debits, "totalCredits" to credits,
                "trialBalanceCheck" to (abs(debits - credits) < 0.01)),
        )
        val t = Db["financial_statements"]
        return rows.map { r ->
            val id = "${provider ?: "none"}-${r.s("statementType")}"
            t.get(id)?.let { t.update(id, r) } ?: t.insert(r + obj("id" to id))
        }.map { t.get(it.s("id")!!)!! }
    }

    /** Monthly fiscal periods of the provider, each with its figures from the ledgers of that month. */
    private fun periods(provider: String?): List<JsonObject> {
        if (provider == null) return emptyList()
        val ledgers = Db["ledgers"].where("providerId" to provider)
        val months = (ledgers.mapNotNull { it.s("transactionDate")?.take(7) } + today().take(7)).toSortedSet()
        val types = Db["accounts"].where("providerId" to provider).associate { it.s("id") to it.s("accountType") }
        return months.map { m ->
            val rows = ledgers.filter { it.s("transactionDate")?.startsWith(m) == true }
            fun net(type: String) = money(rows.filter { types[it.s("accountId")] == type }.sumOf { it.d("balanceChange") })
            val start = java.time.LocalDate.parse("$m-01"); val month = start.monthValue
            val revenue = net("revenue") + net("other_income"); val expenses = net("expense") + net("cogs") + net("other_expense")
            val id = "$provider-$m"
            val rec = obj("providerId" to provider, "periodCode" to m, "name" to "Periode $m", "periodType" to "monthly", "startDate" to start.toString(),
                "endDate" to start.plusMonths(1).minusDays(1).toString(), "fiscalYear" to start.year, "fiscalQuarter" to (month - 1) / 3 + 1,
                "fiscalMonth" to month, "status" to "open", "isCurrent" to (m == today().take(7)), "allowAdjustments" to true,
                "totalDebits" to money(rows.sumOf { it.d("debitAmount") }), "totalCredits" to money(rows.sumOf { it.d("creditAmount") }),
                "journalCount" to rows.mapNotNull { it.s("journalId") }.toSet().size, "totalRevenue" to money(revenue), "totalExpenses" to money(expenses),
                "netIncome" to money(revenue - expenses), "totalAssets" to net("asset"), "totalLiabilities" to net("liability"), "totalEquity" to net("equity"))
            Db["fiscal_periods"].let { t -> t.get(id)?.let { t.update(id, rec) } ?: t.insert(rec + obj("id" to id)) }
        }
    }

    // ---------------------------------------------------------------- notifications, onboarding, outlets, staff

    /** A notification to every login of the provider (owner and staff). */
    fun notify(provider: String?, title: String, body: String, type: String, refId: String?, refType: String = type) {
        if (provider == null) return
        for (u in Auth.users.where("providerId" to provider)) Db["notifications"].insert(obj(
            "userId" to u.s("id"), "notificationType" to type, "channel" to "push", "title" to title, "body" to body,
            "referenceType" to refType, "referenceId" to refId, "status" to "delivered", "deliveredAt" to now(), "sentAt" to now(), "priority" to "normal",
            "metadata" to obj("created_at" to now())))
    }

    fun providerJson(p: JsonObject): JsonObject {
        val outlets = Db["provider_outlets"].where("providerId" to p.s("id"))
        return obj("providerId" to p.s("id"), "providerCode" to p.s("code"), "businessName" to p.s("businessName"),
            "hasOutlet" to outlets.isNotEmpty(), "outletCount" to outlets.size, "outletId" to outlets.firstOrNull()?.s("id"))
    }

    private fun region(t: String, id: String?) = id?.let { Db[t].get(it) }

    /** An outlet with its hours and the services picked from the templates; the counts of what was created. */
    private fun openOutlet(provider: JsonObject, o: JsonObject, services: List<JsonObject>, hours: JsonObject?): Map<String, Any?> {
        val name = o.s("name")?.takeIf { it.isNotBlank() } ?: throw ApiFail(400, "Nama outlet wajib diisi", "validation")
        val code = o.s("code")?.takeIf { it.isNotBlank() }?.uppercase() ?: throw ApiFail(400, "Kode outlet wajib diisi", "validation")
        if (Db["provider_outlets"].where("providerId" to provider.s("id"), "code" to code).isNotEmpty()) throw ApiFail(409, "Kode outlet sudah dipakai", "validation")
        val sub = region("subdistricts", o.s("subdistrictId"))
        val first = Db["provider_outlets"].where("providerId" to provider.s("id")).isEmpty()
        val outlet = Db["provider_outlets"].insert(o + obj("providerId" to provider.s("id"), "code" to code, "name" to name, "outletType" to if (first) "main" else "branch",
            "countryId" to (sub?.s("countryId") ?: "ID"), "provinceId" to (sub?.s("provinceId") ?: region("cities", o.s("cityId"))?.s("provinceId") ?: ""),
            "postalCode" to (o.s("postalCode") ?: sub?.s("postalCode")), "status" to "active", "isActive" to true, "isPrimary" to first,
            "acceptsPickup" to true, "acceptsDelivery" to true, "acceptsWalkin" to true))
        val oid = outlet.s("id")!!
        val week = (hours?.get("weeklySchedule") ?: hours?.get("weekly_schedule")) as? JsonObject
        if (week != null) for ((day, v) in week) { val d = (v as JsonObject).canon()
            Db["operating_hours"].insert(obj("outletId" to oid, "day" to day, "isClosed" to (d.s("isOpen") == "false"), "openTime" to d.s("openTime"), "closeTime" to d.s("closeTime"))) }
        val picked = services.map { s -> s.canon().let { it to (Db["service-templates"].get(it.s("templateId") ?: "") ?: throw ApiFail(404, "Template ${it.s("templateId")} tidak ditemukan", "not_found")) } }
        val cats = HashMap<String, String>(); val types = HashMap<String, String>()
        for ((sel, tpl) in picked) {
            val cat = tpl["category"] as? JsonObject
            val catId = cats.getOrPut(tpl.s("categoryId")!!) { Db["service_categories"].insert(obj("providerId" to provider.s("id"), "outletId" to oid,
                "sourceId" to tpl.s("categoryId"), "isCloned" to true, "code" to cat?.s("code"), "name" to cat?.s("name"), "slug" to cat?.s("name")?.lowercase()?.replace(' ', '-'),
                "defaultPriceUnit" to tpl.s("pricingType"))).s("id")!! }
            val tt = Db["service-type-templates"].get(tpl.s("typeId") ?: "")
            val typeId = types.getOrPut(tpl.s("typeId")!!) { Db["service_types"].insert(obj("providerId" to provider.s("id"), "outletId" to oid, "sourceId" to tpl.s("typeId"),
                "isCloned" to true, "code" to tt?.s("code"), "name" to tt?.s("name"), "categoryId" to catId, "pricingModel" to tpl.s("pricingType"),
                "suggestedPrice" to tpl.d("basePrice"))).s("id")!! }
            Db["provider_services"].insert(obj("providerId" to provider.s("id"), "outletId" to oid, "categoryId" to catId, "typeId" to typeId,
                "name" to (sel.s("customName") ?: tpl.s("name")), "code" to tpl.s("code"), "pricingType" to tpl.s("pricingType"),
                "basePrice" to (sel.s("customBasePrice")?.toDoubleOrNull() ?: tpl.d("basePrice")), "estimatedHours" to tpl.d("estimatedHours").toInt(),
                "tierPricing" to sel["customTierPricing"], "isActive" to true, "data" to obj("templateId" to tpl.s("id"))))
        }
        return mapOf("outletId" to oid, "outletCode" to code, "categoriesCount" to cats.size, "serviceTypesCount" to types.size,
            "servicesCount" to picked.size, "addonsCount" to 0, "deliveryTiersCount" to 0, "calendarEntriesCount" to 0)
    }

    private fun staffLogin(staff: JsonObject) = "${Db["providers"].get(staff.s("providerId")!!)?.s("code")}-${staff.s("employeeId")}@tenant.example".uppercase()

    private fun list(rows: List<JsonObject>) = obj("success" to true, "data" to JsonArray(rows.map(::dual)))

    fun routes(r: Route) = r.apply {
        post("/orders/submit") { call.send(submit(call.json(), Auth.user(call)), 201) }
        post("/orders/{id}/transition") { call.send(transition(call.parameters["id"]!!, call.json(), Auth.user(call))) }
        get("/orders/{id}/detail") { call.send(ok(detail(call.parameters["id"]!!, Auth.user(call)))) }
        run {
            val path = "/orders/{id}/items/conditions"
            val h: suspend io.ktor.server.routing.RoutingContext.() -> Unit = {
                val user = Auth.user(call); val order = found(Db["orders"], call.parameters["id"]!!, user)
                val updated = (call.json()["items"] as? JsonArray).orEmpty().map { it.jsonObject.canon() }.map { c ->
                    val item = Db["order_items"].get(c.s("itemId") ?: "")?.takeIf { it.s("orderId") == order.s("id") }
                        ?: throw ApiFail(404, "Item ${c.s("itemId")} bukan bagian pesanan ini", "not_found")
                    Db["order_items"].set(item.s("id")!!, "conditionOnReceipt" to c.s("conditionOnReceipt"), "conditionNotes" to c.s("conditionNotes"))!!
                }
                timeline(order.s("id")!!, "note", null, null, "Kondisi barang dicatat (${updated.size} item)", user)
                call.send(dual(obj("updatedCount" to updated.size, "items" to JsonArray(updated.map(::dual)))))
            }
            put(path, h); post(path, h)
        }
        post("/order-items/{id}/processing-transition") {
            val user = Auth.user(call); val b = call.json()
            val item = Db["order_items"].get(call.parameters["id"]!!) ?: throw ApiFail(404, "Item tidak ditemukan", "not_found")
            val from = item.s("processingStatus") ?: "pending"; val to = b.s("toStatus") ?: throw ApiFail(400, "toStatus wajib diisi", "validation")
            // The items of a cancelled order are not processed.
            Db["orders"].get(item.s("orderId") ?: "")?.s("status")?.takeIf { it in stopped }?.let { throw ApiFail(422, "Pesanan berstatus '$it', item tidak bisa diproses", "transition") }
            checkMove(from, to, itemFlow)
            Db["order_items"].set(item.s("id")!!, "processingStatus" to to, "processingNotes" to (b.s("notes") ?: item.s("processingNotes")),
                *(if (from == "pending") arrayOf("startedAt" to now()) else arrayOf()), *(if (to == "ready") arrayOf("completedAt" to now()) else arrayOf()))
            val title = if (to == "problem") "Masalah pada ${item.s("itemName")}" else "${item.s("itemName")}: ${to.replace('_', ' ')}"
            timeline(item.s("orderId")!!, "item_status", from, to, title, user, b.s("notes"))
            call.send(dual(obj("itemId" to item.s("id"), "orderId" to item.s("orderId"), "fromStatus" to from, "toStatus" to to,
                "processingStatus" to to, "title" to title, "message" to "Status item diperbarui")))
        }
        post("/orders/{id}/photos") {
            val user = Auth.user(call); val order = found(Db["orders"], call.parameters["id"]!!, user)
            var rec: JsonObject? = null
            call.receiveMultipart().forEachPart { part ->
                if (part is PartData.FileItem && rec == null) {
                    val bytes = part.provider().readRemaining().readByteArray()
                    val id = newId()
                    rec = Db["order_photos"].insert(obj("id" to id, "path" to "/uploads/orders/${order.s("id")}/$id.jpg", "originalName" to (part.originalFileName ?: "photo.jpg"),
                        "sizeBytes" to bytes.size, "mimeType" to (part.contentType?.toString() ?: "image/jpeg"), "fieldName" to part.name,
                        "sortOrder" to Db["order_photos"].where("ownerEntityId" to order.s("id")).size, "ownerEntityId" to order.s("id")))
                }
                part.dispose()
            }
            call.send(dual(rec ?: throw ApiFail(400, "Tidak ada file foto", "validation")), 201)
        }
        post("/goods-receipts/{id}/status") {
            val user = Auth.user(call)
            call.send(ok(receiptStatus(found(Db["goods_receipts"], call.parameters["id"]!!, user), call.json(), user)))
        }
        get("/financial_statements") {
            val q = call.query(); val (items, total) = q.apply(statements(providerOf(Auth.user(call))))
            call.send(paged(items, total, q))
        }
        get("/fiscal_periods") {
            val q = call.query(); val (items, total) = q.apply(periods(providerOf(Auth.user(call))))
            call.send(paged(items, total, q))
        }
        get("/reports/summary") {
            // Figures over the caller's orders in the filtered range (date_from/date_to, outlet_id, status).
            val user = Auth.user(call)
            val orders = Query(call.request.queryParameters.let { p -> p.names().associateWith { p.getAll(it)!! } } + mapOf("limit" to listOf("1000")))
                .apply(visible(Db["orders"].all(), user)).first
            val live = orders.filter { it.s("status") != "cancelled" }
            val ids = live.map { it.s("id") }.toSet()
            val items = Db["order_items"].all().filter { it.s("orderId") in ids }
            val revenue = money(live.sumOf { it.d("grandTotal") }); val paid = money(live.sumOf { it.d("paidAmount") })
            call.send(ok(obj("totalOrders" to orders.size, "completedOrders" to orders.count { it.s("status") == "completed" },
                "cancelledOrders" to orders.count { it.s("status") == "cancelled" }, "revenue" to revenue, "paid" to paid, "outstanding" to money(revenue - paid),
                "averageOrderValue" to if (live.isEmpty()) 0.0 else money(revenue / live.size),
                "totalWeightKg" to items.filter { it.s("unitType")?.removePrefix("per_") == "kg" }.sumOf { it.d("quantity") },
                "byStatus" to orders.groupingBy { it.s("status") ?: "" }.eachCount(),
                "byPaymentMethod" to Db["payments"].all().filter { it.s("orderId") in ids }.groupBy { it.s("channel") ?: "" }.mapValues { e -> money(e.value.sumOf { it.d("amount") }) },
                "byService" to items.groupBy { it.s("itemName") ?: "" }.mapValues { e -> money(e.value.sumOf { it.d("total") }) })))
        }
        get("/notifications/unread-count") {
            val user = Auth.user(call)
            val n = Db["notifications"].where("userId" to user.s("id")).count { it.s("readAt") == null && it["isDismissed"].str() != "true" }
            call.send(obj("success" to true, "count" to n, "data" to obj("count" to n)))
        }
        post("/notifications/read-all") {
            val user = Auth.user(call)
            val unread = Db["notifications"].where("userId" to user.s("id")).filter { it.s("readAt") == null }
            unread.forEach { Db["notifications"].set(it.s("id")!!, "status" to "read", "readAt" to now()) }
            call.send(obj("success" to true, "message" to "${unread.size} notifikasi ditandai dibaca", "count" to unread.size, "data" to obj("count" to unread.size)))
        }
        for (action in listOf("read", "dismiss")) post("/notifications/{id}/$action") {
            val user = Auth.user(call)
            val n = Db["notifications"].get(call.parameters["id"]!!)?.takeIf { it.s("userId") == user.s("id") } ?: throw ApiFail(404, "Notifikasi tidak ditemukan", "not_found")
            val rec = if (action == "read") Db["notifications"].set(n.s("id")!!, "status" to "read", "readAt" to (n.s("readAt") ?: now()))
                else Db["notifications"].set(n.s("id")!!, "isDismissed" to true, "dismissedAt" to now())
            call.send(obj("success" to true, "message" to "OK", "data" to dual(rec!!)))
        }
        post("/owner-onboarding") {
            val user = Auth.user(call); val b = call.json()
            if (user.s("providerId") != null) throw ApiFail(409, "Akun ini sudah memiliki usaha", "validation")
            val p = (b["provider"] as? JsonObject)?.canon() ?: throw ApiFail(400, "Data usaha wajib diisi", "validation")
            val code = p.s("code")?.takeIf { it.isNotBlank() }?.uppercase() ?: throw ApiFail(400, "Kode usaha wajib diisi", "validation")
            if (Db["providers"].where("code" to code).isNotEmpty()) throw ApiFail(409, "Kode usaha sudah dipakai", "validation")
            val provider = Db["providers"].insert(p + obj("code" to code, "slug" to (p.s("businessName") ?: code).lowercase().replace(Regex("[^a-z0-9]+"), "-"), "ownerId" to user.s("id")))
            Auth.users.set(user.s("id")!!, "providerId" to provider.s("id"))
            val out = openOutlet(provider, (b["outlet"] as? JsonObject)?.canon() ?: throw ApiFail(400, "Data outlet wajib diisi", "validation"),
                (b["selectedServices"] as? JsonArray).orEmpty().map { it.jsonObject }, (b["operatingHours"] as? JsonObject)?.canon())
            account(provider.s("id"), "1101")
            call.send(dual(js(out + mapOf("providerId" to provider.s("id"), "providerCode" to code, "providerSlug" to provider.s("slug"),
                "productCategoriesCount" to 0, "productsCount" to 0))), 201)
        }
        post("/add-outlet") {
            val user = Auth.user(call); val b = call.json()
            val provider = Db["providers"].get(b.s("providerId") ?: providerOf(user) ?: "")?.takeIf { it.s("id") == providerOf(user) }
                ?: throw ApiFail(404, "Usaha tidak ditemukan", "not_found")
            val out = openOutlet(provider, (b["outlet"] as? JsonObject)?.canon() ?: throw ApiFail(400, "Data outlet wajib diisi", "validation"),
                (b["selectedServices"] as? JsonArray).orEmpty().map { it.jsonObject }, (b["operatingHours"] as? JsonObject)?.canon())
            call.send(dual(js(out)), 201)
        }
        post("/provider-services/duplicate") {
            val user = Auth.user(call); val b = call.json()
            val provider = Db["providers"].get(providerOf(user) ?: "") ?: throw ApiFail(404, "Usaha tidak ditemukan", "not_found")
            val outletId = b.s("outletId"); val before = Db["provider_services"].where("outletId" to outletId).size
            val cats = Db["service_categories"].where("outletId" to outletId).size; val types = Db["service_types"].where("outletId" to outletId).size
            val services = (b["services"] as? JsonArray).orEmpty().map { it.jsonObject.canon() }
            for (s in services) {
                val tpl = Db["service-templates"].get(s.s("templateId") ?: "") ?: throw ApiFail(404, "Template ${s.s("templateId")} tidak ditemukan", "not_found")
                val cat = Db["service_categories"].where("outletId" to outletId, "sourceId" to tpl.s("categoryId")).firstOrNull()
                    // ... or the outlet's own category of the template's category code (a code is unique within its outlet).
                    ?: Db["service_categories"].where("outletId" to outletId).firstOrNull { it.s("code") != null && it.s("code") == (tpl["category"] as? JsonObject)?.s("code") }
                    ?: Db["service_categories"].insert(obj("providerId" to provider.s("id"), "outletId" to outletId, "sourceId" to tpl.s("categoryId"), "isCloned" to true,
                        "code" to (tpl["category"] as? JsonObject)?.s("code"), "name" to (tpl["category"] as? JsonObject)?.s("name"), "defaultPriceUnit" to tpl.s("pricingType")))
                val type = Db["service_types"].where("outletId" to outletId, "sourceId" to tpl.s("typeId")).firstOrNull()
                    ?: Db["service_types"].insert(obj("providerId" to provider.s("id"), "outletId" to outletId, "sourceId" to tpl.s("typeId"), "isCloned" to true,
                        "code" to Db["service-type-templates"].get(tpl.s("typeId") ?: "")?.s("code"), "name" to Db["service-type-templates"].get(tpl.s("typeId") ?: "")?.s("name"), "categoryId" to cat.s("id"), "pricingModel" to tpl.s("pricingType")))
                Db["provider_services"].insert(obj("providerId" to provider.s("id"), "outletId" to outletId, "categoryId" to cat.s("id"), "typeId" to type.s("id"),
                    "name" to (s.s("customName") ?: tpl.s("name")), "code" to tpl.s("code"), "pricingType" to tpl.s("pricingType"),
                    "basePrice" to (s.s("customBasePrice")?.toDoubleOrNull() ?: tpl.d("basePrice")), "estimatedHours" to tpl.d("estimatedHours").toInt(),
                    "tierPricing" to s["customTierPricing"], "isActive" to true))
            }
            call.send(dual(obj("categoriesCount" to Db["service_categories"].where("outletId" to outletId).size - cats,
                "typesCount" to Db["service_types"].where("outletId" to outletId).size - types,
                "servicesCount" to Db["provider_services"].where("outletId" to outletId).size - before)))
        }
        get("/outlets/{id}/info") {
            val o = found(Db["provider_outlets"], call.parameters["id"]!!, Auth.user(call))
            val names = listOf("country" to "countries", "province" to "provinces", "city" to "cities", "district" to "districts", "subdistrict" to "subdistricts")
                .map { (k, t) -> "${k}Name" to region(t, o.s("${k}Id"))?.s("name") }
            call.send(ok(o + JsonObject(names.associate { it.first to js(it.second) }) + obj("staffCount" to outletStaff(o.s("id")!!).size)))
        }
        get("/outlets/{id}/capacity") {
            val o = found(Db["provider_outlets"], call.parameters["id"]!!, Auth.user(call))
            val orders = Db["orders"].where("outletId" to o.s("id"))
            // A cancelled order's kilos are not today's load, as it is no active order.
            // Today is the outlet's day (this machine's): created_at is a UTC instant, read on the local clock.
            val today = orders.filter { it.s("createdAt")?.let { t -> Instant.parse(t).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString() } == today() && it.s("status") != "cancelled" }.map { it.s("id") }.toSet()
            call.send(ok(obj("dailyCapacityKg" to o.d("dailyCapacityKg"), "maxConcurrentOrders" to o.d("maxConcurrentOrders").toInt(),
                // The app sends an item's unit as the service's unit ("kg", normalizeUnit of "per_kg").
                "todayWeightKg" to Db["order_items"].all().filter { it.s("orderId") in today && it.s("unitType")?.removePrefix("per_") == "kg" }.sumOf { it.d("quantity") },
                "todayActiveOrders" to orders.count { it.s("status") !in setOf("completed", "cancelled", "delivered") },
                "staffCount" to outletStaff(o.s("id")!!).size,
                "equipmentCount" to Db["provider_equipments"].where("outletId" to o.s("id")).groupingBy { it.s("status") ?: "" }.eachCount())))
        }
        get("/outlets/{id}/operating-hours") {
            val o = found(Db["provider_outlets"], call.parameters["id"]!!, Auth.user(call))
            call.send(list(Db["operating_hours"].where("outletId" to o.s("id"))))
        }
        put("/outlets/{id}/operating-hours") {
            val o = found(Db["provider_outlets"], call.parameters["id"]!!, Auth.user(call))
            val hours = (call.json()["hours"] as? JsonArray ?: throw ApiFail(400, "hours wajib diisi", "validation")).map { it.jsonObject.canon() }
            for (h in hours) if (h.s("isClosed") != "true" && (h.s("openTime") ?: "") >= (h.s("closeTime") ?: ""))
                throw ApiFail(400, "Jam buka ${h.s("day")} harus sebelum jam tutup", "validation")
            Db["operating_hours"].where("outletId" to o.s("id")).forEach { Db["operating_hours"].delete(it.s("id")!!) }
            hours.forEach { Db["operating_hours"].insert(it + obj("outletId" to o.s("id"))) }
            call.send(obj("success" to true, "message" to "Jam operasional disimpan (${hours.size} hari)"))
        }
        patch("/outlets/{id}/update") {
            val user = Auth.user(call); val o = found(Db["provider_outlets"], call.parameters["id"]!!, user)
            // A field sent as null is cleared, but for the region ids every outlet keeps (the outlet lists read them as text).
            val b = JsonObject(call.json().canon().filterNot { (k, v) -> v is JsonNull && k.endsWith("Id") })
            // A new status carries the active flag with it (the outlet lists label and filter by isActive).
            call.send(ok(Db["provider_outlets"].update(o.s("id")!!, b.s("status")?.let { b + obj("isActive" to (it == "active")) } ?: b, keepNulls = true)!!))
        }
        get("/outlets/{id}/calendar-events") {
            val o = found(Db["provider_outlets"], call.parameters["id"]!!, Auth.user(call))
            call.send(list(Db["calendar_events"].where("outletId" to o.s("id")).sortedBy { it.s("date") }))
        }
        post("/outlets/{id}/calendar-events") {
            val o = found(Db["provider_outlets"], call.parameters["id"]!!, Auth.user(call)); val b = call.json()
            if (b.s("title").isNullOrBlank() || b.s("date").isNullOrBlank()) throw ApiFail(400, "Judul dan tanggal wajib diisi", "validation")
            if (b.s("dateEnd") != null && b.s("dateEnd")!! < b.s("date")!!) throw ApiFail(400, "Tanggal selesai sebelum tanggal mulai", "validation")
            call.send(ok(Db["calendar_events"].insert(b + obj("outletId" to o.s("id")))), 201)
        }
        put("/outlets/{id}/calendar-events/{eventId}") {
            found(Db["provider_outlets"], call.parameters["id"]!!, Auth.user(call)); val b = call.json()
            // An edit is held to the same dates as a new event; it sends the whole event, so a field sent as null is cleared.
            if (b.s("dateEnd") != null && b.s("dateEnd")!! < (b.s("date") ?: "")) throw ApiFail(400, "Tanggal selesai sebelum tanggal mulai", "validation")
            call.send(ok(Db["calendar_events"].update(call.parameters["eventId"]!!, b, keepNulls = true) ?: throw ApiFail(404, "Jadwal tidak ditemukan", "not_found")))
        }
        delete("/outlets/{id}/calendar-events/{eventId}") {
            found(Db["provider_outlets"], call.parameters["id"]!!, Auth.user(call))
            if (!Db["calendar_events"].delete(call.parameters["eventId"]!!)) throw ApiFail(404, "Jadwal tidak ditemukan", "not_found")
            call.send(obj("success" to true, "message" to "Jadwal dihapus"))
        }
        for (kind in listOf("permissions", "outlets", "roles")) {
            get("/provider_staffs/{id}/$kind") {
                val s = found(Db["provider_staffs"], call.parameters["id"]!!, Auth.user(call))
                call.send(list(staffLinks(s, kind)))
            }
            put("/provider_staffs/{id}/$kind") {
                val s = found(Db["provider_staffs"], call.parameters["id"]!!, Auth.user(call)); val b = call.json()
                val ids = (b[if (kind == "outlets") "outletIds" else if (kind == "roles") "roleIds" else "permissionIds"] as? JsonArray)?.map { it.str()!! }
                    ?: throw ApiFail(400, "Daftar $kind wajib diisi", "validation")
                if (kind == "outlets") ids.forEach { found(Db["provider_outlets"], it, Auth.user(call)) }
                Db["provider_staffs"].set(s.s("id")!!, "${kind}Assigned" to ids)
                call.send(obj("success" to true, "message" to "Disimpan"))
            }
        }
        post("/provider_staffs/{id}/create-access") {
            val s = found(Db["provider_staffs"], call.parameters["id"]!!, Auth.user(call)); val b = call.json()
            val password = b.s("password")?.takeIf { it.length >= 6 } ?: throw ApiFail(400, "Password minimal 6 karakter", "validation")
            // The employee ID may be absent (the client's CreateAccessRequest leaves it out when blank) and is sent back: one is given then.
            val emp = (b.s("employeeId") ?: s.s("employeeId"))?.uppercase() ?: generateSequence(1) { it + 1 }.map { "EMP%03d".format(it) }
                .first { e -> Db["provider_staffs"].where("providerId" to s.s("providerId"), "employeeId" to e).isEmpty() }
            if (Db["provider_staffs"].where("providerId" to s.s("providerId"), "employeeId" to emp).any { it.s("id") != s.s("id") })
                throw ApiFail(409, "ID karyawan $emp sudah dipakai", "validation")
            Db["provider_staffs"].set(s.s("id")!!, "employeeId" to emp)
            val staff = Db["provider_staffs"].get(s.s("id")!!)!!
            val existing = s.s("userId")?.let { Auth.users.get(it) }
            if (existing != null) Auth.setPassword(existing.s("id")!!, password)
            else Db["provider_staffs"].set(s.s("id")!!, "userId" to Auth.createUser(staffLogin(staff), password, s.s("fullName") ?: emp, true, s.s("providerId")).s("id"))
            call.send(ok(obj("employeeId" to emp, "password" to password, "username" to staffLogin(staff))), 201)
        }
        put("/provider_staffs/{id}/reset-password") {
            val s = found(Db["provider_staffs"], call.parameters["id"]!!, Auth.user(call))
            val pw = call.json().s("password")?.takeIf { it.length >= 6 } ?: throw ApiFail(400, "Password minimal 6 karakter", "validation")
            Auth.setPassword(s.s("userId") ?: throw ApiFail(422, "Staf belum memiliki akses aplikasi", "validation"), pw)
            call.send(obj("success" to true, "message" to "Password diubah"))
        }
    }

    private fun outletStaff(outletId: String) =
        Db["provider_staffs"].all().filter { s -> (s["outletsAssigned"] as? JsonArray)?.any { it.str() == outletId } == true && s.s("status") != "terminated" }

    /** A staff member's outlets, roles or permissions; an unset list follows the staff role. */
    private fun staffLinks(s: JsonObject, kind: String): List<JsonObject> {
        val set = (s["${kind}Assigned"] as? JsonArray)?.mapNotNull { it.str() }
        return when (kind) {
            "outlets" -> set.orEmpty().mapNotNull { Db["provider_outlets"].get(it) }.map { obj("id" to "${s.s("id")}-${it.s("id")}", "outletId" to it.s("id"), "outletName" to it.s("name")) }
            "roles" -> (set ?: listOfNotNull(s.s("role"))).map { obj("id" to it, "name" to it, "label" to it.replaceFirstChar(Char::uppercase)) }
            else -> (set ?: Seed.permissions.filter { p -> s.s("role") in setOf("owner", "manager") || p in Seed.staffPermissions })
                .map { obj("id" to it, "name" to it, "label" to it) }
        }
    }
}
