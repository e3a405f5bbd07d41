/*
 * Describes one stock product as a serializable record read from snake_case JSON keys: its
 * identity, units and their conversion ratios, costing figures, stock thresholds, batch and expiry
 * tracking, and free-form JSON extras. Decoding goes through the internal constructor. It checks
 * the seen-element masks first, then casts each decoded value to its declared type. The
 * companion's childSerializers supplies the single element serializer that has to be composed. A
 * few transient aliases copy fields at construction so readers can use other names for them.
 */
package app.model

import app.laundry.CostingMethod
import app.laundry.ProductStatus
import app.laundry.ProductType
import app.laundry.UnitOfMeasure
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Element indexes follow declaration order, from 0 for id to 41 for metadata. Both the seen masks
 * and childSerializers depend on that order, so inserting or reordering a property shifts every
 * index after it. The required masks -1 and 1023 cover bits 0 to 31 of the first word and bits 0
 * to 9 of the second, which is elements 0 to 41. So all 42 keys count as required, nullable ones
 * such as barcode included, because no property has a default value.
 */
@Serializable
data class Product(
    val id                 : String,
    @SerialName("provider_id")             val providerId            : String?,
    val sku                : String,
    val barcode            : String?,
    val name               : String,
    val description        : String?,
    @SerialName("product_type")            val productType           : ProductType,
    @SerialName("category_id")             val categoryId            : String,
    val brand              : String?,
    val manufacturer       : String?,
    @SerialName("base_uom")                val baseUom               : UnitOfMeasure,
    @SerialName("purchase_uom")            val purchaseUom           : UnitOfMeasure?,
    @SerialName("purchase_uom_ratio")      val purchaseUomRatio      : Double,
    @SerialName("secondary_uom")           val secondaryUom          : UnitOfMeasure?,
    @SerialName("secondary_uom_ratio")     val secondaryUomRatio     : Double?,
    @SerialName("weight_kg")               val weightKg              : Double?,
    @SerialName("volume_liter")            val volumeLiter           : Double?,
    @SerialName("costing_method")          val costingMethod         : CostingMethod,
    @SerialName("standard_cost")           val standardCost          : Double,
    @SerialName("last_purchase_cost")      val lastPurchaseCost      : Double,
    @SerialName("average_cost")            val averageCost           : Double,
    val currency           : String,
    @SerialName("is_stockable")            val isStockable           : Boolean,
    @SerialName("track_batches")           val trackBatches          : Boolean,
    @SerialName("track_expiry")            val trackExpiry           : Boolean,
    @SerialName("shelf_life_days")         val shelfLifeDays         : Int?,
    @SerialName("expiry_warning_days")     val expiryWarningDays     : Int?,
    @SerialName("min_stock")               val minStock              : Double,
    @SerialName("max_stock")               val maxStock              : Double?,
    @SerialName("reorder_quantity")        val reorderQuantity       : Double?,
    @SerialName("safety_stock")            val safetyStock           : Double,
    @SerialName("lead_time_days")          val leadTimeDays          : Int,
    @SerialName("usage_per_kg")            val usagePerKg            : Double?,
    @SerialName("usage_per_order")         val usagePerOrder         : Double?,
    @SerialName("applicable_services")     val applicableServices    : JsonElement?,
    @SerialName("storage_conditions")      val storageConditions     : String?,
    @SerialName("image_url")               val imageUrl              : String?,
    val status             : ProductStatus,
    val tags               : JsonElement?,
    val notes              : String?,
    val data               : JsonElement?,
    val metadata           : Map<String, JsonElement?>,
) {
    /**
     * The constructor ProductSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, sku: String?, barcode: String?, name: String?, description: String?, productType: ProductType?, categoryId: String?, brand: String?, manufacturer: String?, baseUom: UnitOfMeasure?, purchaseUom: UnitOfMeasure?, purchaseUomRatio: Double?, secondaryUom: UnitOfMeasure?, secondaryUomRatio: Double?, weightKg: Double?, volumeLiter: Double?, costingMethod: CostingMethod?, standardCost: Double?, lastPurchaseCost: Double?, averageCost: Double?, currency: String?, isStockable: Boolean?, trackBatches: Boolean?, trackExpiry: Boolean?, shelfLifeDays: Int?, expiryWarningDays: Int?, minStock: Double?, maxStock: Double?, reorderQuantity: Double?, safetyStock: Double?, leadTimeDays: Int?, usagePerKg: Double?, usagePerOrder: Double?, applicableServices: JsonElement?, storageConditions: String?, imageUrl: String?, status: ProductStatus?, tags: JsonElement?, notes: String?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 1023), Product.serializer().descriptor, id) as String,
        providerId,
        sku as String,
        barcode,
        name as String,
        description,
        productType as ProductType,
        categoryId as String,
        brand,
        manufacturer,
        baseUom as UnitOfMeasure,
        purchaseUom,
        purchaseUomRatio as Double,
        secondaryUom,
        secondaryUomRatio,
        weightKg,
        volumeLiter,
        costingMethod as CostingMethod,
        standardCost as Double,
        lastPurchaseCost as Double,
        averageCost as Double,
        currency as String,
        isStockable as Boolean,
        trackBatches as Boolean,
        trackExpiry as Boolean,
        shelfLifeDays,
        expiryWarningDays,
        minStock as Double,
        maxStock,
        reorderQuantity,
        safetyStock as Double,
        leadTimeDays as Int,
        usagePerKg,
        usagePerOrder,
        applicableServices,
        storageConditions,
        imageUrl,
        status as ProductStatus,
        tags,
        notes,
        data,
        metadata as Map<String, JsonElement?>,
    )

    /** The product's type and category under the names its info rows read. */
    @Transient @JvmField val type: ProductType = productType
    // Body properties like these are computed once when the constructor runs and are not
    // primary-constructor properties. Because of that, the data class's equals, hashCode, toString
    // and copy ignore them, and @Transient also keeps them out of the JSON. A copy() call
    // recomputes them from the copied productType and categoryId.
    @Transient @JvmField val category: String = categoryId

    /** The weight (kg) and size (volume, litres) the product detail's "Lainnya" section reads. */
    @Transient @JvmField val weight: Double? = weightKg
    // Despite its name, dimensions holds a single volume in litres rather than length
    // measurements. Both aliases are null whenever weightKg or volumeLiter is null, so readers
    // must handle the missing case.
    @Transient @JvmField val dimensions: Double? = volumeLiter

    // The array has 42 slots, one per element. Only slot 41, the metadata element, holds a
    // serializer: a map from String keys to nullable JsonElement values, composed with
    // MapSerializer. The 41 slots before it are null because those elements need no composed
    // serializer. The unchecked cast drops the nullable element type so the array fits
    // Array<KSerializer<*>>. Adding a collection or map property means adding a non-null entry at
    // its own index.
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
