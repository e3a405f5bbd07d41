/*
 * Walks OutletFormState's address pickers through the session's region clients one level at a
 * time. Each onXSelected writes the pick into the component's form, then the matching load fetches
 * the next level for that pick. The expected names are the session's seeded regions. A later
 * province pick is checked to clear the lower levels in both states. Postal-code validation is
 * checked as the field loses focus and again on edit.
 */
package app.onboarding

import app.AppSession
import app.api.ApiClient
import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.common.model.DropdownItem
import app.onboarding2.OutletFormState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RegionLookupTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** The outlet address pickers list each region's children down to the subdistricts; a new choice clears the levels below it. */
    @Test fun regionsNarrowDownToSubdistricts() = runBlocking {
        val c = RoleOnboardingComponent(DefaultComponentContext(LifecycleRegistry()), "OWNER", s.get<ApiClient>()) {}
        // Starts with empty fields and no picks.
        val form = OutletFormState("", "", "", "", "")
        form.onCountrySelected(DropdownItem("ID", "Indonesia"), c)
        form.loadProvinces(s.get<ProvinceClient>())
        assertEquals(setOf("DKI Jakarta", "Jawa Barat"), form.provinces.value.map { it.name }.toSet())
        form.onProvinceSelected(form.provinces.value.first { it.name == "Jawa Barat" }, c)
        // loadCities takes no province, so it lists the cities of the province picked just before;
        // select must come before load.
        form.loadCities(s.get<CityApi>())
        assertEquals(listOf("Kota Bandung"), form.cities.value.map { it.name })
        form.onCitySelected(form.cities.value.single(), c)
        form.loadDistricts(s.get<DistrictApiClient>())
        assertEquals(setOf("Coblong", "Sumur Bandung"), form.districts.value.map { it.name }.toSet())
        form.onDistrictSelected(form.districts.value.first { it.name == "Coblong" }, c)
        form.loadWards(s.get<ApiConfig>())
        assertEquals(setOf("Dago", "Lebak Siliwangi"), form.wards.value.map { it.name }.toSet())
        form.onWardSelected(form.wards.value.first(), c)
        // The component's form has the district's name by the time the ward is picked.
        assertEquals("Coblong", c.form.value.outlet.districtName)

        // Picking another province while a ward is chosen must clear city, ward and subdistrict
        // id.
        form.onProvinceSelected(form.provinces.value.first { it.name == "DKI Jakarta" }, c)
        form.loadCities(s.get<CityApi>())
        assertNull(form.selectedCity.value)
        assertNull(form.selectedWard.value)
        assertNull(c.form.value.outlet.subdistrictId)
        assertEquals("DKI Jakarta", c.form.value.outlet.provinceName)

        // The postal code is checked as its field is left (FieldValidationAction kind 1), and again as it is mended.
        form.onPostalCodeChanged("1284", c)
        // Gaining and then losing focus runs the check, so four digits shows the error.
        form.onPostalCodeFocusChanged(true); form.onPostalCodeFocusChanged(false)
        assertEquals("Postal code must be 5 digits", form.postalCodeError.value)
        // Five digits clears the error and is written into the component's form.
        form.onPostalCodeChanged("12840", c)
        assertNull(form.postalCodeError.value)
        assertEquals("12840", c.form.value.outlet.postalCode)
    }
}
