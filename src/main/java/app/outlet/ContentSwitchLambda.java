/*
 * Builds one of twelve screen surfaces from two click callbacks, with mode fixed at construction
 * choosing the variant. On each invoke, every branch first asks whether the group can be skipped.
 * If not, eleven variants call KitSurface.render with a static first argument that differs per
 * mode, a keyed slot lambda around onPrimary, a keyed ContentLambda3 around onSecondary and a
 * remembered scaffold state. Mode 9 instead hands both callbacks to the dashboard's bottomBarTabs.
 * The three fields are final and set once, so invoking the same instance again repeats the same
 * call.
 */
package app.outlet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.catalog.ComposableContent;
import app.compose.material.AppDimens;
import app.compose.material.KitSurface;
import app.compose.material.ScaffoldState;
import app.compose.theme.AccentPalette;
import app.compose.theme.ColorPalette;
import app.category.ui.CategoryScreenLambdas;
import app.customer.ui.StateComposables;
import app.customer.ui.ThemedContent;
import app.form.ProductListLambdas;
import app.intents.FilterLambdas;
import app.inventory.cards.StockLambdaHolder;
import app.maintenance.ui.FormLambdas;
import app.stocktake.ui.OpnameActionLambdas;
import app.transfer.ui.TransferSingletonsB;
import app.ui4.MenuComposables;
import app.ui.screens.ContentLambda3;
import app.ui.screens.OrderStepLambda;
import app.ui.screens2.DashboardComposablesKt;
import app.warehouse.ui.TextStyles;
import accounts.SwitchLambda;

import composable.ComposableLambdaFactory;

import runtime.Composer;
import runtime.ComposerImpl;

