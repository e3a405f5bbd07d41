/*
 * Builds the service-area edit form and the small pieces it uses. OutletEditForm keeps one state
 * holder per field, filled from the given ServiceArea when there is one. The holders are created
 * only on the sentinel check, so typed values survive later passes. The same holders go to the
 * save button lambda and to the body lambda, so the button reads what the body edits. The dropdown
 * option lists give the keys that the form's type, tier and status mappings produce.
 * LabeledSection and StatusToggle each store a restart lambda in the scope returned by w(),
 * carrying their original arguments.
 */
package app.catalog

import app.common.model.DropdownItem
import app.compose.theme.AccentPalette
import app.report.LocationScreenLambda
import app.form.ContentLambda
import app.location.CenterSyncEffect
import app.location.LocationForms
import app.location.SectionCardContent
import app.location.SectionRecompose
import app.model.ServiceArea
import app.ui.screens.ActionLambda
import app.ui.screens.CommonUtils
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector

object PricingScreens {

    /**
     * Each DropdownItem pairs the stored key with its shown label. OutletEditForm maps existing
     * areas onto exactly these keys, so renaming a key here breaks pre-selection for areas of that
     * kind.
     */
    val areaTypeOptions = listOf(
        DropdownItem("polygon", "Polygon"),
        DropdownItem("radius", "Radius"),
        DropdownItem("postal_codes", "Postal Codes"),
        DropdownItem("administrative", "Administrative")
    )

    val shippingTierOptions = listOf(
        DropdownItem("standard", "Standard"),
        DropdownItem("premium", "Premium"),
        DropdownItem("express", "Express"),
        DropdownItem("limited", "Limited")
    )

    val statusOptions = listOf(
        DropdownItem("active", "Active"),
        DropdownItem("inactive", "Inactive"),
        DropdownItem("pending", "Pending"),
        DropdownItem("suspended", "Suspended")
    )

