package app.catalog

import androidx.compose.runtime.Composable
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

    /** The add-on type dropdown's items: the API value as id, the type's label as name. */
    @JvmField val serviceTypeItems: List<DropdownItem> = serviceTypes.map { DropdownItem(it.apiValue, it.type.label) }

    /** A titled section with an icon over its content (app.outlet.SectionCard), under the name its restart lambda (app.outlet.ScreenAction) calls. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun LabeledSection(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
        app.outlet.SectionCard(icon, title, modifier, content)


    /**
     * An outlet's add-on form (new when [addon] is null), lowered as ActionLambda (kind 3) calls it: the
     * add-on's fields as in the add-on area; Simpan hands the JSON body, with the provider and outlet, to [onSave].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OutletFormContent(addon: app.model.Addon?, providerId: String, outletId: String, saving: Boolean, onBack: Function0<*>, onSave: Function1<*, *>,
                          composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            val addon = addon as app.model.ProviderServiceAddon?
            val fields = androidx.compose.runtime.remember(addon) {
                listOf(CatalogField("Nama", "name", addon?.name.orEmpty()), CatalogField("Kode", "code", addon?.code.orEmpty()),
                    CatalogField("Deskripsi", "description", addon?.description.orEmpty()),
                    CatalogField("Jenis (parfum, setrika, express, other, ...)", "addon_type", addon?.addonType?.toString() ?: "other"),
                    CatalogField("Jenis harga (flat, percentage)", "pricing_type", addon?.pricingType?.toString() ?: "flat"),
                    CatalogField("Harga", "price", addon?.price?.toString().orEmpty(), true))
            }
            CatalogForm(if (addon == null) "Tambah Add-on" else "Ubah Add-on", fields, saving, { onBack() }) { values ->
                (onSave as (Any?) -> Any?)(catalogJson(fields, values, mapOf("provider_id" to providerId, "outlet_id" to outletId, "currency" to "IDR")))
            }
        }
}
