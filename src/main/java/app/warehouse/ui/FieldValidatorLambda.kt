/*
 * Routes one input handler to many form fields. The validationKind fixed at construction picks a
 * branch that either drops text over a length limit, accepts only empty or numeric text, maps a
 * dropdown item to a warehouse type, wraps the value in a customer update object, or forwards it
 * unchanged. Input that fails a check is dropped silently, and onValidated is not called.
 */
package app.warehouse.ui

import app.customer.UpdateAddressType
import app.customer.UpdateDeliveryEligible
import app.customer.UpdateLabelIntent
import app.customer.UpdateNotesIntent
import app.customer.UpdatePickupEligible
import app.customer.UpdatePostalCodeIntent
import app.customer.UpdateRecipientName
import app.customer.UpdateRecipientPhone
import app.customer.UpdateStreetAddress
import app.customer.UpdateStreetAddress2
import app.common.model.DropdownItem

/**
 * Implements the function type itself, so an instance can be passed anywhere an (Any) -> Unit
 * handler is expected.
 */
class FieldValidatorLambda(

    @JvmField val validationKind: Int,

    @JvmField val onValidated: (Any) -> Unit
) : (Any) -> Unit {

    // Depending on validationKind, the input is length-checked, parsed or wrapped before it is forwarded.
    override fun invoke(p1: Any) {
        // Each branch casts p1 to the type it needs, so a wrong type throws ClassCastException
        // instead of being filtered. For example, kind 18 with a String fails.
        when (validationKind) {
            // Limits are inclusive: a 255-character string is forwarded, a 256-character one is
            // dropped.
            0 -> { val v = p1 as String; if (v.length <= 255) onValidated(v) }
            1 -> { val v = p1 as String; if (v.length <= 10) onValidated(v) }
            2 -> { val v = p1 as String; if (v.length <= 255) onValidated(v) }
            // Accepts an empty value or one that parses as a number.
            3 -> { val v = p1 as String; if (v.isEmpty() || v.toDoubleOrNull() != null) onValidated(v) }
            4 -> { val v = p1 as String; if (v.length <= 20) onValidated(v) }
            5 -> { val v = p1 as String; if (v.length <= 100) onValidated(v) }
            6 -> { val v = p1 as String; if (v.length <= 20) onValidated(v) }
            7 -> { val v = p1 as String; if (v.length <= 100) onValidated(v) }
            // Forwards the warehouse type whose string form matches the selected item's id.
            8 -> { val v = p1 as DropdownItem; val match = WarehouseLabels.warehouseTypes.find { it.toString() == v.id }; match?.let { onValidated(it) } }
            9 -> { val v = p1 as String; if (v.length <= 20) onValidated(v) }
            10 -> { val v = p1 as String; if (v.length <= 100) onValidated(v) }
            11 -> { val v = p1 as String; if (v.length <= 500) onValidated(v) }
            12 -> { val v = p1 as String; if (v.length <= 500) onValidated(v) }

            // Kinds 13 to 22 apply no check and always forward the wrapped value.
            13 -> onValidated(UpdateLabelIntent(p1 as String))

            14 -> onValidated(UpdatePostalCodeIntent(p1 as String))

            15 -> onValidated(UpdateRecipientName(p1 as String))

            16 -> onValidated(UpdateRecipientPhone(p1 as String))

            17 -> onValidated(UpdateNotesIntent(p1 as String))

            18 -> onValidated(UpdatePickupEligible(p1 as Boolean))

            19 -> onValidated(UpdateDeliveryEligible(p1 as Boolean))

            20 -> onValidated(UpdateAddressType(p1 as String))

            21 -> onValidated(UpdateStreetAddress(p1 as String))

            22 -> onValidated(UpdateStreetAddress2(p1 as String))

            // Kinds 23 to 28 and any unlisted kind, including negative ones, forward the string
            // unchanged.
            23 -> onValidated(p1 as String)

            24 -> onValidated(p1 as String)

            25 -> onValidated(p1 as String)

            26 -> onValidated(p1 as String)

            27 -> onValidated(p1 as String)

            28 -> onValidated(p1 as String)

            else -> onValidated(p1 as String)
        }
    }
}