    val defaultHours = g0.t0_2(9, 0, 123)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OutletEditForm(
        serviceArea: ServiceArea?,
        providerId: String,
        outletId: String,
        isEditMode: Boolean,
        onBackClick: () -> Unit,
        onSave: Function1<*, *>,
        composer: u0.n_2,
        changed: Int
    ) {
        val composerImpl = composer as u0.q_2
        composerImpl.b0(-1408657899)
        // Each argument adds one of two bits depending on what g, h or i returns for it.
        // onBackClick adds no bit here.
        val dirty = changed or (if (composerImpl.i(serviceArea)) 4 else 2) or
            (if (composerImpl.g(providerId)) 32 else 16) or
            (if (composerImpl.g(outletId)) 256 else 128) or
            (if (composerImpl.h(isEditMode)) 2048 else 1024) or
            (if (composerImpl.i(onSave)) 131072 else 65536)
        // The body is skipped only when the masked dirty equals 74898 and E() returns true.
        // Otherwise every field holder and the layout are read again.
        if ((dirty and 0x12493) == 74898 && composerImpl.E()) {
            composerImpl.T()
        } else {
            val formScrollState = m0.g_2.N(composerImpl)
            val focusManager = composerImpl.l(f2.p1_2.g) as FocusManager
            // isEditing depends only on whether serviceArea exists. isEditMode is a separate flag,
            // and both go to SaveAreaButton.
            val isEditing = serviceArea != null

            // Form field state, pre-filled from the existing area
            composerImpl.Z(-1009247330)
            var nameValue = composerImpl.P()
            val empty = u0.m_2.a
            if (nameValue == empty) {
                // Without a serviceArea, or when its name is null, the name field starts blank;
                // code does the same below.
                nameValue = u0.d_2.B(serviceArea?.name ?: "")
                composerImpl.j0(nameValue)
            }
            val name = nameValue as u0.b1_2

            var codeValue = CommonUtils.nextRememberedValue(composerImpl, false, -1009245346)
            if (codeValue == empty) {
                codeValue = u0.d_2.B(serviceArea?.code ?: "")
                composerImpl.j0(codeValue)
            }
            val code = codeValue as u0.b1_2

            var areaTypeValue = CommonUtils.nextRememberedValue(composerImpl, false, -1009242938)
            if (areaTypeValue == empty) {
                // The area type is mapped to a key from areaTypeOptions. A null area or any type
                // not listed falls back to "polygon", the first option.
                areaTypeValue = u0.d_2.B(
                    when (serviceArea?.areaType) {
                        is app.laundry.PolygonZoneType -> "polygon"
                        is app.laundry.RadiusArea -> "radius"
                        is app.laundry.PostalCodeZoneType -> "postal_codes"
                        is app.laundry.AdministrativeCategory -> "administrative"
                        else -> "polygon"
                    }
                )
                composerImpl.j0(areaTypeValue)
            }
            val areaType = areaTypeValue as u0.b1_2

            var initializerValue = CommonUtils.nextRememberedValue(composerImpl, false, -1009238501)
            if (initializerValue == empty) {
                // The initializer is created once from serviceArea and must exist before
                // rememberLocationForm reads it on the next line.
                initializerValue = LocationFormInitializer(serviceArea)
                composerImpl.j0(initializerValue)
            }
            val initializer = initializerValue as LocationFormInitializer
            composerImpl.r(false)

            val locationForm = LocationForms.rememberLocationForm(initializer, composerImpl, 6)

            // Radius state
            composerImpl.Z(-1009233536)
            var centerLatValue = composerImpl.P()
            if (centerLatValue == empty) {
                // Center coordinates and radius are kept as text. For example, a centerLatitude of
                // -6.5 starts as "-6.5", and a null value starts blank.
                centerLatValue = u0.d_2.B(serviceArea?.centerLatitude?.toString() ?: "")
                composerImpl.j0(centerLatValue)
            }
            val centerLatStr = centerLatValue as u0.b1_2

            var centerLngValue = CommonUtils.nextRememberedValue(composerImpl, false, -1009230111)
            if (centerLngValue == empty) {
                centerLngValue = u0.d_2.B(serviceArea?.centerLongitude?.toString() ?: "")
                composerImpl.j0(centerLngValue)
            }
            val centerLngStr = centerLngValue as u0.b1_2

            var radiusValue = CommonUtils.nextRememberedValue(composerImpl, false, -1009226886)
            if (radiusValue == empty) {
                radiusValue = u0.d_2.B(serviceArea?.radiusKm?.toString() ?: "")
                composerImpl.j0(radiusValue)
            }
            val radiusStr = radiusValue as u0.b1_2
            composerImpl.r(false)

            // Re-runs whenever the selected item of the location form changes
            val selectedItem = locationForm.selectedItem
            composerImpl.Z(-1009220894)
            val formChanged = composerImpl.g(locationForm)
            var effectValue = composerImpl.P()
            if (formChanged || effectValue == empty) {
                // CenterSyncEffect receives the form and both center text holders. It is rebuilt
                // when composerImpl.g(locationForm) returns true.
                effectValue = CenterSyncEffect(locationForm, centerLatStr, centerLngStr, null)
                composerImpl.j0(effectValue)
            }
            val effect = effectValue as Function2<Any?, Any?, Any?>
            composerImpl.r(false)
            u0.k0_2.d(selectedItem, effect, composerImpl)

            composerImpl.Z(-1009209685)
            var shippingTierValue = composerImpl.P()
            if (shippingTierValue == empty) {
                // Any service level not listed, or no area, maps to "standard", matching the first
                // shippingTierOptions key.
                shippingTierValue = u0.d_2.B(
                    when (serviceArea?.serviceLevel) {
                        is app.laundry.StandardTier -> "standard"
                        is app.laundry.PremiumLevel -> "premium"
                        is app.laundry.ExpressLevel -> "express"
                        is app.laundry.LimitedLevel -> "limited"
                        else -> "standard"
                    }
                )
                composerImpl.j0(shippingTierValue)
            }
            val shippingTier = shippingTierValue as u0.b1_2

            var priorityValue = CommonUtils.nextRememberedValue(composerImpl, false, -1009206162)
            if (priorityValue == empty) {
                // priority is stored as text. For example, priority 3 becomes "3", and a missing
                // area starts at "0".
                priorityValue = u0.d_2.B((if (serviceArea != null) serviceArea.priority else 0).toString())
                composerImpl.j0(priorityValue)
            }
            val priority = priorityValue as u0.b1_2

            var statusValue = CommonUtils.nextRememberedValue(composerImpl, false, -1009203325)
            if (statusValue == empty) {
                // Status maps to a statusOptions key, with "active" when the status is null or
                // unlisted. PrimaryUnitType maps to "inactive" and SecondaryUnitType maps to
                // "pending".
                statusValue = u0.d_2.B(
                    when (serviceArea?.status) {
                        is app.laundry.ActiveServiceAreaStatus -> "active"
                        is app.laundry.PrimaryUnitType -> "inactive"
                        is app.laundry.SecondaryUnitType -> "pending"
                        is app.laundry.SuspendedStatus -> "suspended"
                        else -> "active"
                    }
                )
                composerImpl.j0(statusValue)
            }
            val status = statusValue as u0.b1_2

            val isActiveValue = CommonUtils.nextRememberedValue(composerImpl, false, -1009200060)
            // A new holder is made through m0.a_2.x only on the sentinel. It starts from
            // serviceArea.isActive, or true when there is no area.
            val isActive = (if (isActiveValue == empty) {
                m0.a_2.x(if (serviceArea != null) serviceArea.isActive else true, composerImpl)
            } else {
                isActiveValue
            }) as u0.b1_2
            composerImpl.r(false)

            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val containerColor = AccentPalette.background
            // q0.q8_2.a gets the full-size modifier, three lambdas wrapped by c1.r_2.c and
            // AccentPalette.background. The first lambda is ContentLambda with isEditing and
            // onBackClick.
            q0.q8_2.a(
                fillMaxSize,
                c1.r_2.c(587886033, ContentLambda(isEditing, 6, onBackClick), composerImpl),
                c1.r_2.c(
                    -1683581712,
                    SaveAreaButton(
                        isEditMode, providerId, outletId, isEditing, locationForm, onSave, name, code, areaType,
                        centerLatStr, centerLngStr, radiusStr, shippingTier, priority, status, isActive
                    ),
                    composerImpl
                ),
                null,
                null,
                0,
                containerColor,
                0L,
                null,
                c1.r_2.c(
                    -485331098,
                    LocationScreenLambda(
                        focusManager, formScrollState, isEditing, name, code, areaType, locationForm,
                        centerLatStr, centerLngStr, radiusStr, shippingTier, priority, status, isActive, 2
                    ),
                    composerImpl
                ),
                composerImpl,
                806879670,
                440
            )
        }
        val scope = composerImpl.w()
        if (scope != null) {
            // ActionLambda is given the original changed value, not dirty, together with every
            // argument.
            scope.d = ActionLambda(serviceArea, providerId, outletId, isEditMode, onBackClick, onSave, changed, 4)
        }
    }

