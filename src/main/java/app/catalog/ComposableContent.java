/*
 * Draws one small Compose fragment, either a stock movement title or one of thirty branches chosen
 * by an integer mode. Instances serve as Function2 content lambdas that the composer calls with
 * itself and a changed-flags integer. Nine outer modes draw a KitSurface whose slot is a
 * composable lambda wrapping a new ComposableContent for the mode one below, and that inner mode
 * draws a button given the same content callback. Every branch first checks the changed flags and
 * lets the composer skip the group when it may, and every path returns Unit.INSTANCE.
 */
package app.catalog;

import app.order.FetchResultSink;

import app.order.CategoryList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import app.compose.material.AppDimens;
import app.compose.material.Button;
import app.compose.material.ButtonComposables;
import app.compose.material.KitSurface;
import app.compose.material.LocalAppColors;
import app.compose.theme.AccentPalette;
import app.executor2.OrderComponents;
import app.settings.BackComposables;
import app.settings.ScreenComposables;
import app.settings.TimeAdjustComposables;
import app.ui4.AccountComposables;
import app.ui4.MenuComposables;
import app.ui4.PanelComposables;
import app.ui4.StaffComposables;
import app.ui5.EmptyItemsContent;
import app.ui5.EmptyStateContent;
import app.ui5.ErrorStateContent;
import app.inventory.cards.StockComposableCache;
import app.inventory.cards.DeleteComposableCache;
import app.inventory.cards.StockLambdaHolder;
import composition.ComposableLambdaFactory;
import app.compose.theme.ColorPalette;
import promo.ui.ScreenContentFunction;

/**
 * Instances are immutable. An outer mode passes its own content callback into the inner
 * ComposableContent it builds, so both layers share one Function0.
 */
public final class ComposableContent implements Function2 {
    /**
     * Selects the switch branch in invoke. Mode 29, and any value outside 0 to 28 including
     * negatives, falls to the default error surface. Mode is not read while movement is set.
     */
    public final int mode;
    /**
     * Callback handed to the button, back button or nested lambda of the chosen mode. It is null
     * under the movement constructor, where invoke never reads it.
     */
    public final Function0 content;

    /**
     * Mode-based constructor. Leaving movement null is what sends invoke down the switch path.
     */
    public ComposableContent(int mode, Function0 content) {
        this.mode = mode;
        this.content = content;
        // Must stay null here, because a non-null movement makes invoke return before the switch
        // whatever the mode is.
        this.movement = null;
    }

    /**
     * The stock movement detail bar's title (built as (movement, 3)): the movement's number.
     */
    public final app.model.StockMovement movement;

    /**
     * Movement constructor. The mode is stored, but invoke ignores it while movement is non-null,
     * and content is left null.
     */
    public ComposableContent(app.model.StockMovement movement, int mode) {
        this.mode = mode;
        this.content = null;
        this.movement = movement;
    }

