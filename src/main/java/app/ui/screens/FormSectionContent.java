/*
 * Renders one of sixteen small composable bodies picked by caseIndex. Each body casts the two
 * captured values to the types its case expects. Every case first checks the changed mask together
 * with composer skipping, and skips the group when nothing changed; otherwise it emits text, info
 * rows, cards, a button or a top bar. Case 1 draws one StockCard per PaymentMethod and nests a new
 * instance with case 0 to draw each card's label, so both cases use the same option/selected
 * pairing. Cases 1, 9, 14 and the default cache their click callbacks in the composer's remembered
 * slot and rebuild them only when their inputs change or the slot is still empty.
 */
package app.ui.screens;

import app.laundry.PaymentMethod;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.text.font.FontWeight;
import layout.PaddingKt;
import app.layout.ZeroInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import app.ui.dialogs.ActionButtonContent;
import app.ui.state.StatusSeverity;
import app.buttons.ButtonContents;
import app.catalog.ComposableContent;
import app.form.LabelLookup;
import composable.ComposableLambdaFactory;
import c1.q_2;
import app.compose.theme.AccentPalette;
import promo.ui.ScreenContentFunction;
import n1.ColorUtils;
import app.common.model.BusinessHoursData;
import app.hours.ui.HoursScreens;
import app.model.Product;
import app.model.ProviderInventory;
import app.model.ProviderInventoryTransaction;
import app.model.Stock;
import app.model.StockAdjustment;
import app.model.StockMovement;
import app.model.StockTransfer;
import app.onboarding.AgentTaskCompanion;
import app.onboarding.OnboardingAction;
import app.onboarding.OnboardingKt;
import app.report.ThemeTokensA;
import app.stocktake.ui.StockLabels;
import app.sync.PendingItemsViewModel;
import app.ui.screens2.AppIcons;
import app.ui.screens2.AppScreens;
import app.ui.screens2.AppUi;
import app.ui.screens2.ComposeScreensKt2;
import app.ui3.ComposeScreens;
import app.ui4.EventHandler;
import app.ui4.SyncStatusContent;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.compose.material.AppDimens;
import app.compose.material.ButtonComposables;
import app.compose.material.ButtonStyles;
import app.compose.material.ColorScheme;
import app.compose.material.ColorSchemeKt;
import material.Icon2;
import app.compose.material.LocalTypography;
import app.compose.material.StockCardKt;
import material.TextComposable;
import app.compose.material.KitSurface;
import app.compose.material.Typography;

