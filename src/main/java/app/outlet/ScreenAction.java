/*
 * Renders one of thirteen section-style composables that all take an icon, a title, a modifier and
 * a content lambda, chosen by an integer variant. The four values are stored once at construction.
 * invoke passes them unchanged to the selected target along with the Composer. Every branch uses
 * the same flag constant, so neither the constructor's changed argument nor the second invoke
 * argument affects the result.
 */
package app.outlet;

import app.catalog.FormHelpers;
import app.catalog.OutletFormScreens;
import app.catalog.PricingScreens;

import app.category.ui.SettingsScreensKt;

import app.form.ProductScreens;

import app.inventory.screen.ProductFormKt;

import app.maintenance.ui.EquipmentFormKt;

import app.ui.screens2.AppUi;
import app.ui.screens2.AppUiUtils;

import app.warehouse.ui.WarehouseScreensKt;

import composable.ComposableLambda;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import promo.ui.VoucherFormKt;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

/**
 * The four stored values mean the same thing in every variant. Only the rendered target changes,
 * so switching a caller's variant does not change its arguments.
 */
public final class ScreenAction implements Function2 {
    // Selects which section composable is rendered
    public final int variant;
    public final ImageVector icon;
    public final String title;
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * The changed argument is not stored, and the flags in invoke come from a constant instead.
     */
    public ScreenAction(ImageVector icon, String title, Modifier modifier, ComposableLambda content, int changed, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.title = title;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 through 11 each name a target. 12 or any unmatched value, including a negative
        // one, renders the product-form content card.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    // This SectionCard belongs to LocationComponentsKt. Case 6 calls a different
                    // SectionCard on FormHelpers.
                    LocationComponentsKt.SectionCard(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    // Cases 1 and 10 both call a SectionHeader, on ProductScreens and on
                    // EquipmentFormKt respectively.
                    ProductScreens.SectionHeader(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    SettingsScreensKt.SettingsSection(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    VoucherFormKt.SummaryRow(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    // Cases 4 and 5 call a LabeledSection of the same name on two different
                    // classes, OutletFormScreens and PricingScreens.
                    OutletFormScreens.LabeledSection(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    PricingScreens.LabeledSection(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    FormHelpers.SectionCard(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    // Cases 7 and 11 both call into AppUi, as IconLabel and IconSubtitle. Case 8
                    // uses the separate AppUiUtils.
                    AppUi.IconLabel(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    AppUiUtils.IconLabelRow(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    WarehouseScreensKt.formSection(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    EquipmentFormKt.SectionHeader(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    AppUi.IconSubtitle(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = Updater.updateChangedFlags(3121);
                    // The content lambda is passed through as is. Which composable runs inside it
                    // is decided by the caller, not here.
                    ProductFormKt.ContentCard(icon, title, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
