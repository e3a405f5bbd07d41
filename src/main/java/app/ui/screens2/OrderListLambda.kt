package app.ui.screens2

import app.common.model.OwnerOnboardingData
import app.model.Country

/**
 * The onboarding form's default country (kind 19): the outlet takes [country], and the address
 * levels below it are cleared, as a country choice does.
 */
class OrderListLambda(private val country: Country, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (OwnerOnboardingData) -> OwnerOnboardingData {
    override fun invoke(data: OwnerOnboardingData): OwnerOnboardingData =
        data.copy(outlet = data.outlet.copy(countryId = country.id, countryName = country.name, provinceId = null,
            provinceName = null, cityId = null, cityName = null, districtId = null, districtName = null,
            subdistrictId = null, subdistrictName = null))
}
