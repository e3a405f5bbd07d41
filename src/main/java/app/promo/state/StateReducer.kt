/*
 * Packs many one-string state edits into a single function object. The caller picks an edit by
 * variant and supplies the string as str. invoke then casts its argument to the type that edit
 * expects. Most cases return a modified copy, but variants 4 to 8 bind str to parameter 0 of a
 * SQLDelight statement and return Unit.
 */
package app.promo.state

import app.cash.sqldelight.db.SqlPreparedStatement
import app.common.model.OwnerOnboardingData
import app.common.model.ProviderCreationData
import app.customer.CustomerAddressState
import app.order.EditOrderState
import app.order.ItemProcessingState
import app.order.ProviderServiceAddonState
import app.order.ServiceTypeState
import app.staff.PermissionGroup
import app.staff.PermissionItem
import app.staff.RoleSelection
import app.staff.StaffFormState
import app.staff.StaffRolePermissionState

/**
 * Reductores de estado agrupados; `variant` elige cuál se aplica usando `str`.
 */
@Suppress("UNCHECKED_CAST")
class StateReducer<T>(
    val str: String,
    val variant: Int,
) : (T) -> T {
    /**
     * An argument of another type than the variant expects throws ClassCastException, while the
     * result cast to T is unchecked. Any variant above 23 or below 0 falls to the last case and
     * sets tagline.
     */
    override fun invoke(p1: T): T = when (variant) {
        // Drops every promo whose id equals str; with no match the list is unchanged.
        0  -> { val s = p1 as PromoManagementState; s.copy(promos = s.promos.filterNot { it.id == str }) }
        // Enters edit mode for staff str with fullName cleared.
        1  -> { val s = p1 as StaffFormState; s.copy(staffId = str, fullName = "", isEditMode = true) }
        // Flips isGranted for every permission, in any group, whose id or name equals str, so two
        // matches both flip. hasChanges becomes true even with no match.
        2  -> { val s = p1 as StaffRolePermissionState; s.copy(permissionGroups = s.permissionGroups.map { g -> PermissionGroup(g.name, g.permissions.map { p -> if (p.id == str || p.name == str) PermissionItem(p.id, p.name, p.label, !p.isGranted) else p }) }, hasChanges = true) }
        // Same toggle for each role's isSelected, matched by id or name.
        3  -> { val s = p1 as StaffRolePermissionState; s.copy(availableRoles = s.availableRoles.map { r -> if (r.id == str || r.name == str) RoleSelection(r.id, r.name, r.label, !r.isSelected) else r }, hasChanges = true) }
        // Mutates the given statement rather than copying it, so T is Unit here.
        4  -> { val s = p1 as SqlPreparedStatement; s.bindString(0, str); Unit }
        5  -> { val s = p1 as SqlPreparedStatement; s.bindString(0, str); Unit }
        6  -> { val s = p1 as SqlPreparedStatement; s.bindString(0, str); Unit }
        7  -> { val s = p1 as SqlPreparedStatement; s.bindString(0, str); Unit }
        8  -> { val s = p1 as SqlPreparedStatement; s.bindString(0, str); Unit }
        9  -> { val s = p1 as CustomerAddressState; s.copy(addresses = s.addresses.filterNot { it.id == str }) }
        // Sets the customer and leaves no address in edit.
        10 -> { val s = p1 as CustomerAddressState; s.copy(customerId = str, editingAddressId = null) }
        // str is added to removedItemIds even when no item had that id.
        // A line added since the load (isNew) isn't stored yet, so there is nothing to delete for it.
        11 -> { val s = p1 as EditOrderState; s.copy(items = s.items.filterNot { it.id == str }, removedItemIds = if (s.items.any { it.id == str && it.isNew }) s.removedItemIds else s.removedItemIds + str, isSaving = false, hasChanges = true) }
        // Marks str as the item in transition and clears any earlier error.
        12 -> { val s = p1 as ItemProcessingState; s.copy(transitioningItemId = str, error = null) }
        13 -> { val s = p1 as ProviderServiceAddonState; s.copy(searchQuery = str) }
        14 -> { val s = p1 as ServiceTypeState; s.copy(searchQuery = str) }
        // Cases 15 to 19 each change one field of the nested outlet, copying both levels.
        15 -> { val s = p1 as OwnerOnboardingData; s.copy(outlet = s.outlet.copy(postalCode = str)) }
        16 -> { val s = p1 as OwnerOnboardingData; s.copy(outlet = s.outlet.copy(whatsapp = str)) }
        17 -> { val s = p1 as OwnerOnboardingData; s.copy(outlet = s.outlet.copy(name = str)) }
        18 -> { val s = p1 as OwnerOnboardingData; s.copy(outlet = s.outlet.copy(code = str)) }
        19 -> { val s = p1 as OwnerOnboardingData; s.copy(outlet = s.outlet.copy(addressLine = str)) }
        20 -> { val s = p1 as ProviderCreationData; s.copy(businessName = str) }
        21 -> { val s = p1 as ProviderCreationData; s.copy(code = str) }
        22 -> { val s = p1 as ProviderCreationData; s.copy(phone = str) }
        23 -> { val s = p1 as ProviderCreationData; s.copy(description = str) }
        else -> { val s = p1 as ProviderCreationData; s.copy(tagline = str) }
    } as T
}
