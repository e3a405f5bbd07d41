package app.model

import app.laundry.CostingMethod
import app.laundry.ProductStatus
import app.laundry.ProductType
import app.laundry.UnitOfMeasure
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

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
)
