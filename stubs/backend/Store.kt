// Stand-in backend (not the app's own code): the in-memory record store with the common filter, sort and page rules.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** snake_case and kebab-case to camelCase: "customer_id" → "customerId". */
internal fun camel(key: String): String =
    Regex("[_-]([a-z0-9])").replace(key) { it.groupValues[1].uppercase() }

/** camelCase to snake_case: "customerId" → "customer_id", "addressLine2" → "address_line_2". */
internal fun snake(key: String): String =
    Regex("(?<=[a-z0-9])([A-Z])|(?<=[a-z])([0-9])").replace(key) { "_" + it.value.lowercase() }

internal fun now(): String = Instant.now().toString()
internal fun today(): String = LocalDate.now().toString()
internal fun newId(): String = UUID.randomUUID().toString()

internal fun JsonElement?.str(): String? = (this as? JsonPrimitive)?.takeIf { this !is JsonNull }?.contentOrNull
internal fun JsonElement?.num(): Double = (this as? JsonPrimitive)?.doubleOrNull ?: 0.0
internal fun JsonObject.s(key: String): String? = this[key].str()
internal fun JsonObject.d(key: String): Double = this[key].num()

/** Plain values to JSON, for building records in code. */
internal fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map { js(it) })
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to js(it.second) })

/** Input keys in either naming become camelCase. Nested objects keep their own keys. */
internal fun JsonObject.canon(): JsonObject = JsonObject(entries.associate { camel(it.key) to it.value })

/**
 * Output form of a record: each top-level key under its camelCase and its snake_case name, because
 * the app's DTOs read one or the other (and its JSON ignores unknown keys). Values stay as stored;
 * a list of records gets the same form item by item.
 */
internal fun dual(e: JsonElement): JsonElement = when (e) {
    is JsonObject -> buildJsonObject { for ((k, v) in e) { put(k, v); put(snake(k), v); put(camel(k), v) } }
    is JsonArray -> JsonArray(e.map { if (it is JsonObject) dual(it) else it })
    else -> e
}

/** One resource: rows kept in insertion order, each completed to the fields its schema requires. */
internal class Table(val name: String) {
    val rows = LinkedHashMap<String, JsonObject>()
    private val seq = AtomicInteger()
    private val spec: List<Pair<String, String>> = schemas[name].orEmpty().split(' ').filter { ':' in it }
        .map { camel(it.substringBefore(':')) to it.substringAfter(':') }.distinctBy { it.first }

    private fun default(field: String, kind: String): JsonElement? = when {
        kind == "-" -> null
        kind == "n" -> JsonNull
        kind == "s" && field == "currency" -> JsonPrimitive("IDR")
        kind == "s" && field.endsWith("Number") -> JsonPrimitive(name.split('_', '-').let { w ->
            if (w.size == 1) name.take(3).uppercase() else w.joinToString("") { it.take(1).uppercase() } } + "-" + "%05d".format(seq.incrementAndGet()))
        kind == "s" -> JsonPrimitive("")
        kind == "i" -> JsonPrimitive(0)
        kind == "d" -> JsonPrimitive(0.0)
        kind == "b" -> JsonPrimitive(field == "isActive" || field == "isVisible" || field == "showInReports")
        kind == "m" -> JsonObject(emptyMap())
        kind == "l" -> JsonArray(emptyList())
        kind == "t" -> JsonPrimitive(now())
        kind == "D" -> JsonPrimitive(today())
        kind.startsWith("e") -> JsonPrimitive(kind.drop(1))
        else -> JsonNull
    }

    @Synchronized
    fun insert(body: JsonObject): JsonObject {
        val input = body.canon()
        val rec = LinkedHashMap<String, JsonElement>()
        for ((f, k) in spec) default(f, k)?.let { rec[f] = it }
        // A null sent for a field the app reads as non-null keeps that field's default, and so does a
        // blank document number (the receipt and stock take forms send "" for the number the backend gives).
        for ((k, v) in input) if ((v !is JsonNull && !(k.endsWith("Number") && v.str()?.isBlank() == true)) || rec[k] == null || rec[k] is JsonNull) rec[k] = v
        val id = input.s("id") ?: newId()
        rec["id"] = JsonPrimitive(id)
        rec["createdAt"] = JsonPrimitive(now()); rec["updatedAt"] = rec["createdAt"]!!
        return JsonObject(rec).also { rows[id] = it }
    }

    /** PATCH semantics: nulls in the body leave the field as it was. */
    @Synchronized
    fun update(id: String, body: JsonObject, keepNulls: Boolean = false): JsonObject? {
        val old = rows[id] ?: return null
        val rec = LinkedHashMap(old)
        for ((k, v) in body.canon()) if (k != "id" && (v !is JsonNull || keepNulls)) rec[k] = v
        rec["updatedAt"] = JsonPrimitive(now())
        return JsonObject(rec).also { rows[id] = it }
    }

