package app.catalog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem
import app.laundry.*
import app.outlet.SwitchSettingRow

/** The outlet form's composables that the lowered Java lambdas (FlagInvoker) call statically. */
object OutletFormScreens {
    /** A labelled on/off row of the outlet form. */
    @JvmStatic
    @Composable
    fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) = SwitchSettingRow(label, checked, onCheckedChange)

    /** The add-on types, each under the value the API takes (AddonTypeSerializer's order). */
    @JvmField val serviceTypes: List<AddonTypeOption> = listOf(
        IroningAddOn.INSTANCE, ParfumAddonType.PARFUM, DeodorizingOption.INSTANCE, StainRemovalOption.STAIN_REMOVAL,
        WhiteningOption.WHITENING, RepaintingAddOn.INSTANCE, DryCleanOption.INSTANCE, WaterproofingOption.WATERPROOFING,
        SanitizationAddOn.INSTANCE, DeepCleanService.DEEP_CLEAN, LeatherConditioningService.LEATHER_CONDITIONING,
        FoldingService.FOLDING, PackagingAddonType.PACKAGING, DeliveryOption.INSTANCE, ExpressService.EXPRESS,
        InsuranceService.INSURANCE, OtherAddonType.OTHER,
    ).map { AddonTypeOption(it, it.toString()) }

    /** The add-on pricing types, each under the value the API takes. */
    @JvmField val pricingTypes: List<PricingTypeOption> = pricingTypeOptions

    /** The add-on statuses, each under the value the API takes (ServiceLevel2's toString). */
    @JvmField val statuses: List<StatusOption> = listOf(ActiveLabelType.ACTIVE, InactiveLevel.inactive, DeprecatedLevel.deprecated)
        .map { StatusOption(it, it.toString()) }

    /** The add-on status dropdown's items: the API value as id, the status's label as name. */
    @JvmField val statusItems: List<DropdownItem> = statuses.map { DropdownItem(it.apiValue, it.status.label) }

    /** The add-on type dropdown's items: the API value as id, the type's label as name. */
    @JvmField val serviceTypeItems: List<DropdownItem> = serviceTypes.map { DropdownItem(it.apiValue, it.type.label) }

    /** A titled section with an icon over its content (app.outlet.SectionCard), under the name its restart lambda (app.outlet.ScreenAction) calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LabeledSection(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
        app.outlet.SectionCard(icon, title, modifier, content)


    /** A form field's state, kept while [key] (the edited item) stays. */
    @Composable
    private fun <T> rememberField(key: Any?, value: T) = androidx.compose.runtime.remember(key) { androidx.compose.runtime.mutableStateOf(value) }

    /**
     * An outlet's add-on form (new when [addon] is null), lowered as ActionLambda (kind 3) calls it: the first
     * commit's add-on sections ([ProductFormSections] 0: detail, price, extra info) under its title; its save ([SubmitButtonContent]: Tambah or Simpan) hands
     * the JSON body (a new add-on with its provider, outlet and code) to [onSave].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OutletFormContent(addon: app.model.Addon?, providerId: String, outletId: String, saving: Boolean, onBack: Function0<*>, onSave: Function1<*, *>,
                          composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            val addon = addon as app.model.ProviderServiceAddon?
            val name = rememberField(addon?.id, addon?.name.orEmpty()); val code = rememberField(addon?.id, addon?.code.orEmpty())
            val type = rememberField<Any?>(addon?.id, serviceTypes.firstOrNull { it.type == addon?.addonType } ?: serviceTypes.last())
            val priceType = rememberField<Any?>(addon?.id, pricingTypes.firstOrNull { it.priceType == addon?.pricingType } ?: pricingTypes.first())
            val price = rememberField<Any?>(addon?.id, addon?.price ?: 0.0); val percentage = rememberField<Any?>(addon?.id, addon?.percentageValue ?: 0.0)
            val description = rememberField(addon?.id, addon?.description.orEmpty()); val featured = rememberField(addon?.id, addon?.isFeatured ?: false)
            val active = rememberField<Any?>(addon?.id, statuses.firstOrNull { it.apiValue == addon?.status?.toString() } ?: statuses.first()); val stackable = rememberField(addon?.id, addon?.isStackable ?: false)
            val autoApplied = rememberField(addon?.id, addon?.isAutoApplied ?: false); val confirm = rememberField(addon?.id, addon?.requiresConfirmation ?: false)
            val scroll = androidx.compose.foundation.rememberScrollState()
            val sections = androidx.compose.runtime.remember(addon?.id) {
                ProductFormSections(object : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {}, scroll, addon != null, type, name, code,
                    priceType, price, percentage, description, featured, active, stackable, autoApplied, confirm)
            }
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxSize()) {
                // The first commit's form bar (app.form.ContentLambda 4: back, "Tambah/Edit Tambahan Layanan").
                app.stock.Lowered(androidx.compose.runtime.remember(addon?.id) { app.form.ContentLambda(addon != null, 4) { onBack() } })
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f)) {
                    sections(androidx.compose.foundation.layout.PaddingValues(0.dp), androidx.compose.runtime.currentComposer, 0)
                }
                androidx.compose.material3.Button(onClick = {
                    val pricing = priceType.value as PricingTypeOption
                    (onSave as (Any?) -> Any?)(kotlinx.serialization.json.buildJsonObject {
                        fun add(k: String, v: Any) { put(k, if (v is Number) kotlinx.serialization.json.JsonPrimitive(v) else if (v is Boolean) kotlinx.serialization.json.JsonPrimitive(v) else kotlinx.serialization.json.JsonPrimitive(v.toString())) }
                        if (addon == null) { add("provider_id", providerId); add("outlet_id", outletId); add("code", code.value.trim()); add("currency", "IDR") }
                        add("name", name.value.trim()); add("addon_type", (type.value as AddonTypeOption).apiValue); add("pricing_type", pricing.apiValue)
                        add("price", price.value as Number)
                        if (pricing.priceType is app.laundry.PercentageDiscount) add("percentage_value", percentage.value as Number)
                        if (description.value.isNotBlank()) add("description", description.value.trim())
                        add("is_featured", featured.value); add("status", (active.value as StatusOption).apiValue)
                        add("is_stackable", stackable.value); add("is_auto_applied", autoApplied.value); add("requires_confirmation", confirm.value)
                    })
                }, enabled = !saving && name.value.isNotBlank() && code.value.isNotBlank(),
                    // The first commit's submit row: "Tambah" for a new add-on, else "Simpan"; a spinner while saving.
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(16.dp)) { SubmitButtonContent(saving, addon == null)(this) }
            }
        }
}