public final class ContentSwitchLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 through 10 each have their own case, and any other value,
     * negative ones included, falls to the default case that renders
     * FilterLambdas.titleFilterLambda.
     */
    public final int mode;
    /**
     * Goes into the first slot lambda of each KitSurface variant, wrapped by a different helper
     * class per mode, and is the first callback given to bottomBarTabs in mode 9.
     */
    public final Function0 onPrimary;
    /**
     * Always wrapped in a ContentLambda3 for the second slot, and passed as the second callback to
     * bottomBarTabs in mode 9.
     */
    public final Function0 onSecondary;

    /**
     * Argument order differs from field order: the first callback becomes onPrimary, the second
     * becomes onSecondary, and the mode comes last.
     */
    public ContentSwitchLambda(Function0 function0, Function0 function02, int i) {
        this.mode = i;
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        Function0 function0 = this.onSecondary;
        Function0 function02 = this.onPrimary;
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        switch (i2) {
            case 0:
                // The body is skipped only when the low two bits of the second argument equal 2
                // and the composer reports skipping. For example, 6 & 3 is 2, so isSkipping is
                // consulted, while 7 & 3 is 3 and the surface renders unconditionally. The
                // ComposerImpl cast sits inside the condition, so it runs only after the bit test
                // passes. Every branch repeats this test.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Java evaluates arguments left to right, so both composableLambda calls run
                    // before rememberScaffoldState. The int keys handed to composableLambda are
                    // different in every branch. Modes 0 and 3 give the scaffold
                    // AccentPalette.color12 with 22, while every other surface passes 0L with 30.
                    // The trailing 3462 and 178 are identical across all eleven KitSurface calls.
                    KitSurface.render(SeventhComposableSlots.firstSlot, null, ComposableLambdaFactory.composableLambda(782958161, new OrderStepLambda(19, function02), composer), ComposableLambdaFactory.composableLambda(-2127371142, new ContentLambda3(6, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, AccentPalette.color12, composer, 22), composer, 3462, 178);
                }
                // Every branch returns Unit.INSTANCE whether it rendered or skipped, as a Kotlin
                // Function2 with no result must.
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The first slot lambda is built by one of several helper classes, each handed
                    // an int index and onPrimary; modes 0 to 2 use OrderStepLambda.
                    KitSurface.render(ProductListLambdas.addButtonLambda, null, ComposableLambdaFactory.composableLambda(678740353, new OrderStepLambda(24, function02), composer), ComposableLambdaFactory.composableLambda(-1970896278, new ContentLambda3(9, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    KitSurface.render(CategoryScreenLambdas.headerLambda, null, ComposableLambdaFactory.composableLambda(578438979, new OrderStepLambda(27, function02), composer), ComposableLambdaFactory.composableLambda(725753132, new ContentLambda3(11, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The scaffold state is remembered before the slot lambdas here
                    ScaffoldState scaffoldState = AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, AccentPalette.color12, composer, 22);
                    // Because scaffoldState is computed first, this branch reaches
                    // rememberScaffoldState before either composableLambda call. That is the
                    // reverse of every other KitSurface branch, where argument evaluation builds
                    // the slot lambdas first. Keep each branch's order as it is, because the
                    // composer sees the calls in that sequence.
                    KitSurface.render(MenuComposables.menuLambdaA, null, ComposableLambdaFactory.composableLambda(-2094699727, new ComposableContent(17, function02), composer), ComposableLambdaFactory.composableLambda(-427379672, new ContentLambda3(15, function0), composer), 0.0f, null, scaffoldState, composer, 3462, 178);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Modes 3 and 4 wrap onPrimary in ComposableContent.
                    KitSurface.render(StockLambdaHolder.warningLambda, null, ComposableLambdaFactory.composableLambda(2094926406, new ComposableContent(24, function02), composer), ComposableLambdaFactory.composableLambda(1206287343, new ContentLambda3(16, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Modes 5 to 7 wrap onPrimary in accounts.SwitchLambda, a different class from
                    // the app.ui.screens SwitchLambda used in ScreenContentLambda.
                    KitSurface.render(TransferSingletonsB.singletonLabel, null, ComposableLambdaFactory.composableLambda(713877017, new SwitchLambda(14, function02), composer), ComposableLambdaFactory.composableLambda(1445963728, new ContentLambda3(17, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    KitSurface.render(OpnameActionLambdas.firstActionLambda, null, ComposableLambdaFactory.composableLambda(-528986085, new SwitchLambda(17, function02), composer), ComposableLambdaFactory.composableLambda(-1378177902, new ContentLambda3(18, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
            case 7:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    KitSurface.render(TextStyles.headlineStyle, null, ComposableLambdaFactory.composableLambda(113253741, new SwitchLambda(20, function02), composer), ComposableLambdaFactory.composableLambda(-1441936490, new ContentLambda3(20, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
            case 8:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Modes 8 and 10 and the default case wrap onPrimary in ThemedContent.
                    KitSurface.render(StateComposables.normal, null, ComposableLambdaFactory.composableLambda(-104443034, new ThemedContent(0, function02), composer), ComposableLambdaFactory.composableLambda(627643677, new ContentLambda3(21, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
            case 9:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Mode 9 is the only branch with no surface and no remembered scaffold state:
                    // both callbacks go straight to bottomBarTabs, with 0 as its flags.
                    DashboardComposablesKt.bottomBarTabs(function02, function0, composer, 0);
                }
                return Unit.INSTANCE;
            case 10:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    KitSurface.render(FormLambdas.ENTER_LAMBDA, null, ComposableLambdaFactory.composableLambda(1804434658, new ThemedContent(13, function02), composer), ComposableLambdaFactory.composableLambda(249244427, new ContentLambda3(24, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    KitSurface.render(FilterLambdas.titleFilterLambda, null, ComposableLambdaFactory.composableLambda(-1776964570, new ThemedContent(16, function02), composer), ComposableLambdaFactory.composableLambda(1678695453, new ContentLambda3(25, function0), composer), 0.0f, null, AppDimens.rememberScaffoldState(ColorPalette.surfaceColor, 0L, composer, 30), composer, 3462, 178);
                }
                return Unit.INSTANCE;
        }
    }
}