    fun set(id: String, vararg pairs: Pair<String, Any?>): JsonObject? = update(id, obj(*pairs), keepNulls = true)
    @Synchronized fun get(id: String): JsonObject? = rows[id]
    @Synchronized fun delete(id: String): Boolean = rows.remove(id) != null
    @Synchronized fun all(): List<JsonObject> = rows.values.toList()
    fun where(vararg eq: Pair<String, String?>): List<JsonObject> = all().filter { r -> eq.all { r.s(it.first) == it.second } }
}

internal object Db {
    private val tables = ConcurrentHashMap<String, Table>()
    operator fun get(name: String): Table = tables.getOrPut(name) { Table(name) }
    fun known(name: String): Boolean = name in schemas
}

/** The paging the clients send: page (from 1), limit, sort ("-f", "f:desc", "f:asc"), search, and field filters. */
internal class Query(params: Map<String, List<String>>) {
    val page = params["page"]?.firstOrNull()?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val limit = (params["limit"] ?: params["per_page"])?.firstOrNull()?.toIntOrNull()?.coerceIn(1, 1000) ?: 20
    private val sort = params["sort"]?.firstOrNull()
    private val search = (params["search"] ?: params["q"])?.firstOrNull()?.takeIf { it.isNotBlank() }?.lowercase()
    private val filters: List<Triple<String, String, String>> = params.flatMap { (k, vs) ->
        if (k in setOf("page", "limit", "per_page", "sort", "search", "q", "exclude_device")) emptyList()
        else vs.map { v ->
            val m = Regex("^([^\\[]+)(?:\\[([a-z]+)])?$").find(k)
            val field = camel(m?.groupValues?.get(1) ?: k)
            val op = m?.groupValues?.get(2).orEmpty().ifEmpty { "eq" }
            when (field) {
                "dateFrom", "startDate", "from" -> Triple("createdAt", "gte", v)
                "dateTo", "endDate", "to" -> Triple("createdAt", "lte", v + if (v.length == 10) "T23:59:59.999Z" else "")
                else -> Triple(field, op, v)
            }
        }
    }

    private val unseen = Regex("^id$|(Id|At|By|_id|_at|_by)$")

    private fun cmp(a: String, b: String): Int {
        val x = a.toDoubleOrNull(); val y = b.toDoubleOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    private fun matches(r: JsonObject, f: Triple<String, String, String>): Boolean {
        val (field, op, v) = f
        if (!r.containsKey(field)) return true // a filter on a field the record type lacks is not applied
        val have = r[field].str() ?: (r[field] as? JsonArray)?.toString()
        return when (op) {
            "ne", "neq" -> have != v
            "gt" -> have != null && cmp(have, v) > 0
            "gte" -> have != null && cmp(have, v) >= 0
            "lt" -> have != null && cmp(have, v) < 0
            "lte" -> have != null && cmp(have, v) <= 0
            "in" -> have in v.split(',')
            "like", "ilike", "contains" -> have?.contains(v.trim('%'), ignoreCase = true) == true
            "null", "is" -> (have == null) == (v != "false")
            // Equality ignores case, as the service-type status filter sends "Active" for "active".
            else -> have.equals(v, ignoreCase = true) || (v == "null" && have == null)
        }
    }

    fun apply(rows: List<JsonObject>): Pair<List<JsonObject>, Int> {
        var out = rows.filter { r -> filters.all { matches(r, it) } }
        // A search reads what the rows show, not the record's ids, times and authors (digits of a phone are in most of those).
        if (search != null) out = out.filter { r -> r.any { (k, v) -> !unseen.containsMatchIn(k) && v.str()?.lowercase()?.contains(search) == true } }
        val key = camel((sort ?: "-created_at").removePrefix("-").substringBefore(':'))
        val desc = sort == null || sort.startsWith("-") || sort.endsWith(":desc")
        val byKey = Comparator<JsonObject> { a, b ->
            val x = a[key].str(); val y = b[key].str()
            if (x == null || y == null) compareValues(x, y) else cmp(x, y)
        }
        out = out.sortedWith(if (desc) byKey.reversed() else byKey)
        return out.drop((page - 1) * limit).take(limit) to out.size
    }
}

internal fun ok(data: Any?): JsonObject = obj("success" to true, "data" to (data as? JsonElement ?: js(data)).let(::dual))

internal fun paged(items: List<JsonObject>, total: Int, q: Query): JsonObject {
    val pages = if (total == 0) 0 else (total + q.limit - 1) / q.limit
    val meta = obj(
        "total" to total, "page" to q.page, "limit" to q.limit, "totalPages" to pages,
        "hasNext" to (q.page < pages), "hasPrev" to (q.page > 1),
    )
    return obj("success" to true, "data" to JsonArray(items.map(::dual)), "meta" to dual(meta))
}

/** The error body the clients parse: success=false, message, and error {code, message, category}. */
internal class ApiFail(val status: Int, message: String, val category: String = "general") : RuntimeException(message)

internal fun failBody(e: ApiFail): JsonObject = obj(
    "success" to false, "message" to e.message,
    "error" to obj("code" to e.status, "message" to e.message, "category" to e.category),
    "timestamp" to now(),
)
