package app.ui.screens

import layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import app.catalog.AreaFormOptions
import app.forms.FormComponents
import app.maintenance.ui.FormFieldUpdater
import app.ui.components.ComposeCommon
import app.compose.buttons.CardScope
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import ui.EmptyModifier

/**
 * Each instance renders one form section, chosen by variant. p1 is that section's scope, p2 the
 * Composer and p3 the changed bitmask. Each variant casts the three states to its own types, so a
 * variant must only be built with states holding those types, or the cast throws during
 * composition.
 */
@Suppress("UNCHECKED_CAST")
class FormSectionLambda2(
    val valueState: MutableState<Any?>,
    val secondValueState: MutableState<Any?>,
    val thirdValueState: MutableState<Any?>,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Shared lookups are read once before dispatch. (The variants that build a row, with their
     * row lookups, are in FormSectionLambda2Rest.)
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val modifierRoot = EmptyModifier.instance
        val empty = Composers.empty
        when (variant) {
            2 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // A null list is passed through to the section as it is.
                    val items = valueState.value as List<*>?
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(211485792)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        // The updater is built from secondValueState and thirdValueState only.
                        // valueState supplies the list and is not handed to it.
                        remembered = ScreenStateUpdater(secondValueState, thirdValueState, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onItemUpdate = remembered as Function1<*, *>
                    composerImpl.end(false)
                    FormComponents.orderItemsSection(items, onItemUpdate, null, composerImpl, 48)
                }
            }

            6 -> {
                val cardScope = p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val areaTypes = AreaFormOptions.areaTypes
                    // Latitude lives in valueState, longitude in secondValueState and radius in
                    // thirdValueState.
                    val latitude = valueState.value as String?
                    val keyboard = AreaFormOptions.decimalKeyboard
                    val latitudeModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1746301246)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = FormFieldUpdater(valueState, 23)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onLatitudeChange = remembered as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        latitude, onLatitudeChange, latitudeModifier, null, "-6.2088", null, null, null, null, false, false,
                        true, 0, 0, keyboard, null, "Center Latitude", false, null, null, null, composerImpl, 25008,
                        1597488, 0, 2013160
                    )
                    val longitude = secondValueState.value as String?
                    val longitudeModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(-1746286013)
                    var remembered1 = composerImpl.rememberedValue()
                    if (remembered1 === empty) {
                        remembered1 = FormFieldUpdater(secondValueState, 24)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onLongitudeChange = remembered1 as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        longitude, onLongitudeChange, longitudeModifier, null, "106.8456", null, null, null, null, false,
                        false, true, 0, 0, keyboard, null, "Center Longitude", false, null, null, null, composerImpl,
                        25008, 1597488, 0, 2013160
                    )
                    val radius = thirdValueState.value as String?
                    val radiusModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(-1746270916)
                    var remembered2 = composerImpl.rememberedValue()
                    if (remembered2 === empty) {
                        remembered2 = FormFieldUpdater(thirdValueState, 25)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onRadiusChange = remembered2 as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        radius, onRadiusChange, radiusModifier, null, "5.0", null, null, null, null, false, false, true,
                        0, 0, keyboard, null, "Radius (km)", false, null, null, null, composerImpl, 25008, 1597488, 0,
                        2013160
                    )
                }
            }

        }
    }
}
