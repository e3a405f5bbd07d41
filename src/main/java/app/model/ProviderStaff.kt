package app.model

import app.laundry.BillingCycle
import app.laundry.EmployeeStatus
import app.laundry.StaffRole
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Property order sets the element indices. No property has a default, so every key is required on
 * decode, including nullable ones. Map values in metadata may be JSON null.
 */
@Serializable
data class ProviderStaff(
    // Basic info
    val id: String,
    val providerId: String,
    val userId: String?,
    val employeeId: String?,

    // Personal
    val fullName: String,
    val phone: String?,
    val email: String?,
    val photoUrl: String?,

    // Role & Status
    val role: StaffRole,
    val status: EmployeeStatus,

    // Employment
    val hireDate: mc.z_2,
    val terminationDate: mc.z_2?,
    val terminationReason: String?,

    // Salary & Benefits
    val salaryType: BillingCycle,
    val salaryBasic: Double,
    val allowanceTransport: Double,
    val allowanceMeal: Double,
    val allowanceOther: Double,
    val deductionBpjs: Double,
    val deductionTax: Double,
    val deductionOther: Double,

    // Bank account
    val bankName: String?,
    val bankAccountNumber: String?,
    val bankAccountName: String?,

    // Work schedule
    val standardHoursPerDay: Double?,
    val hourlyRate: Double?,

    // Metadata
    val notes: String?,
    val metadata: Map<String, JsonElement?>
)
