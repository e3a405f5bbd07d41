/*
 * Holds staff creation data with snake_case keys given by @SerialName. On decode, properties
 * without a default and the four @Required ones must be present in the input. The nullable
 * properties fall back to null when their key is absent.
 */
package app.api

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateProviderStaffRequest(
    @SerialName(value = "provider_id") val providerId: String,
    @SerialName(value = "full_name") val fullName: String,
    @SerialName(value = "phone") val phone: String? = null,
    @SerialName(value = "email") val email: String? = null,
    @SerialName(value = "role") val role: String,
    @SerialName(value = "status") val status: String,
    @SerialName(value = "hire_date") val hireDate: String,
    @SerialName(value = "salary_type") val salaryType: String,
    @SerialName(value = "salary_basic") val salaryBasic: Double,
    @SerialName(value = "allowance_transport") val allowanceTransport: Double,
    @SerialName(value = "allowance_meal") val allowanceMeal: Double,
    @Required @SerialName(value = "allowance_other") val allowanceOther: Double = 0.0,
    @Required @SerialName(value = "deduction_bpjs") val deductionBpjs: Double = 0.0,
    @Required @SerialName(value = "deduction_tax") val deductionTax: Double = 0.0,
    @Required @SerialName(value = "deduction_other") val deductionOther: Double = 0.0,
    @SerialName(value = "bank_name") val bankName: String? = null,
    @SerialName(value = "bank_account_number") val bankAccountNumber: String? = null,
    @SerialName(value = "bank_account_name") val bankAccountName: String? = null,
    @SerialName(value = "notes") val notes: String? = null,
)
