package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to update provider staff
 */
@Serializable
data class UpdateProviderStaffRequest(
    @SerialName("full_name")
    val fullName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val role: String? = null,
    val status: String? = null,
    @SerialName("hire_date")
    val hireDate: String? = null,
    @SerialName("termination_date")
    val terminationDate: String? = null,
    @SerialName("termination_reason")
    val terminationReason: String? = null,
    @SerialName("salary_type")
    val salaryType: String? = null,
    @SerialName("salary_basic")
    val salaryBasic: Double? = null,
    @SerialName("allowance_transport")
    val allowanceTransport: Double? = null,
    @SerialName("allowance_meal")
    val allowanceMeal: Double? = null,
    @SerialName("bank_name")
    val bankName: String? = null,
    @SerialName("bank_account_number")
    val bankAccountNumber: String? = null,
    @SerialName("bank_account_name")
    val bankAccountName: String? = null,
    val notes: String? = null
)

/** The name the staff screens and StaffApi give this request. */
typealias UpdateStaffRequest = UpdateProviderStaffRequest
