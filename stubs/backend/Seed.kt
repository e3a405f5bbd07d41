// Stand-in backend (not the app's own code): the reference data a fresh backend starts with (regions, templates, tiers, roles, chart of accounts).
package backend

internal object Seed {
    /** Staff roles and permissions the role screens pick from; the permission keys are the roles screen's (action:resource). */
    val roles = listOf("owner", "manager", "cashier", "operator", "driver")
    val permissions = listOf(
        "read:orders", "write:orders", "approve:orders", "read:outlets", "write:outlets", "read:customers", "write:customers",
        "read:reports", "export:reports", "read:staff", "write:staff", "read:inventory", "write:inventory",
    )
    /** What a staff member other than a manager holds until the roles screen saves a choice. */
    val staffPermissions = listOf("read:orders", "write:orders", "read:customers", "write:customers")

    /** Chart of accounts copied to each new provider: code, name, type, subtype, normal balance. */
    val chart = listOf(
        listOf("1101", "Kas", "asset", "cash", "debit"), listOf("1102", "Bank", "asset", "bank", "debit"),
        listOf("1201", "Piutang Usaha", "asset", "accounts_receivable", "debit"),
        listOf("1301", "Persediaan", "asset", "inventory", "debit"), listOf("1501", "Peralatan", "asset", "fixed_asset", "debit"),
        listOf("2101", "Hutang Usaha", "liability", "accounts_payable", "credit"),
        listOf("3101", "Modal Pemilik", "equity", "paid_in_capital", "credit"),
        listOf("3201", "Laba Ditahan", "equity", "retained_earnings", "credit"),
        listOf("4101", "Pendapatan Jasa Laundry", "revenue", "operating_revenue", "credit"),
        listOf("5101", "Beban Bahan Laundry", "cogs", "direct_cost", "debit"),
        listOf("6101", "Beban Operasional", "expense", "operating_expense", "debit"),
    )

    @Volatile private var loaded = false

    @Synchronized
    fun load() {
        if (loaded) return
        loaded = true
        val id = Db["countries"].insert(obj("id" to "ID", "isocode" to "ID", "name" to "Indonesia", "phonecode" to 62)).s("id")!!
        val regions = mapOf(
            "DKI Jakarta" to mapOf("Jakarta Selatan" to mapOf("Kebayoran Baru" to listOf("Senayan" to "12190", "Gandaria Utara" to "12140"),
                "Tebet" to listOf("Tebet Barat" to "12810", "Manggarai" to "12850"))),
            "Jawa Barat" to mapOf("Kota Bandung" to mapOf("Coblong" to listOf("Dago" to "40135", "Lebak Siliwangi" to "40132"),
                "Sumur Bandung" to listOf("Braga" to "40111", "Merdeka" to "40113"))),
        )
        for ((prov, cities) in regions) {
            val p = Db["provinces"].insert(obj("name" to prov, "countryId" to id)).s("id")
            for ((city, districts) in cities) {
                val c = Db["cities"].insert(obj("name" to city, "countryId" to id, "provinceId" to p)).s("id")
                for ((district, subs) in districts) {
                    val d = Db["districts"].insert(obj("name" to district, "countryId" to id, "provinceId" to p, "cityId" to c)).s("id")
                    for ((sub, postal) in subs) Db["subdistricts"].insert(obj(
                        "name" to sub, "countryId" to id, "provinceId" to p, "cityId" to c, "districtId" to d, "postalCode" to postal))
                }
            }
        }
        // Service catalogue templates: category, type, service name, pricing unit, base price, hours. The unit becomes the
        // category's default price unit, the service type's pricing model and the service's pricing type, so it is one
        // that all three of the app's enums take (per_kg or per_piece).
        val templates = listOf(
            listOf("Kiloan", "Cuci Setrika", "Cuci Setrika Reguler", "per_kg", 8000.0, 48),
            listOf("Kiloan", "Cuci Setrika", "Cuci Setrika Express", "per_kg", 12000.0, 24),
            listOf("Kiloan", "Cuci Kering", "Cuci Kering Lipat", "per_kg", 6000.0, 48),
            listOf("Kiloan", "Setrika", "Setrika Saja", "per_kg", 5000.0, 24),
            listOf("Satuan", "Bed Cover", "Bed Cover Besar", "per_piece", 35000.0, 72),
            listOf("Satuan", "Sepatu", "Cuci Sepatu", "per_piece", 30000.0, 72),
            listOf("Dry Clean", "Jas", "Dry Clean Jas", "per_piece", 45000.0, 72),
        )
        val cats = HashMap<String, String>(); val types = HashMap<String, String>()
        for ((i, t) in templates.withIndex()) {
            val (cat, type, name, unit) = t.map { it.toString() }
            val catId = cats.getOrPut(cat) { "cat-" + cat.lowercase().replace(' ', '-') }
            val catObj = obj("id" to catId, "code" to catId.removePrefix("cat-").uppercase(), "name" to cat, "isActive" to true)
            val typeId = types.getOrPut(type) {
                Db["service-type-templates"].insert(obj("code" to type.uppercase().replace(' ', '_'), "name" to type, "categoryId" to catId,
                    "level" to 1, "sortOrder" to types.size, "isActive" to true, "status" to "active", "category" to catObj)).s("id")!!
            }
            Db["service-templates"].insert(obj(
                "code" to "SVC-%03d".format(i + 1), "name" to name, "categoryId" to catId, "typeId" to typeId, "pricingType" to unit,
                "basePrice" to t[4], "currency" to "IDR", "estimatedHours" to t[5], "isActive" to true, "displayOrder" to i,
                "category" to catObj, "serviceType" to obj("id" to typeId, "name" to type, "categoryId" to catId),
            ))
        }
        for ((i, tier) in listOf(Triple("regular", "Reguler", 72), Triple("express", "Express", 24), Triple("kilat", "Kilat", 6)).withIndex())
            Db["delivery_tiers"].insert(obj("code" to tier.first, "name" to tier.second, "durationHours" to tier.third,
                "durationLabel" to "${tier.third} jam", "isUrgent" to (tier.third < 24), "sortOrder" to i, "isActive" to true, "isDefault" to (i == 0)))
    }
}
