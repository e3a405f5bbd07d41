package promo.ui;

import app.catalog.AddonStyleTokens;
import app.catalog.ActionStyleTokens;
import app.catalog.AreaFieldKeys;
import app.catalog.CardStyleTokens;
import app.catalog.ChipStyleTokens;
import app.catalog.DividerStyleTokens;
import app.catalog.TabStyleTokens;

import app.compose.material.AppDimens;
import app.compose.material.ButtonComposables;
import app.compose.material.ColorScheme;
import app.compose.material.KitSurface;
import app.compose.material.LocalAppColors;

import app.compose.theme.AccentPalette;

import app.report.BillingComposables;
import app.report.PaymentComposables;
import app.report.ThemeTokensA;
import app.report.ThemeTokensB;
import app.report.ThemeTokensC;
import app.report.ThemeTokensE;
import app.report.ThemeTokensF;

import composable.ComposableLambdaFactory;

import app.compose.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.buttons.LazyListState;

import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Kinds 25 to 28 of ScreenContentFunction (with its constructor), which nothing in the tree constructs, moved here
 * unchanged: their bars read the catalog tokens TabStyleTokens (firstTabStyle, secondTabStyle) and CardStyleTokens
 * (cardStyle, cardHighlightStyle), which stand nowhere, and whose titles nothing names (see README, "Files left out").
 *
 * Renders one of several screen headers or header buttons, chosen by kind. Each top-bar kind
 * builds a nested ScreenContentFunction of the button kind just below it (1→0, 3→2, 7→6, 9→8,
 * 11→10, 14→13, 16→15, 18→17, 20→19, 26→25, 28→27) and hands it the same content, so bar and
 * button share one Function0. Kinds 4, 5, 12, 21, 22, 23 and 24 render a button only.
 */
public final class ScreenContentFunctionRest implements Function2 {
    public final int kind;
    public final Function0 content;

    public ScreenContentFunctionRest(int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer26).getSkipping()) {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                } else {
                    ButtonComposables.textButton(this.content, null, false, null, TabStyleTokens.secondTabStyle, composer26, 196608, 30);
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer27).getSkipping()) {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                } else {
                    // Kinds 26 and 28 differ from the other styled bars in three ways. They pass
                    // null instead of a LazyListState, take the fixed ColorPalette.baseColor
                    // rather than the scheme's container color, and end with 186.
                    KitSurface.styledTopBar(TabStyleTokens.firstTabStyle, null, ComposableLambdaFactory.create(38242079, new ScreenContentFunction(25, this.content), composer27), null, 0.0f, null, AppDimens.colors(ColorPalette.baseColor, 0L, composer27, 30), composer27, 390, 186);
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer28).getSkipping()) {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                } else {
                    ButtonComposables.textButton(this.content, null, false, null, CardStyleTokens.cardHighlightStyle, composer28, 196608, 30);
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer29).getSkipping()) {
                    ((ComposerImpl) composer29).skipToGroupEnd();
                } else {
                    // Kind 28 alone also supplies AccentPalette.color12 as the second color, with
                    // 22 in place of the 30 used when that slot is 0L.
                    KitSurface.styledTopBar(CardStyleTokens.cardStyle, null, ComposableLambdaFactory.create(899861007, new ScreenContentFunction(27, this.content), composer29), null, 0.0f, null, AppDimens.colors(ColorPalette.baseColor, AccentPalette.color12, composer29, 22), composer29, 390, 186);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
