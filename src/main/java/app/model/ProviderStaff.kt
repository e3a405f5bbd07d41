/*
 * Defines a provider's staff record as a serializable data class of 28 elements: identity, contact
 * details, role and status, employment dates, salary parts, bank account, work schedule, notes and
 * a metadata map. A secondary constructor builds the record from decoded values plus a seen mask.
 * The companion holds the one element serializer that has to be built, the one for metadata.
 */
package app.model

import app.laundry.BillingCycle
import app.laundry.EmployeeStatus
import app.laundry.StaffRole
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.datetime.LocalDate

/**
 * The required mask 268435455 in the internal constructor is 2^28 − 1, one bit for each of the 28
 * properties. Every property counts as required, nullable ones included, because none declares a
 * default value.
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
    val hireDate: LocalDate,
    val terminationDate: LocalDate?,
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
) {
    /**
     * The constructor ProviderStaffSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, userId: String?, employeeId: String?, fullName: String?, phone: String?, email: String?, photoUrl: String?, role: StaffRole?, status: EmployeeStatus?, hireDate: LocalDate?, terminationDate: LocalDate?, terminationReason: String?, salaryType: BillingCycle?, salaryBasic: Double?, allowanceTransport: Double?, allowanceMeal: Double?, allowanceOther: Double?, deductionBpjs: Double?, deductionTax: Double?, deductionOther: Double?, bankName: String?, bankAccountNumber: String?, bankAccountName: String?, standardHoursPerDay: Double?, hourlyRate: Double?, notes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(268435455), ProviderStaff.serializer().descriptor, id) as String,
        providerId as String,
        userId,
        employeeId,
        fullName as String,
        phone,
        email,
        photoUrl,
        role as StaffRole,
        status as EmployeeStatus,
        hireDate as LocalDate,
        terminationDate,
        terminationReason,
        salaryType as BillingCycle,
        salaryBasic as Double,
        allowanceTransport as Double,
        allowanceMeal as Double,
        allowanceOther as Double,
        deductionBpjs as Double,
        deductionTax as Double,
        deductionOther as Double,
        bankName,
        bankAccountNumber,
        bankAccountName,
        standardHoursPerDay,
        hourlyRate,
        notes,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
