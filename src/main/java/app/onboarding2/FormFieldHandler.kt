/*
 * Routes one onboarding form edit, chosen by a fixed case index, into OutletFormState and then
 * into the event sink. Each case casts its input to String or DropdownItem, stores it in the
 * matching state field, and dispatches mainState or nconfig with a case-specific number. The
 * country, province, city and district cases clear the selections below the chosen level before
 * they dispatch, so a lower choice from an earlier pick does not survive a higher change.
 */
package app.onboarding2

import app.common.model.DropdownItem
import app.onboarding.EventSink
import app.promo.state.mainState

class FormFieldHandler(
    private val state: OutletFormState,
    private val sink: EventSink,
    private val caseIndex : Int
) : (Any?)->Unit {



    override fun invoke(js: Any?) {
        // An input of the wrong type for the index throws ClassCastException at the cast, and an
        // index outside 0 through 8 falls to the address-line case.
        when(caseIndex){
            0 -> {
                val s = js as String
                state.name.value = s
                sink.dispatch(mainState(s,17))

            }
            1 ->  {
                val country = js as DropdownItem
                state.selectedCountry.value = country
                state.clearBelow(AddressLevel.COUNTRY)
                sink.dispatch(nconfig(country,2))
            }
            2 -> {
                val province = js as DropdownItem
                state.selectedProvince.value = province
                // The province case alone sets provinceChosen, and no case in this handler resets
                // it.
                state.provinceChosen.value = true
                state.clearBelow(AddressLevel.PROVINCE)
                sink.dispatch(nconfig(province,0))
            }
            3 -> {
                val city = js as DropdownItem
                state.selectedCity.value = city
                state.clearBelow(AddressLevel.CITY)
                sink.dispatch(nconfig(city,4))
            }
            4 -> {
                val district = js as DropdownItem
                state.selectedDistrict.value = district
                state.clearBelow(AddressLevel.DISTRICT)
                sink.dispatch(nconfig(district,3))
            }
            5 -> {
                val ward = js as DropdownItem
                state.selectedWard.value = ward
                sink.dispatch(nconfig(ward,1))
            }
            6 -> {
                val s = js as String
                // Strip whitespace, then validate length
                val clean = s.filter { !it.isWhitespace() }
                state.code.value = clean
                sink.dispatch(mainState(clean,18))
                // Whitespace is removed before the check, so " ab c " becomes "abc" (3 characters)
                // and passes, "ab" gets the minimum error, 11 characters get the maximum error,
                // and an empty code shows no error while typing.
                state.codeError.value = when {
                    clean.isEmpty() -> null
                    clean.length < 3 -> "Outlet code must be at least 3 characters"
                    clean.length > 10 -> "Outlet code must be at most 10 characters"
                    else -> null
                }
            }
            7-> {
                val s = js as String
                state.whatsapp.value = s
                sink.dispatch(mainState(s,16))

            }
            8 -> {
                val s = js as String
                state.postalCode.value = s
                sink.dispatch(mainState(s,15))

            }

            else -> {
                val s = js as String
                state.addressLine.value = s
                sink.dispatch(mainState(s,19))


            }
        }

    }

}
