/*
 * Turns one untyped callback value into a typed view-model intent, choosing the intent by the
 * integer kind fixed at construction. Each instance serves one field, so a caller builds one per
 * field and passes it wherever a (Any?) -> Unit is expected.
 */
package app.customer.ui

import app.customer.CustomerFormViewModel
import app.customer.UpdateAddressLabel
import app.customer.UpdateBlacklisted
import app.customer.UpdateCityIntent
import app.customer.UpdateEmailIntent
import app.customer.UpdateEnrollLoyalty
import app.customer.UpdateFlagged
import app.customer.UpdateNameIntent
import app.customer.UpdatePhone
import app.customer.UpdatePrefDetergent
import app.customer.UpdatePrefFragrance
import app.customer.UpdatePrefNotes
import app.customer.UpdateStatus
import app.customer.UpdateStreetAddressProfile
import app.customer.UpdateVip

// Forwards a form field change to the view model as the intent selected by kind.
class IntentLambda(val vm: CustomerFormViewModel, val kind: Int) : (Any?) -> Unit {
    /**
     * The cast must match the kind: a null or wrongly typed value throws instead of reaching the
     * view model.
     */
    override fun invoke(p1: Any?) {
        // Kinds 4, 12 and 13 send the same intents as 0, 1 and 2, and any kind outside 0 to 15,
        // negatives included, falls to the city intent.
        when (kind) {
            0 -> vm.handleIntent(UpdateNameIntent(p1 as String))
            1 -> vm.handleIntent(UpdatePhone(p1 as String))
            2 -> vm.handleIntent(UpdateEmailIntent(p1 as String))
            // Only kinds 3, 9, 10 and 11 take a Boolean; all others take a String.
            3 -> vm.handleIntent(UpdateEnrollLoyalty(p1 as Boolean))
            4 -> vm.handleIntent(UpdateNameIntent(p1 as String))
            5 -> vm.handleIntent(UpdatePrefFragrance(p1 as String))
            6 -> vm.handleIntent(UpdatePrefDetergent(p1 as String))
            7 -> vm.handleIntent(UpdatePrefNotes(p1 as String))
            8 -> vm.handleIntent(UpdateStatus(p1 as String))
            9 -> vm.handleIntent(UpdateVip(p1 as Boolean))
            10 -> vm.handleIntent(UpdateFlagged(p1 as Boolean))
            11 -> vm.handleIntent(UpdateBlacklisted(p1 as Boolean))
            12 -> vm.handleIntent(UpdatePhone(p1 as String))
            13 -> vm.handleIntent(UpdateEmailIntent(p1 as String))
            14 -> vm.handleIntent(UpdateAddressLabel(p1 as String))
            15 -> vm.handleIntent(UpdateStreetAddressProfile(p1 as String))
            else -> vm.handleIntent(UpdateCityIntent(p1 as String))
        }
    }
}