    /** Labeled section card */
    fun LabeledSection(
        icon: ImageVector,
        title: String,
        modifier: Modifier,
        content: c1.q_2,
        composer: u0.n_2,
        changed: Int
    ) {
        val composerImpl = composer as u0.q_2
        composerImpl.b0(1317521767)
        val usedModifier: Modifier
        // For example, changed 0 with g(icon) false gives 0x182, which masks to 130 and not 1170,
        // so the card is drawn.
        if (((changed or (if (composerImpl.g(icon)) 4 else 2) or 0x180) and 0x493) == 1170 && composerImpl.E()) {
            composerImpl.T()
            // usedModifier is what SectionRecompose receives: the caller's modifier when skipped,
            // and g1.n_2.a when the card is drawn.
            usedModifier = modifier
        } else {
            val modifierCompanion = g1.n_2.a
            // The card is sized from g1.n_2.a, not from the modifier parameter. Content, title and
            // icon reach it only through SectionCardContent.
            q0.s5_2.c(
                androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                f0.f_2.a(12),
                q0.s5_2.m(n1.y_2.f, composerImpl, 6),
                q0.s5_2.n(1, 62),
                null,
                c1.r_2.c(-384848039, SectionCardContent(content, title, icon, 5), composerImpl),
                composerImpl,
                196608,
                16
            )
            usedModifier = modifierCompanion
        }
        val scope = composerImpl.w()
        if (scope != null) {
            scope.d = SectionRecompose(icon, title, usedModifier, content, changed, 5)
        }
    }

