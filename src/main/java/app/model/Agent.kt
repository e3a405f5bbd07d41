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
)
