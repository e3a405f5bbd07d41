/*
 * Supplies a Compose content block whose drawing depends on a variant number fixed at
 * construction. Most variants draw a themed top bar: a title block built from
 * AccountFetchContinuation, plus a navigation block built around a captured callback. One variant
 * draws a button only while a flag is set, and the fallback draws the label of an item condition.
 * The runtime calls invoke with a composer and a change mask, and each branch first decides
 * whether it may skip before emitting anything. All fields are final, so the variant, the flag and
 * the captured value stay as the constructor set them.
 */
package app.form;

import app.compose.material.AppDimens;
import app.compose.material.Button;
import app.compose.material.KitSurface;
import material.TextComposable;
import app.compose.theme.AccentPalette;
import app.customer.ui.ThemedContent;
import app.form3.FormScreens;
import app.laundry.ItemCondition;
import app.ui.screens.OrderStepLambda;
import accounts.SwitchLambda;
import font.FontWeight;
import app.compose.theme.ColorPalette;
import promo.ui.ComposableSingletonsE;
import promo.ui.ScreenContentFunction;
import runtime.Composer;
import runtime.ComposerImpl;
import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * As a Function2, each instance is a composable body that takes a composer and an Integer change
 * mask and returns Unit, so one class can serve many call sites.
 */
public final class ContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 14 each have their own case, and any other
     * value falls through to the item-condition text.
     */
    public final int variant;
    /**
     * Passed to each title block. It decides whether variant 3 draws its button at all, and in the
     * fallback it picks semibold over normal weight.
     */
    public final boolean active;
    /**
     * Holds a Function0 for variants 0 to 14 and an ItemCondition for the fallback. invoke casts
     * it to whatever its branch needs, so the pairing set by the constructors must hold.
     */
    public final Object captured;

    /**
     * For variants 0 to 14, where the callback becomes the click or navigation action. Callers
     * keep the variant in that range because the fallback branch casts the captured value to
     * ItemCondition.
     */
    public ContentLambda(boolean active, int variant, Function0 callback) {
        this.variant = variant;
        this.active = active;
        this.captured = callback;
    }

    /**
     * Fixes the variant at 15, which no case label matches, so invoke always takes the default
     * branch and renders this item's text.
     */
    public ContentLambda(ItemCondition item, boolean active) {
        this.variant = 15;
        this.captured = item;
        this.active = active;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedFlags) {
        // Every branch ends by returning this same Unit, since Function2 must return an Object.
        Unit unit = Unit.INSTANCE;
        // Read into locals once so each branch below works with the same values.
        boolean active = this.active;
        Object captured = this.captured;
        // Every variant skips to the group end when recomposition may be skipped, otherwise it draws its content.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip test shared by all branches. Drawing is skipped only when the mask's low
                // two bits equal 2 and the composer reports it may skip. For example, a mask of 2
                // with skipping on jumps to the group end, while a mask of 3, or 2 with skipping
                // off, draws.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Top bar slots: a title block from AccountFetchContinuation tagged 0, and a
                    // navigation block from OrderStepLambda tagged 22 that receives the captured
                    // callback. Colors come from ColorPalette.primary with AccentPalette.color12.
                    // The trailing 390 and 186 are the same in every bar branch.
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(755732526, new AccountFetchContinuation(active, 0), composer), null, ComposableLambdaFactory.composableLambda(-1007093200, new OrderStepLambda(22, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same layout as variant 0. Only the title tag (1) and the OrderStepLambda tag
                    // (25) differ, so the two bars share colors and slot order.
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(1678426710, new AccountFetchContinuation(active, 1), composer), null, ComposableLambdaFactory.composableLambda(1336747796, new OrderStepLambda(25, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The navigation block comes from ScreenContentFunction here. The title tag
                    // still equals the variant number, which stops holding from variant 4 onward.
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(1924537236, new AccountFetchContinuation(active, 2), composer), null, ComposableLambdaFactory.composableLambda(-466766382, new ScreenContentFunction(4, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // With the flag clear nothing is emitted: control leaves the inner if and
                    // reaches the outer break, so the slot stays empty rather than holding a
                    // disabled button.
                    if (active) {
                        // The captured callback is the button's click handler. Its inner content
                        // is the shared ComposableSingletonsE.lambda3, and its color is
                        // AccentPalette.color01.
                        Button.draw((Function0) captured, null, null, AccentPalette.color01, 0L, null, ComposableSingletonsE.lambda3, composer, 12585984, 118);
                        break;
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // From here the title tag lags the variant by one: variant 4 passes 3, 5
                    // passes 4, 6 passes 5, and 7 passes 6.
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(-1853362847, new AccountFetchContinuation(active, 3), composer), null, ComposableLambdaFactory.composableLambda(-962288225, new ScreenContentFunction(21, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(-1707244247, new AccountFetchContinuation(active, 4), composer), null, ComposableLambdaFactory.composableLambda(811647975, new ScreenContentFunction(22, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(-1479122027, new AccountFetchContinuation(active, 5), composer), null, ComposableLambdaFactory.composableLambda(1627052695, new ScreenContentFunction(23, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(1181342882, new AccountFetchContinuation(active, 6), composer), null, ComposableLambdaFactory.composableLambda(-1209960736, new ScreenContentFunction(24, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // From variant 8 the title tag matches the variant again, so tag 7 never
                    // appears in this class. Variants 8, 9 and 10 take their navigation block from
                    // SwitchLambda, tagged 12, 15 and 18.
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(-1988072724, new AccountFetchContinuation(active, 8), composer), null, ComposableLambdaFactory.composableLambda(2071621034, new SwitchLambda(12, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(-1344772060, new AccountFetchContinuation(active, 9), composer), null, ComposableLambdaFactory.composableLambda(-1686450974, new SwitchLambda(15, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(1919006068, new AccountFetchContinuation(active, 10), composer), null, ComposableLambdaFactory.composableLambda(-751741390, new SwitchLambda(18, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Variant 11 is the only one using the centered top bar. It takes its colors
                    // from buttonColors with the primary entry alone, instead of colors with an
                    // accent and the constant 22.
                    KitSurface.centeredTopBar(ComposableLambdaFactory.composableLambda(-1462683457, new AccountFetchContinuation(active, 11), composer), null, ComposableLambdaFactory.composableLambda(-166228543, new SwitchLambda(21, (Function0) captured), composer), null, 0.0f, null, AppDimens.buttonColors(ColorPalette.primary, composer), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Variants 12, 13 and 14 build their navigation block from ThemedContent,
                    // tagged 9, 14 and 17.
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(1585044099, new AccountFetchContinuation(active, 12), composer), null, ComposableLambdaFactory.composableLambda(-1085703359, new ThemedContent(9, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(1879125588, new AccountFetchContinuation(active, 13), composer), null, ComposableLambdaFactory.composableLambda(-1119386794, new ThemedContent(14, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    KitSurface.topBar(ComposableLambdaFactory.composableLambda(-1705277237, new AccountFetchContinuation(active, 14), composer), null, ComposableLambdaFactory.composableLambda(-81057399, new ThemedContent(17, (Function0) captured), composer), null, 0.0f, null, AppDimens.colors(ColorPalette.primary, AccentPalette.color12, composer, 22), composer, 390, 186);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
            // Reached for any variant outside 0 to 14, which the second constructor guarantees by
            // setting 15.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Draws the item's text at the size given by FormScreens.packInt(13). An
                    // active item is semibold and an inactive one normal. Only the text and weight
                    // depend on the instance; every other argument, including the trailing 3072, 0
                    // and 131030, is fixed.
                    TextComposable.text(((ItemCondition) captured).text, null, 0L, FormScreens.packInt(13), active ? FontWeight.SemiBold : FontWeight.Normal, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131030);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            }
        }
        // Reached after every branch, drawn or skipped, so the caller receives Unit in each case.
        return unit;
    }
}
