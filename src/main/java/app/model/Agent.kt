package app.model

import app.laundry.AgentAvailability
import app.laundry.AgentStatus
import app.laundry.CourierType
import app.laundry.VehicleType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Model Agent
 */
@Serializable
data class Agent(
    val id: String,
    @SerialName("user_id") val userId: String,
    @SerialName("agent_code") val agentCode: String,
    @SerialName("agent_type") val agentType: CourierType,
    @SerialName("provider_id") val providerId: String?,
    @SerialName("full_name") val fullName: String,
    val phone: String,
    val email: String?,
    @SerialName("photo_url") val photoUrl: String?,
    val nik: String?,
    @SerialName("ktp_photo_url") val ktpPhotoUrl: String?,
    @SerialName("selfie_ktp_url") val selfieKtpUrl: String?,
    @SerialName("vehicle_type") val vehicleType: VehicleType,
    @SerialName("vehicle_brand") val vehicleBrand: String?,
    @SerialName("vehicle_model") val vehicleModel: String?,
    @SerialName("vehicle_year") val vehicleYear: Int?,
    @SerialName("vehicle_color") val vehicleColor: String?,
    @SerialName("license_plate") val licensePlate: String?,
    @SerialName("stnk_photo_url") val stnkPhotoUrl: String?,
    @SerialName("sim_photo_url") val simPhotoUrl: String?,
    @SerialName("sim_type") val simType: String?,
    @SerialName("sim_expires_at") val simExpiresAt: LocalDate?,
    val status: AgentStatus,
    @SerialName("online_status") val onlineStatus: AgentAvailability,
    @SerialName("is_verified") val isVerified: Boolean,
    @SerialName("verified_at") val verifiedAt: Instant?,
    @SerialName("verified_by") val verifiedBy: String?,
    @SerialName("rejection_reason") val rejectionReason: String?,
    @SerialName("current_latitude") val currentLatitude: Double?,
    @SerialName("current_longitude") val currentLongitude: Double?,
    @SerialName("location_updated_at") val locationUpdatedAt: Instant?,
    @SerialName("home_latitude") val homeLatitude: Double?,
    @SerialName("home_longitude") val homeLongitude: Double?,
    @SerialName("home_address") val homeAddress: String?,
    @SerialName("service_zones") val serviceZones: JsonElement?,
    @SerialName("max_radius_km") val maxRadiusKm: Double?,
    @SerialName("max_concurrent_tasks") val maxConcurrentTasks: Int,
    @SerialName("max_weight_kg") val maxWeightKg: Double?,
    @SerialName("bank_name") val bankName: String?,
    @SerialName("bank_account_number") val bankAccountNumber: String?,
    @SerialName("bank_account_name") val bankAccountName: String?,
    val data: JsonElement?,
    @SerialName("first_task_at") val firstTaskAt: Instant?,
    @SerialName("last_task_at") val lastTaskAt: Instant?,
    @SerialName("last_online_at") val lastOnlineAt: Instant?,
    @SerialName("auto_accept_tasks") val autoAcceptTasks: Boolean,
    @SerialName("push_enabled") val pushEnabled: Boolean,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor AgentSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, userId: String?, agentCode: String?, agentType: CourierType?, providerId: String?, fullName: String?, phone: String?, email: String?, photoUrl: String?, nik: String?, ktpPhotoUrl: String?, selfieKtpUrl: String?, vehicleType: VehicleType?, vehicleBrand: String?, vehicleModel: String?, vehicleYear: Int?, vehicleColor: String?, licensePlate: String?, stnkPhotoUrl: String?, simPhotoUrl: String?, simType: String?, simExpiresAt: LocalDate?, status: AgentStatus?, onlineStatus: AgentAvailability?, isVerified: Boolean?, verifiedAt: Instant?, verifiedBy: String?, rejectionReason: String?, currentLatitude: Double?, currentLongitude: Double?, locationUpdatedAt: Instant?, homeLatitude: Double?, homeLongitude: Double?, homeAddress: String?, serviceZones: JsonElement?, maxRadiusKm: Double?, maxConcurrentTasks: Int?, maxWeightKg: Double?, bankName: String?, bankAccountNumber: String?, bankAccountName: String?, data: JsonElement?, firstTaskAt: Instant?, lastTaskAt: Instant?, lastOnlineAt: Instant?, autoAcceptTasks: Boolean?, pushEnabled: Boolean?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 65535), Agent.serializer().descriptor, id) as String,
        userId as String,
        agentCode as String,
        agentType as CourierType,
        providerId,
        fullName as String,
        phone as String,
        email,
        photoUrl,
        nik,
        ktpPhotoUrl,
        selfieKtpUrl,
        vehicleType as VehicleType,
        vehicleBrand,
        vehicleModel,
        vehicleYear,
        vehicleColor,
        licensePlate,
        stnkPhotoUrl,
        simPhotoUrl,
        simType,
        simExpiresAt,
        status as AgentStatus,
        onlineStatus as AgentAvailability,
        isVerified as Boolean,
        verifiedAt,
        verifiedBy,
        rejectionReason,
        currentLatitude,
        currentLongitude,
        locationUpdatedAt,
        homeLatitude,
        homeLongitude,
        homeAddress,
        serviceZones,
        maxRadiusKm,
        maxConcurrentTasks as Int,
        maxWeightKg,
        bankName,
        bankAccountNumber,
        bankAccountName,
        data,
        firstTaskAt,
        lastTaskAt,
        lastOnlineAt,
        autoAcceptTasks as Boolean,
        pushEnabled as Boolean,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