    /** Validates decimal number input */
    fun isValidDecimal(input: String): Boolean {
        // Partial input passes so that typing can go on. For example, "", "-", ".", "12." and
        // "-6.5" are accepted, while "1.2.3", "1e3" and "+5" are rejected.
        return input.isEmpty() || input.matches(Regex("^-?\\d*\\.?\\d*$"))
    }

    /** Status toggle row */
    fun StatusToggle(isActive: Boolean, onToggle: (Boolean) -> Unit, composer: u0.n_2, changed: Int) {
        val composerImpl = composer as u0.q_2
        composerImpl.b0(-988964384)
        // For example, changed 0 with h(isActive) true gives dirty 32. That masks to 32 and not
        // 146, so the row is drawn.
        val dirty = (if (composerImpl.h(isActive)) 32 else 16) or changed
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.T()
        } else {
            val rowModifier = androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f)
            val rowPolicy = y.l1_2.b(y.j_2.g, g1.b_2.k, composerImpl, 54)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materializedModifier = g1.a_2.c(rowModifier, composerImpl)
            val createNode = e2.k_2.b
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(createNode)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(rowPolicy, e2.k_2.f, composerImpl)
            u0.d_2.I(localMap, e2.k_2.e, composerImpl)
            val setCompositeKeyHash = e2.k_2.g
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            u0.d_2.I(materializedModifier, e2.k_2.d, composerImpl)

            val textStyle = (composerImpl.l(q0.kc_2.a) as q0.jc_2).k
            val fontWeight = s2.k_2.i
            // The fixed label "Aktif" uses AccentPalette.textColor and the text style read from
            // q0.kc_2.a.
            q0.fb_2.b(
                "Aktif", null, AccentPalette.textColor, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                textStyle, composerImpl, 196998, 0, 65498
            )

            val white = n1.y_2.f
            // The control shows isActive and reports changes through onToggle. Its colours are
            // built from white, AccentPalette.accent and AccentPalette.trackInactive.
            androidx.compose.material3.a_2.a(
                isActive,
                onToggle,
                null,
                false,
                q0.s5_2.r(white, AccentPalette.accent, 0L, white, AccentPalette.trackInactive, 0L, composerImpl, 65484),
                composerImpl,
                (dirty shr 3) and 0x7e,
                92
            )
            composerImpl.r(true)
        }
        val scope = composerImpl.w()
        if (scope != null) {
            // ToggleRecompose carries the original changed value and both arguments.
            scope.d = ToggleRecompose(changed, 0, isActive, onToggle)
        }
    }

    /** LabeledSection with the content as its restart lambda (app.outlet.ScreenAction) holds it. */
    @JvmStatic
    fun LabeledSection(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: composable.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The ComposableLambda is wrapped in c1.q_2 and passed on. The cast that follows throws if
        // composer is not a u0.n_2.
        val lambda: c1.q_2 = c1.q_2(content, false, 0)
        val lowered: u0.n_2 = composer as u0.n_2
        LabeledSection(icon, title, modifier, lambda, lowered, changed)
    }
}