// Composable slot lambda; caseIndex selects which form section is rendered with the two captured values.
public final class FormSectionContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 14 each select their own case, and any other
     * value falls to the default onboarding section.
     */
    public final int caseIndex;
    /**
     * The first captured value. Its type depends on caseIndex: the option in case 0, the selected
     * PaymentMethod in case 1, a Product in case 2, a StatusSeverity in case 3, and so on. A value
     * of the wrong type only fails, with a ClassCastException, when invoke runs.
     */
    public final Object primary;
    /**
     * The second captured value, cast per case in the same way. Cases 2, 4, 7 and 12 read it as
     * nullable or optional text or data, and the other cases cast and use it directly.
     */
    public final Object secondary;

    /**
     * Stores the three values exactly as given, without checks. The caller must pair caseIndex
     * with values of the types that case casts to.
     */
    public FormSectionContent(int caseIndex, Object primary, Object secondary) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Compose calls this with the Composer and a boxed Integer changed mask. It emits the content
     * for the selected case and always returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        // Only case 7 uses this. Starting at null means a missing Stock, or a Stock with no name,
        // falls through to the default title.
        String stockName = null;
        // rememberedValue returns this sentinel when a slot has never been filled. Comparing
        // against it by identity tells the remember blocks below to create and store their
        // callback on first composition.
        Object empty = Composer.Companion.getEmpty();
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the mask equal 2 and the composer reports skipping,
                    // the inputs are unchanged, so the whole group is skipped instead of being
                    // re-emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PaymentMethod option = (PaymentMethod) primary;
                        String label = option.label;
                        PaymentMethod selected = (PaymentMethod) secondary;
                        // The option is compared by reference with the current selection. The
                        // selected one is drawn with emphasized weight in the primary accent;
                        // every other option gets normal weight in the secondary text color.
                        FontWeight weight = selected == option ? font.FontWeight.emphasized : font.FontWeight.Normal;
                        TextComposable.Text(label, null,
                                selected == option ? AccentPalette.primary : AccentPalette.secondaryText, 0L, weight,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131034);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // All PaymentMethod entries are shown in their declared order, with one
                        // card per entry. The whole row of options is rebuilt from this list each
                        // time the group runs.
                        Iterable entries = PaymentMethod.entries;
                        PaymentMethod selected = (PaymentMethod) primary;
                        Function1 onSelect = (Function1) secondary;
                        for (PaymentMethod option : (Iterable<PaymentMethod>) entries) {
                            boolean isSelected = selected == option;
                            // Each loop pass opens its own replace group, so each option's cached
                            // click callback sits in a separate slot rather than all options
                            // sharing one remembered value.
                            composer.startReplaceGroup(1441850897);
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // This keeps the composer's slot reads in the same order each time.
                            // The callback is rebuilt when either the handler or the option
                            // differs.
                            boolean invalid = composer.changed(onSelect) | composer.changed(option);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                // Creates a callback that captures onSelect and this option, then
                                // stores it so later recompositions reuse the same instance while
                                // neither input changes.
                                onClick = new ComponentTemplate(9, onSelect, option);
                                composer.updateRememberedValue(onClick);
                            }
                            Function0 onClickAction = (Function0) onClick;
                            composer.endReplaceGroup();
                            // isSelected drives the card's selected state. The card body is a case
                            // 0 instance given this option and the current selection, so the
                            // label's styling matches the card.
                            StockCardKt.StockCard(isSelected, onClickAction, null, false,
                                    ComposableLambdaFactory.create(497904353,
                                            new FormSectionContent(0, option, selected), composer),
                                    0L, 0L, composer, 24576);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Product product = (Product) primary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List types = LabelLookup.types;
                        // Each InfoRow shows a fixed label and a value. Type and status go through
                        // LabelLookup to get display text instead of raw field values.
                        ComposeScreens.InfoRow("Tipe Produk", LabelLookup.typeLabel(product.type), composer, 6);
                        String category = (String) secondary;
                        // A non-null secondary string overrides the product's own category. For
                        // example, with secondary "Deterjen" the row shows "Deterjen"; with null
                        // it shows product.category.
                        ComposeScreens.InfoRow("Kategori", category == null ? product.category : category, composer,
                                6);
                        ComposeScreens.InfoRow("Status", LabelLookup.statusLabel(product.getStatus()), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label gets 8 units of horizontal padding and 4 units of vertical
                        // padding, and uses the theme's labelSmall style.
                        float horizontal = 8;
                        float vertical = 4;
                        Modifier modifier = PaddingKt.padding(Modifier.Companion, horizontal, vertical);
                        ProvidableCompositionLocal typographyLocal = LocalTypography.instance;
                        TextStyle style = ((Typography) composer.consume(typographyLocal)).labelSmall;
                        // The text color comes from the StatusSeverity in primary, and the text
                        // itself is the secondary string, so one severity can color any message.
                        long color = ((StatusSeverity) primary).textColor;
                        TextComposable.Text((String) secondary, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, style, composer, 48, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    String errorText = (String) primary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String text;
                        // Error text takes precedence, then helper text, then an empty string. For
                        // example, with error "Wajib" the text shows "Wajib"; with no error and
                        // helper "Min 8" it shows "Min 8"; with both null it shows "".
                        if (errorText == null) {
                            String helperText = (String) secondary;
                            text = helperText == null ? "" : helperText;
                        } else {
                            text = errorText;
                        }
                        // The color is chosen inside its own replace group because the
                        // LocalColorScheme read only happens when there is no error. The error
                        // color is used whenever errorText is non-null.
                        composer.startReplaceGroup(1989755830);
                        long color = errorText != null ? AccentPalette.error
                                : ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                        composer.endReplaceGroup();
                        TextComposable.Text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(LocalTypography.instance)).bodySmall, composer, 0, 0,
                                65530);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    State passwordVisible = (MutableState) secondary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The visibility state is read twice and both reads agree. When visible is
                        // true, the icon is the visibility-off one with "Hide password"; when
                        // false, it is the visibility icon with "Show password".
                        ImageVector icon = ((Boolean) passwordVisible.getValue()).booleanValue()
                                ? AppIcons.visibilityOffIcon() : ComposeScreensKt2.visibilityIcon();
                        String description = ((Boolean) passwordVisible.getValue()).booleanValue() ? "Hide password"
                                : "Show password";
                        composer.startReplaceGroup(-328293657);
                        // Any non-null primary tints the icon with the error accent. When primary
                        // is null, the tint is onSurfaceVariant from the current color scheme.
                        long tint = primary != null ? AccentPalette.error
                                : ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                        composer.endReplaceGroup();
                        Icon2.Icon(icon, description, null, tint, composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a top bar whose title comes from the StockMovement in primary and
                        // whose navigation icon wraps the secondary Function0. The actions are a
                        // shared slot, and the bar colors use the surface color of the current
                        // scheme.
                        q_2 title = ComposableLambdaFactory.create(-1382364695,
                                new ComposableContent((StockMovement) primary, 3), composer);
                        q_2 navigationIcon = ComposableLambdaFactory.create(-1855600345,
                                new ScreenContentFunction(12, (Function0) secondary), composer);
                        q_2 actions = ThemeTokensA.topBarActions;
                        WindowInsets insets = new ZeroInsets();
                        float expandedHeight = AppDimens.expandedHeight;
                        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
                        KitSurface.topBar(title, null, navigationIcon, actions, 0.0F, insets,
                                AppDimens.topBarColors(((ColorScheme) composer.consume(colorSchemeLocal)).surface, 0L,
                                        composer, 30),
                                composer, 3462, 146);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String title = (String) primary;
                        // The title falls back in order: explicit primary title, then the Stock's
                        // name, then "Detail Stok". For example, primary null with a stock named
                        // "Sabun" gives "Sabun"; primary null with stock null gives "Detail Stok".
                        if (title == null) {
                            Stock stock = (Stock) secondary;
                            if (stock != null) {
                                stockName = stock.name;
                            }
                            if (stockName == null) {
                                title = "Detail Stok";
                            } else {
                                title = stockName;
                            }
                        }
                        ProvidableCompositionLocal typographyLocal = LocalTypography.instance;
                        TextStyle style = ((Typography) composer.consume(typographyLocal)).titleLarge;
                        TextComposable.Text(title, null, 0L, 0L, font.FontWeight.emphasized, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 196608, 0, 65502);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Builds a top bar whose title reflects the State in primary through
                        // SyncStatusContent and whose navigation slot is an action button wrapping
                        // the secondary Function0. The remaining slots are passed null.
                        KitSurface.topBar(
                                ComposableLambdaFactory.create(861240146, new SyncStatusContent((State) primary, 2),
                                        composer),
                                null,
                                ComposableLambdaFactory.create(2048217488,
                                        new ActionButtonContent(25, (Function0) secondary), composer),
                                null, 0.0F, null, null, composer, 390, 250);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    MutableState state = (MutableState) secondary;
                    PendingItemsViewModel viewModel = (PendingItemsViewModel) primary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1604365976);
                        // The view model is compared by instance and the state with changed.
                        // Either one differing rebuilds the cached click handler.
                        boolean invalid = composer.changedInstance(viewModel) | composer.changed(state);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // The click handler captures both the view model and the state, so
                            // pressing the button acts on the instances current at the last
                            // rebuild.
                            onClick = new EventHandler(8, viewModel, state);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        composer.endReplaceGroup();
                        PaddingValues contentPadding = ButtonStyles.contentPadding;
                        // The button uses a fixed container color and the shared
                        // ButtonContents.content body; only its click handler varies between
                        // compositions.
                        ButtonComposables.button(onClickAction, null, false, null,
                                ButtonStyles.colors(ColorUtils.fromArgb(4293870660L), 0L, 0L, 0L, composer, 14),
                                null, null, null, null, ButtonContents.content, composer, 805306368, 494);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Map warehouseNames = (Map) primary;
                    StockTransfer transfer = (StockTransfer) secondary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The transfer's fields are read once up front; each location and provider
                        // value may be null and is checked before use.
                        String sourceWarehouseId = transfer.sourceWarehouseId;
                        String targetProvider = transfer.targetProvider;
                        String targetLocation = transfer.targetLocation;
                        String targetWarehouseId = transfer.targetWarehouseId;
                        String sourceLocation = transfer.sourceLocation;
                        // Warehouse ids are resolved through the name map, with the raw id as
                        // fallback. For example, with map {"W1" to "Pusat"}, source "W1" shows
                        // "Pusat" and source "W2" shows "W2".
                        String sourceName = (String) warehouseNames.get(sourceWarehouseId);
                        AppUi.DetailRow("Gudang Asal", sourceName == null ? transfer.sourceWarehouseId : sourceName,
                                composer, 6);
                        // Optional rows appear only for non-null, non-blank values, so a location
                        // of "  " is hidden. Each conditional row is wrapped in its own group so
                        // that its presence changing leaves the rows after it undisturbed.
                        composer.startReplaceGroup(1306673269);
                        if (sourceLocation != null && !StringsKt.isBlank(sourceLocation)) {
                            AppUi.DetailRow("Lokasi Asal", sourceLocation, composer, 6);
                        }
                        composer.endReplaceGroup();
                        String targetName = (String) warehouseNames.get(targetWarehouseId);
                        AppUi.DetailRow("Gudang Tujuan", targetName != null ? targetName : targetWarehouseId,
                                composer, 6);
                        composer.startReplaceGroup(1306680531);
                        if (targetLocation != null && !StringsKt.isBlank(targetLocation)) {
                            AppUi.DetailRow("Lokasi Tujuan", targetLocation, composer, 6);
                        }
                        composer.endReplaceGroup();
                        // The target provider row follows the same non-null, non-blank rule as the
                        // location rows.
                        if (targetProvider != null && !StringsKt.isBlank(targetProvider)) {
                            AppUi.DetailRow("Provider Tujuan", targetProvider, composer, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    StockAdjustment adjustment = (StockAdjustment) primary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The stock adjustment is shown as a fixed sequence of detail rows:
                        // number, type, warehouse, date, status and scope, in that order.
                        String number = adjustment.number;
                        String warehouseId = adjustment.getWarehouseId();
                        AppScreens.DetailRow("No. Opname", number, composer, 6);
                        List labels = StockLabels.types;
                        AppScreens.DetailRow("Tipe", StockLabels.typeLabel(adjustment.type), composer, 6);
                        // The warehouse id is looked up in the secondary map and falls back to the
                        // raw id when no name is found.
                        String warehouseName = (String) ((Map) secondary).get(warehouseId);
                        AppScreens.DetailRow("Gudang", warehouseName != null ? warehouseName : warehouseId, composer,
                                6);
                        AppScreens.DetailRow("Tanggal", adjustment.date.toString(), composer, 6);
                        AppScreens.DetailRow("Status", StockLabels.statusLabel(adjustment.getStatus()), composer, 6);
                        // fullScope selects "Penuh" when true and "Sebagian" when false. The
                        // approval row after it is added only when the adjustment requires
                        // approval.
                        AppScreens.DetailRow("Cakupan", adjustment.fullScope ? "Penuh" : "Sebagian", composer, 6);
                        if (adjustment.getRequiresApproval()) {
                            AppScreens.DetailRow("Persetujuan", "Diperlukan", composer, 54);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Only the first 10 transactions are shown. A shorter list shows all of
                        // its entries, and an empty list emits no rows.
                        Iterable recent = CollectionsKt.take((List) primary, 10);
                        String unit = (String) secondary;
                        for (ProviderInventoryTransaction transaction
                                : (Iterable<ProviderInventoryTransaction>) recent) {
                            ComposeScreensKt2.TransactionRow(transaction, unit, composer, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    String unit = (String) secondary;
                    ProviderInventory inventory = (ProviderInventory) primary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Each usage row appears only when its value is non-null. The value is
                        // printed as a double followed by the unit; for example, usagePerKg 2 with
                        // unit "ml" shows "2.0 ml".
                        Number usagePerKg = inventory.getUsagePerKg();
                        composer.startReplaceGroup(-674943714);
                        if (usagePerKg != null) {
                            ComposeScreensKt2.UsageRow("Penggunaan per kg", usagePerKg.doubleValue() + " " + unit,
                                    composer, 6);
                            Unit result = Unit.INSTANCE;
                        }
                        composer.endReplaceGroup();
                        Number usagePerOrder = inventory.getUsagePerOrder();
                        if (usagePerOrder != null) {
                            ComposeScreensKt2.UsageRow("Penggunaan per order",
                                    usagePerOrder.doubleValue() + " " + unit, composer, 6);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    AgentTaskCompanion controller = (AgentTaskCompanion) secondary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BusinessHoursData hours = (BusinessHoursData) primary;
                        composer.startReplaceGroup(1339054336);
                        // The callback is cached and rebuilt only when the controller instance
                        // changes, so HoursCard receives a stable click handler across
                        // recompositions.
                        boolean invalid = composer.changedInstance(controller);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // The cached callback is an OnboardingAction bound to the controller
                            // with action code 9, the same code the default branch uses for its
                            // first callback.
                            onClick = new OnboardingAction(controller, 9);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 onClickAction = (Function0) onClick;
                        composer.endReplaceGroup();
                        HoursScreens.HoursCard(hours, onClickAction, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    AgentTaskCompanion state = (AgentTaskCompanion) secondary;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BusinessHoursData hours = (BusinessHoursData) primary;
                        // Two separate callbacks are created on the same state, with codes 9 and
                        // 10. Each is kept in its own replace group so their remembered slots stay
                        // distinct. Both are rebuilt when the state instance changes.
                        composer.startReplaceGroup(-2044516064);
                        boolean invalid = composer.changedInstance(state);
                        Object firstAction = composer.rememberedValue();
                        if (invalid || firstAction == empty) {
                            firstAction = new OnboardingAction(state, 9);
                            composer.updateRememberedValue(firstAction);
                        }
                        Function0 function0 = (Function0) firstAction;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-2044514208);
                        boolean invalidSecond = composer.changedInstance(state);
                        Object secondAction = composer.rememberedValue();
                        if (invalidSecond || secondAction == empty) {
                            secondAction = new OnboardingAction(state, 10);
                            composer.updateRememberedValue(secondAction);
                        }
                        Function0 function02 = (Function0) secondAction;
                        composer.endReplaceGroup();
                        // The hours data and both callbacks go to the onboarding section in that
                        // order: code 9 first, then code 10.
                        OnboardingKt.OnboardingSection(hours, function0, function02, null, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
