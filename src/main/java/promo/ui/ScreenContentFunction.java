/*
 * Renders one of many small Compose fragments, chosen by kind, all wired to the same Function0
 * click handler. Every case first checks the incoming bits and the composer's skipping state and,
 * when both allow it, jumps to the group end without emitting anything. Otherwise a case draws
 * either a text button whose content is a shared ComposableLambda or style token, or a top bar
 * that takes a title lambda plus a slot built from a new ScreenContentFunction of a button kind.
 * Through that nesting, a top bar's button runs the same handler as its parent.
 */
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
 * Holds no state beyond its two final fields; the top-bar cases create a new child instance on
 * every call that does not skip.
 */
public final class ScreenContentFunction implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 have their own branches and any other value, negative
     * included, reaches the default button. Button kinds 0, 2, 6, 8, 10, 13, 15, 17, 19, 25 and 27
     * are also created internally as children of top-bar kinds.
     */
    public final int kind;
    /**
     * Click handler passed unchanged as the first argument of every textButton call and copied
     * into each child instance, so a top bar and its nested button share it; top-bar branches use
     * it only for that copy.
     */
    public final Function0 content;
    public ScreenContentFunction(int i, Function0 function0) {
        this.kind = i;
        this.content = function0;
    }

    /**
     * Expects obj to be a Composer and obj2 a Number; a non-Number obj2 throws ClassCastException,
     * a null one NullPointerException, and a composer that is not a ComposerImpl fails wherever a
     * branch casts it. Every branch returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the two low bits of obj2 equal 2 and the composer reports
                // skipping: 6 (binary 110) gives 2 and may skip, while 0, 1 or 3 always render.
                // The && short-circuits, so getSkipping is asked only in that first case; every
                // branch below opens with this same check.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Content is ComposableSingletonsA.lambda2; every textButton call in this
                    // method passes the same trailing 196608 and 30.
                    ButtonComposables.textButton(this.content, null, false, null, ComposableSingletonsA.lambda2, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Top bar titled by ComposableSingletonsA.lambda1 whose third argument wraps a
                    // new kind-0 child, so that slot draws the case-0 button with this.content.
                    // Each ComposableLambdaFactory.create call in this method passes its own
                    // distinct fixed integer.
                    KitSurface.topBar(ComposableSingletonsA.lambda1, null, ComposableLambdaFactory.create(1121689497, new ScreenContentFunction(0, this.content), composer2), null, 0.0f, null, null, composer2, 390, 250);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Content from ComposableSingletonsB.lambda2; this kind is the child nested by
                    // case 3.
                    ButtonComposables.textButton(this.content, null, false, null, ComposableSingletonsB.lambda2, composer3, 196608, 30);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    // Same layout as case 1, titled by ComposableSingletonsB.lambda1 and nesting a
                    // kind-2 child.
                    KitSurface.topBar(ComposableSingletonsB.lambda1, null, ComposableLambdaFactory.create(1453327798, new ScreenContentFunction(2, this.content), composer4), null, 0.0f, null, null, composer4, 390, 250);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    // Standalone button with ComposableSingletonsC.lambda1; no case in this method
                    // nests kind 4.
                    ButtonComposables.textButton(this.content, null, false, null, ComposableSingletonsC.lambda1, composer5, 196608, 30);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // Standalone button with ComposableSingletonsD.lambda5; kind 5 is not nested
                    // by any case here.
                    ButtonComposables.textButton(this.content, null, false, null, ComposableSingletonsD.lambda5, composer6, 196608, 30);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer7).getSkipping()) {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                } else {
                    // Content from ComposableSingletonsE.lambda2; nested by case 7.
                    ButtonComposables.textButton(this.content, null, false, null, ComposableSingletonsE.lambda2, composer7, 196608, 30);
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer8).getSkipping()) {
                    ((ComposerImpl) composer8).skipToGroupEnd();
                } else {
                    // Plain topBar like cases 1 and 3, titled by ComposableSingletonsE.lambda1
                    // with a kind-6 child.
                    KitSurface.topBar(ComposableSingletonsE.lambda1, null, ComposableLambdaFactory.create(621512848, new ScreenContentFunction(6, this.content), composer8), null, 0.0f, null, null, composer8, 390, 250);
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer9).getSkipping()) {
                    ((ComposerImpl) composer9).skipToGroupEnd();
                } else {
                    // Content is BillingComposables.returnToHomeContent; this kind is the child of
                    // case 9.
                    ButtonComposables.textButton(this.content, null, false, null, BillingComposables.returnToHomeContent, composer9, 196608, 30);
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer10).getSkipping()) {
                    ((ComposerImpl) composer10).skipToGroupEnd();
                } else {
                    // Uses styledTopBar instead of topBar: it passes a new LazyListState and
                    // colors from AppDimens.colors built from the containerColor of the
                    // ColorScheme read from LocalAppColors in this composition, with 0L as second
                    // color, and 154 where topBar cases pass 250. Cases 11, 14, 16, 18 and 20
                    // repeat this shape with other titles and children.
                    KitSurface.styledTopBar(BillingComposables.dailyReportContent, null, ComposableLambdaFactory.create(1771677066, new ScreenContentFunction(8, this.content), composer10), null, 0.0f, new LazyListState(), AppDimens.colors(((ColorScheme) ((ComposerImpl) composer10).consume(LocalAppColors.colorScheme)).containerColor, 0L, composer10, 30), composer10, 390, 154);
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer11).getSkipping()) {
                    ((ComposerImpl) composer11).skipToGroupEnd();
                } else {
                    // Content is PaymentComposables.paymentBackContent; child of case 11.
                    ButtonComposables.textButton(this.content, null, false, null, PaymentComposables.paymentBackContent, composer11, 196608, 30);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer12).getSkipping()) {
                    ((ComposerImpl) composer12).skipToGroupEnd();
                } else {
                    // styledTopBar shaped like case 9, titled by paymentHeaderContent and nesting
                    // kind 10.
                    KitSurface.styledTopBar(PaymentComposables.paymentHeaderContent, null, ComposableLambdaFactory.create(-690295534, new ScreenContentFunction(10, this.content), composer12), null, 0.0f, new LazyListState(), AppDimens.colors(((ColorScheme) ((ComposerImpl) composer12).consume(LocalAppColors.colorScheme)).containerColor, 0L, composer12, 30), composer12, 390, 154);
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer13).getSkipping()) {
                    ((ComposerImpl) composer13).skipToGroupEnd();
                } else {
                    // Standalone button with ThemeTokensA.primaryToken; unlike its neighbours,
                    // kind 12 is not nested by any top bar here.
                    ButtonComposables.textButton(this.content, null, false, null, ThemeTokensA.primaryToken, composer13, 196608, 30);
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer14).getSkipping()) {
                    ((ComposerImpl) composer14).skipToGroupEnd();
                } else {
                    // Content is ThemeTokensB.subtitleToken; child of case 14, so from here to
                    // case 20 the nested buttons have odd kinds and the top bars even ones.
                    ButtonComposables.textButton(this.content, null, false, null, ThemeTokensB.subtitleToken, composer14, 196608, 30);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer15).getSkipping()) {
                    ((ComposerImpl) composer15).skipToGroupEnd();
                } else {
                    // Case-9 shape titled by ThemeTokensB.titleToken, nesting kind 13.
                    KitSurface.styledTopBar(ThemeTokensB.titleToken, null, ComposableLambdaFactory.create(1707030625, new ScreenContentFunction(13, this.content), composer15), null, 0.0f, new LazyListState(), AppDimens.colors(((ColorScheme) ((ComposerImpl) composer15).consume(LocalAppColors.colorScheme)).containerColor, 0L, composer15, 30), composer15, 390, 154);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer16).getSkipping()) {
                    ((ComposerImpl) composer16).skipToGroupEnd();
                } else {
                    // Content is ThemeTokensC.iconSmallToken; child of case 16.
                    ButtonComposables.textButton(this.content, null, false, null, ThemeTokensC.iconSmallToken, composer16, 196608, 30);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer17).getSkipping()) {
                    ((ComposerImpl) composer17).skipToGroupEnd();
                } else {
                    // Case-9 shape titled by ThemeTokensC.iconToken, nesting kind 15.
                    KitSurface.styledTopBar(ThemeTokensC.iconToken, null, ComposableLambdaFactory.create(-708094158, new ScreenContentFunction(15, this.content), composer17), null, 0.0f, new LazyListState(), AppDimens.colors(((ColorScheme) ((ComposerImpl) composer17).consume(LocalAppColors.colorScheme)).containerColor, 0L, composer17, 30), composer17, 390, 154);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer18).getSkipping()) {
                    ((ComposerImpl) composer18).skipToGroupEnd();
                } else {
                    // Content is ThemeTokensE.shapeLargeToken; child of case 18.
                    ButtonComposables.textButton(this.content, null, false, null, ThemeTokensE.shapeLargeToken, composer18, 196608, 30);
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer19).getSkipping()) {
                    ((ComposerImpl) composer19).skipToGroupEnd();
                } else {
                    // Case-9 shape titled by ThemeTokensE.shapeToken, nesting kind 17.
                    KitSurface.styledTopBar(ThemeTokensE.shapeToken, null, ComposableLambdaFactory.create(445232722, new ScreenContentFunction(17, this.content), composer19), null, 0.0f, new LazyListState(), AppDimens.colors(((ColorScheme) ((ComposerImpl) composer19).consume(LocalAppColors.colorScheme)).containerColor, 0L, composer19, 30), composer19, 390, 154);
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer20).getSkipping()) {
                    ((ComposerImpl) composer20).skipToGroupEnd();
                } else {
                    // Content is ThemeTokensF.lineAltToken; child of case 20.
                    ButtonComposables.textButton(this.content, null, false, null, ThemeTokensF.lineAltToken, composer20, 196608, 30);
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer21).getSkipping()) {
                    ((ComposerImpl) composer21).skipToGroupEnd();
                } else {
                    // Last styledTopBar of the case-9 shape, titled by ThemeTokensF.lineToken and
                    // nesting kind 19.
                    KitSurface.styledTopBar(ThemeTokensF.lineToken, null, ComposableLambdaFactory.create(-1670710350, new ScreenContentFunction(19, this.content), composer21), null, 0.0f, new LazyListState(), AppDimens.colors(((ColorScheme) ((ComposerImpl) composer21).consume(LocalAppColors.colorScheme)).containerColor, 0L, composer21, 30), composer21, 390, 154);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer22).getSkipping()) {
                    ((ComposerImpl) composer22).skipToGroupEnd();
                } else {
                    // Cases 21 to 24 are standalone buttons with style tokens as content; no top
                    // bar in this method nests any of them.
                    ButtonComposables.textButton(this.content, null, false, null, AddonStyleTokens.primaryStyle, composer22, 196608, 30);
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer23).getSkipping()) {
                    ((ComposerImpl) composer23).skipToGroupEnd();
                } else {
                    ButtonComposables.textButton(this.content, null, false, null, ActionStyleTokens.saveStyle, composer23, 196608, 30);
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer24).getSkipping()) {
                    ((ComposerImpl) composer24).skipToGroupEnd();
                } else {
                    ButtonComposables.textButton(this.content, null, false, null, ChipStyleTokens.activeStyle, composer24, 196608, 30);
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer25).getSkipping()) {
                    ((ComposerImpl) composer25).skipToGroupEnd();
                } else {
                    ButtonComposables.textButton(this.content, null, false, null, DividerStyleTokens.thinStyle, composer25, 196608, 30);
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer26).getSkipping()) {
                    ((ComposerImpl) composer26).skipToGroupEnd();
                } else {
                    // Content is TabStyleTokens.secondTabStyle; child of case 26.
                    ButtonComposables.textButton(this.content, null, false, null, TabStyleTokens.secondTabStyle, composer26, 196608, 30);
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer27).getSkipping()) {
                    ((ComposerImpl) composer27).skipToGroupEnd();
                } else {
                    // styledTopBar variant that passes null instead of a LazyListState and 186 in
                    // place of 154; its colors come from the fixed ColorPalette.baseColor rather
                    // than from the composition's ColorScheme, so this branch makes no consume
                    // call.
                    KitSurface.styledTopBar(TabStyleTokens.firstTabStyle, null, ComposableLambdaFactory.create(38242079, new ScreenContentFunction(25, this.content), composer27), null, 0.0f, null, AppDimens.colors(ColorPalette.baseColor, 0L, composer27, 30), composer27, 390, 186);
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer28).getSkipping()) {
                    ((ComposerImpl) composer28).skipToGroupEnd();
                } else {
                    // Content is CardStyleTokens.cardHighlightStyle; child of case 28.
                    ButtonComposables.textButton(this.content, null, false, null, CardStyleTokens.cardHighlightStyle, composer28, 196608, 30);
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer29).getSkipping()) {
                    ((ComposerImpl) composer29).skipToGroupEnd();
                } else {
                    // Like case 26, but AppDimens.colors receives AccentPalette.color12 as second
                    // color instead of 0L, together with 22 instead of 30.
                    KitSurface.styledTopBar(CardStyleTokens.cardStyle, null, ComposableLambdaFactory.create(899861007, new ScreenContentFunction(27, this.content), composer29), null, 0.0f, null, AppDimens.colors(ColorPalette.baseColor, AccentPalette.color12, composer29, 22), composer29, 390, 186);
                }
                return Unit.INSTANCE;
            // Catches kind 29 and every value outside 0 to 28, such as -1 or 100, and draws a
            // standalone button with AreaFieldKeys.codeStyle.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer30).getSkipping()) {
                    ((ComposerImpl) composer30).skipToGroupEnd();
                } else {
                    ButtonComposables.textButton(this.content, null, false, null, AreaFieldKeys.codeStyle, composer30, 196608, 30);
                }
                return Unit.INSTANCE;
        }
    }
}