    @Override
    public final Object invoke(Object c, Object x) {
        Composer composer = (Composer) c;
        // Only the low two bits of i are examined by any branch; the higher bits play no part in
        // this class.
        int i = ((Number) x).intValue();
        if (movement != null) {
            // Skips only when the low two bits equal 2 and the composer reports it may skip. For
            // example, i = 2 or i = 6 gives 2 and can skip, while i = 0, 1 or 3 always draws.
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Draws the movement number as one Text in the emphasized weight, with the
                // titleLarge style taken from the Typography that LocalTypography provides at this
                // point in the tree.
                material.TextComposable.Text(movement.getMovementNumber(), null, 0L, 0L, font.FontWeight.emphasized, 0L,
                        null, 0L, 0, false, 0, 0,
                        ((app.compose.material.Typography) composer.consume(app.compose.material.LocalTypography.instance)).titleLarge,
                        composer, 196608, 0, 65502);
            }
            return Unit.INSTANCE;
        }
        // The outer surface modes build their partner by number (2 builds 1, 4 builds 3, and so
        // on). Renumbering one case therefore breaks the surface that wraps it.
        switch (mode) {
            case 0:
                ComposerImpl impl;
                // The ComposerImpl cast sits after the && operator, so it runs only when the low
                // bits are 2. Any other flags draw without the cast, but a skip attempt needs the
                // composer to be a ComposerImpl.
                if ((i & 3) == 2 && (impl = (ComposerImpl) composer).getSkipping()) {
                    impl.skipToGroupEnd();
                } else {
                    // Mode 0 is the one surface whose slot does not wrap a ComposableContent; it
                    // wraps ScreenContentFunction(29, content). The style is built from
                    // ColorPalette.primary and AccentPalette.color12.
                    KitSurface.render(
                            ShowToast.toastLambda,
                            null,
                            ComposableLambdaFactory.composableLambda(-33469667, new ScreenContentFunction(29, content), composer),
                            null,
                            0.0f,
                            null,
                            AppDimens.style(ColorPalette.primary, AccentPalette.color12, composer, 22),
                            composer,
                            390,
                            186);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl impl2;
                if ((i & 3) == 2 && (impl2 = (ComposerImpl) composer).getSkipping()) {
                    impl2.skipToGroupEnd();
                } else {
                    // Inner partner of mode 2. It passes content as the button's first argument
                    // and ListResponse.emptyLambda as its fifth.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            ListResponse.emptyLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl impl3;
                if ((i & 3) == 2 && (impl3 = (ComposerImpl) composer).getSkipping()) {
                    impl3.skipToGroupEnd();
                } else {
                    // Surface for mode 2. Its slot builds ComposableContent(1, content), so the
                    // ListResponse button above is drawn inside it with the same callback.
                    KitSurface.render(
                            ListResponse.itemsLambda,
                            null,
                            ComposableLambdaFactory.composableLambda(-94274871, new ComposableContent(1, content), composer),
                            null,
                            0.0f,
                            null,
                            AppDimens.style(ColorPalette.primary, AccentPalette.color12, composer, 22),
                            composer,
                            390,
                            186);
                }
                return Unit.INSTANCE;
            case 3:
                ComposerImpl impl4;
                if ((i & 3) == 2 && (impl4 = (ComposerImpl) composer).getSkipping()) {
                    impl4.skipToGroupEnd();
                } else {
                    // Inner partner of mode 4: the same button call as mode 1, with
                    // CategoryList.backLambda in the fifth position.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            CategoryList.backLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 4:
                ComposerImpl impl5;
                if ((i & 3) == 2 && (impl5 = (ComposerImpl) composer).getSkipping()) {
                    impl5.skipToGroupEnd();
                } else {
                    // Surface for mode 4 wrapping mode 3. A new inner ComposableContent is
                    // allocated on each pass that is not skipped, while the factory receives the
                    // same fixed integer for this site every time.
                    KitSurface.render(
                            CategoryList.addLambda,
                            null,
                            ComposableLambdaFactory.composableLambda(-1078399511, new ComposableContent(3, content), composer),
                            null,
                            0.0f,
                            null,
                            AppDimens.style(ColorPalette.primary, AccentPalette.color12, composer, 22),
                            composer,
                            390,
                            186);
                }
                return Unit.INSTANCE;
            case 5:
                ComposerImpl impl6;
                if ((i & 3) == 2 && (impl6 = (ComposerImpl) composer).getSkipping()) {
                    impl6.skipToGroupEnd();
                } else {
                    // Stand-alone mode that uses Button.button instead of
                    // ButtonComposables.render. It passes AccentPalette.color01 and
                    // ColorPalette.primary explicitly and CategoryList.searchLambda as its seventh
                    // argument.
                    Button.button(
                            content,
                            null,
                            null,
                            AccentPalette.color01,
                            ColorPalette.primary,
                            null,
                            CategoryList.searchLambda,
                            composer,
                            12610560,
                            102);
                }
                return Unit.INSTANCE;
            case 6:
                ComposerImpl impl7;
                if ((i & 3) == 2 && (impl7 = (ComposerImpl) composer).getSkipping()) {
                    impl7.skipToGroupEnd();
                } else {
                    // Inner partner of mode 7, carrying FetchResultSink.footerLambda.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            FetchResultSink.footerLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 7:
                ComposerImpl impl8;
                if ((i & 3) == 2 && (impl8 = (ComposerImpl) composer).getSkipping()) {
                    impl8.skipToGroupEnd();
                } else {
                    // Surface for mode 7, with FetchResultSink.headerLambda first and the mode 6
                    // button in its slot.
                    KitSurface.render(
                            FetchResultSink.headerLambda,
                            null,
                            ComposableLambdaFactory.composableLambda(1049879528, new ComposableContent(6, content), composer),
                            null,
                            0.0f,
                            null,
                            AppDimens.style(ColorPalette.primary, AccentPalette.color12, composer, 22),
                            composer,
                            390,
                            186);
                }
                return Unit.INSTANCE;
            case 8:
                ComposerImpl impl9;
                if ((i & 3) == 2 && (impl9 = (ComposerImpl) composer).getSkipping()) {
                    impl9.skipToGroupEnd();
                } else {
                    // Inner partner of mode 9, taking secondaryLambda from ComposableCache in this
                    // package.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            ComposableCache.secondaryLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 9:
                ComposerImpl impl10;
                if ((i & 3) == 2 && (impl10 = (ComposerImpl) composer).getSkipping()) {
                    impl10.skipToGroupEnd();
                } else {
                    // Surface for mode 9, pairing ComposableCache.primaryLambda with the mode 8
                    // button.
                    KitSurface.render(
                            ComposableCache.primaryLambda,
                            null,
                            ComposableLambdaFactory.composableLambda(-34508122, new ComposableContent(8, content), composer),
                            null,
                            0.0f,
                            null,
                            AppDimens.style(ColorPalette.primary, AccentPalette.color12, composer, 22),
                            composer,
                            390,
                            186);
                }
                return Unit.INSTANCE;
            case 10:
                ComposerImpl impl11;
                if ((i & 3) == 2 && (impl11 = (ComposerImpl) composer).getSkipping()) {
                    impl11.skipToGroupEnd();
                } else {
                    // Stand-alone button whose fifth argument is ScreenComposables.backContent.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            ScreenComposables.backContent,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 11:
                ComposerImpl impl12;
                if ((i & 3) == 2 && (impl12 = (ComposerImpl) composer).getSkipping()) {
                    impl12.skipToGroupEnd();
                } else {
                    // Stand-alone mode that calls renderWithIcons, which takes two more null
                    // arguments than render along with different trailing integers. It passes
                    // TimeAdjustComposables.settingsContent.
                    ButtonComposables.renderWithIcons(
                            content,
                            null,
                            false,
                            null,
                            null,
                            null,
                            TimeAdjustComposables.settingsContent,
                            composer,
                            805306368,
                            510);
                }
                return Unit.INSTANCE;
            case 12:
                ComposerImpl impl13;
                if ((i & 3) == 2 && (impl13 = (ComposerImpl) composer).getSkipping()) {
                    impl13.skipToGroupEnd();
                } else {
                    // Hands content to OrderComponents.BackButton and passes 0 as the last
                    // argument instead of forwarding i.
                    OrderComponents.BackButton(content, composer, 0);
                }
                return Unit.INSTANCE;
            case 13:
                ComposerImpl impl14;
                if ((i & 3) == 2 && (impl14 = (ComposerImpl) composer).getSkipping()) {
                    impl14.skipToGroupEnd();
                } else {
                    // Inner partner of mode 14, carrying BackComposables.backSecondaryContent.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            BackComposables.backSecondaryContent,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 14:
                ComposerImpl impl15;
                if ((i & 3) == 2 && (impl15 = (ComposerImpl) composer).getSkipping()) {
                    impl15.skipToGroupEnd();
                } else {
                    // Surface for mode 14. Its style call passes 0L and 30 where modes 0 to 9 pass
                    // AccentPalette.color12 and 22.
                    KitSurface.render(
                            BackComposables.backPrimaryContent,
                            null,
                            ComposableLambdaFactory.composableLambda(1644357847, new ComposableContent(13, content), composer),
                            null,
                            0.0f,
                            null,
                            AppDimens.style(ColorPalette.primary, 0L, composer, 30),
                            composer,
                            390,
                            186);
                }
                return Unit.INSTANCE;
            case 15:
                ComposerImpl impl16;
                if ((i & 3) == 2 && (impl16 = (ComposerImpl) composer).getSkipping()) {
                    impl16.skipToGroupEnd();
                } else {
                    // This lambda comes from app.ui4.ButtonComposables, a different class from the
                    // imported app.compose.material.ButtonComposables that draws the button.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            app.ui4.ButtonComposables.kembaliLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 16:
                ComposerImpl impl17;
                if ((i & 3) == 2 && (impl17 = (ComposerImpl) composer).getSkipping()) {
                    impl17.skipToGroupEnd();
                } else {
                    // Stand-alone button with StaffComposables.staffLambdaB. Modes 17 and 20
                    // follow the same shape with the menu and panel lambdas.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            StaffComposables.staffLambdaB,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 17:
                ComposerImpl impl18;
                if ((i & 3) == 2 && (impl18 = (ComposerImpl) composer).getSkipping()) {
                    impl18.skipToGroupEnd();
                } else {
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            MenuComposables.menuLambdaB,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 18:
                ComposerImpl impl19;
                if ((i & 3) == 2 && (impl19 = (ComposerImpl) composer).getSkipping()) {
                    impl19.skipToGroupEnd();
                } else {
                    // Inner partner of mode 19, carrying AccountComposables.accountLambdaB. Like
                    // every inner mode, it can also be used directly as a plain button.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            AccountComposables.accountLambdaB,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 19:
                ComposerImpl impl20;
                if ((i & 3) == 2 && (impl20 = (ComposerImpl) composer).getSkipping()) {
                    impl20.skipToGroupEnd();
                } else {
                    // Surface for mode 19, pairing accountLambdaA with the mode 18 button and
                    // using the same 0L and 30 style call as mode 14.
                    KitSurface.render(
                            AccountComposables.accountLambdaA,
                            null,
                            ComposableLambdaFactory.composableLambda(2026406891, new ComposableContent(18, content), composer),
                            null,
                            0.0f,
                            null,
                            AppDimens.style(ColorPalette.primary, 0L, composer, 30),
                            composer,
                            390,
                            186);
                }
                return Unit.INSTANCE;
            case 20:
                ComposerImpl impl21;
                if ((i & 3) == 2 && (impl21 = (ComposerImpl) composer).getSkipping()) {
                    impl21.skipToGroupEnd();
                } else {
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            PanelComposables.panelLambdaB,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 21:
                ComposerImpl impl22;
                if ((i & 3) == 2 && (impl22 = (ComposerImpl) composer).getSkipping()) {
                    impl22.skipToGroupEnd();
                } else {
                    // Inner partner of mode 22, carrying StockComposableCache.backLambda.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            StockComposableCache.backLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 22:
                ComposerImpl impl23;
                if ((i & 3) == 2 && (impl23 = (ComposerImpl) composer).getSkipping()) {
                    impl23.skipToGroupEnd();
                } else {
                    // Surface for mode 22. The style's first argument is read from
                    // LocalAppColors.key through consume instead of the fixed
                    // ColorPalette.primary, so it follows whatever that composition local provides
                    // here. This ComposerImpl cast runs on every pass that is not skipped, not
                    // only when the low bits are 2.
                    KitSurface.render(
                            StockComposableCache.warningLambda,
                            null,
                            ComposableLambdaFactory.composableLambda(1486435133, new ComposableContent(21, content), composer),
                            null,
                            0.0f,
                            null,
                            AppDimens.style(((q0.p1_2) ((ComposerImpl) composer).consume(LocalAppColors.key)).p, 0L, composer, 30),
                            composer,
                            390,
                            186);
                }
                return Unit.INSTANCE;
            case 23:
                ComposerImpl impl24;
                if ((i & 3) == 2 && (impl24 = (ComposerImpl) composer).getSkipping()) {
                    impl24.skipToGroupEnd();
                } else {
                    // Stand-alone button with DeleteComposableCache.deleteLambda. Modes 24 and 25
                    // repeat the shape with StockLambdaHolder and EmptyItemsContent lambdas.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            DeleteComposableCache.deleteLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 24:
                ComposerImpl impl25;
                if ((i & 3) == 2 && (impl25 = (ComposerImpl) composer).getSkipping()) {
                    impl25.skipToGroupEnd();
                } else {
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            StockLambdaHolder.backLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 25:
                ComposerImpl impl26;
                if ((i & 3) == 2 && (impl26 = (ComposerImpl) composer).getSkipping()) {
                    impl26.skipToGroupEnd();
                } else {
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            EmptyItemsContent.itemsLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 26:
                ComposerImpl impl27;
                if ((i & 3) == 2 && (impl27 = (ComposerImpl) composer).getSkipping()) {
                    impl27.skipToGroupEnd();
                } else {
                    // Inner partner of mode 27, carrying EmptyStateContent.stateActionLambda.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            EmptyStateContent.stateActionLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            case 27:
                ComposerImpl impl28;
                if ((i & 3) == 2 && (impl28 = (ComposerImpl) composer).getSkipping()) {
                    impl28.skipToGroupEnd();
                } else {
                    // Surface for mode 27. It passes null in place of an AppDimens style and 250
                    // in place of 186 as the last integer, so the surface's own handling of an
                    // absent style applies.
                    KitSurface.render(
                            EmptyStateContent.stateLambda,
                            null,
                            ComposableLambdaFactory.composableLambda(-485611899, new ComposableContent(26, content), composer),
                            null,
                            0.0f,
                            null,
                            null,
                            composer,
                            390,
                            250);
                }
                return Unit.INSTANCE;
            case 28:
                ComposerImpl impl29;
                if ((i & 3) == 2 && (impl29 = (ComposerImpl) composer).getSkipping()) {
                    impl29.skipToGroupEnd();
                } else {
                    // Inner partner of the default branch, carrying
                    // ErrorStateContent.errorActionLambda.
                    ButtonComposables.render(
                            content,
                            null,
                            false,
                            null,
                            ErrorStateContent.errorActionLambda,
                            composer,
                            196608,
                            30);
                }
                return Unit.INSTANCE;
            // Reached for mode 29 and for every value outside 0 to 28. It draws the error surface
            // around the mode 28 button, with the same null style and 250 as mode 27.
            default:
                ComposerImpl impl30;
                if ((i & 3) == 2 && (impl30 = (ComposerImpl) composer).getSkipping()) {
                    impl30.skipToGroupEnd();
                } else {
                    KitSurface.render(
                            ErrorStateContent.errorLambda,
                            null,
                            ComposableLambdaFactory.composableLambda(-1716907147, new ComposableContent(28, content), composer),
                            null,
                            0.0f,
                            null,
                            null,
                            composer,
                            390,
                            250);
                }
                return Unit.INSTANCE;
        }
    }
}
