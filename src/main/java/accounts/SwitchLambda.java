/*
 * Renders one of thirty bodies (cases 0 to 28 and the default) into the given composer, chosen by
 * caseIndex, and all share the content callback captured at construction. Most cases call
 * ButtonComposables.button with content first and a static ComposableLambda from another class
 * fifth; case 24 calls Button.textButton instead. Cases 1, 3, 5, 7, 9, 11, 23, 26 and the default
 * each create a fresh SwitchLambda for a plain case with the same content. They pass it through
 * ComposableLambdaFactory.composableLambda and hand the result to a surface call as its third
 * argument. Every case first runs the same skip test on the changed flags.
 */
package accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.material.AppDimens;
import app.compose.material.Button;
import app.compose.material.ButtonComposables;
import app.compose.material.ColorScheme;
import app.compose.material.KitSurface;
import app.compose.material.LocalAppColors;

import app.compose.theme.AccentPalette;

import app.customer.ui.HeaderComposables;
import app.customer.ui.IconComposables;
import app.customer.ui.PressComposables;
import app.customer.ui.TabComposables;

import app.stocktake.ui.OpnameActionLambdas;
import app.stocktake.ui.OpnameItemLambdas;
import app.stocktake.ui.OpnameLambdas;

import app.transfer.ui.TransferButtonStyles;
import app.transfer.ui.TransferSingletonsA;
import app.transfer.ui.TransferSingletonsB;

import app.warehouse.ui.ComposeLambdaHolder;
import app.warehouse.ui.TextStyles;
import app.warehouse.ui.ToolbarLambdaHolder;

import composition.ComposableLambda;
import composition.ComposableLambdaFactory;

import app.compose.theme.ColorPalette;

import runtime.Composer;
import runtime.ComposerImpl;

public final class SwitchLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case; 29 and anything else,
     * negative numbers included, reach the default, which wraps case 28.
     */
    public final int caseIndex;
    /**
     * Passed unchanged to every button and text-button call, and forwarded into each nested
     * SwitchLambda that a wrapper case builds, so an outer surface and its inner button always
     * share one callback.
     */
    public final Function0 content;

    /**
     * No range check is made here; an index outside 0 to 28 is accepted and simply selects the
     * default branch when invoked.
     */
    public SwitchLambda(int i, Function0 content) {
        this.caseIndex = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                // Wherever getSkipping, skipToGroupEnd or consume is needed, the composer is cast
                // to ComposerImpl, so a Composer of another class throws ClassCastException there;
                // when the low bits of $changed are not 2, the short-circuit means getSkipping is
                // never called.
                Composer $composer = (Composer) composerArg;
                // Unboxed through Number, so any numeric box is accepted; a non-numeric second
                // argument throws ClassCastException.
                int $changed = ((Number) changedArg).intValue();

                // The body runs unless the low two bits of $changed equal 2 and the composer
                // reports it is skipping. Traced: $changed 6 gives 6 & 3 = 2, so with skipping
                // true the group is skipped; $changed 7 gives 3, and the body runs whatever
                // skipping says.
                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    // Each plain case differs from case 0 only in the static ComposableLambda read
                    // here, which is handed to the button untouched.
                    ComposableLambda entryContent = MainMenuEntries.backEntry;

                    // content goes first and the entry lambda fifth; the null and false arguments
                    // and both trailing literals are identical in every ButtonComposables.button
                    // call in this class.
                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                // Both the drawn path and the skipped path return Unit.INSTANCE.
                return Unit.INSTANCE;

            }

            // Wraps case 0: the button that case builds becomes the inner content of a surface
            // whose first argument is MainMenuEntries.bankReconEntry, so edits to case 0 also
            // change what this case shows.
            case 1: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                // When this test skips, neither the nested lambda nor the colour read below is
                // created, so LocalAppColors is not consumed on a skipped pass.
                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = MainMenuEntries.bankReconEntry;

                    // Each wrapper passes its own integer literal alongside a fresh SwitchLambda;
                    // the nine literals used by the wrapper cases are all different from one
                    // another.
                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            336016398,
                            new SwitchLambda(0, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    // The surface receives the entry lambda first and the wrapped button third;
                    // its colour argument is AppDimens.iconTint applied to the primary field of
                    // the ColorScheme consumed from LocalAppColors.colors.
                    KitSurface.surface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconTint(
                                    ((ColorScheme) ((ComposerImpl) $composer).consume(LocalAppColors.colors)).primary,
                                    0L,
                                    $composer,
                                    30
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Plain report button with ReportMenuEntries.reportEntryB; it is drawn either directly
            // or as the inner content built by case 3.
            case 2: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = ReportMenuEntries.reportEntryB;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Mirrors case 1 for the report entries: case 2's button is wrapped and placed in a
            // surface led by ReportMenuEntries.reportEntryA.
            case 3: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = ReportMenuEntries.reportEntryA;

                    // The literal index 2 is the only link between this wrapper and its inner
                    // case, so renumbering case 2 requires changing this call too.
                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            -304733014,
                            new SwitchLambda(2, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    // Same argument layout as the surface call in case 1; only the first and third
                    // arguments differ.
                    KitSurface.surface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconTint(
                                    ((ColorScheme) ((ComposerImpl) $composer).consume(LocalAppColors.colors)).primary,
                                    0L,
                                    $composer,
                                    30
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Plain ledger button passing AccountMenuEntries.ledgerEntryB, also nested by case 5.
            case 4: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = AccountMenuEntries.ledgerEntryB;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Surface wrapper for case 4, led by AccountMenuEntries.ledgerEntryA.
            case 5: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = AccountMenuEntries.ledgerEntryA;

                    // Index 4 here must stay in step with the ledger button's case number.
                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            1832766186,
                            new SwitchLambda(4, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    KitSurface.surface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconTint(
                                    ((ColorScheme) ((ComposerImpl) $composer).consume(LocalAppColors.colors)).primary,
                                    0L,
                                    $composer,
                                    30
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Plain journal button passing JournalMenuEntries.journalEntryB, nested by case 7.
            case 6: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = JournalMenuEntries.journalEntryB;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Surface wrapper for case 6, led by JournalMenuEntries.journalEntryA.
            case 7: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = JournalMenuEntries.journalEntryA;

                    // Nests case 6; the factory receives the current composer together with the
                    // literal and the new instance.
                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            -722770697,
                            new SwitchLambda(6, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    KitSurface.surface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconTint(
                                    ((ColorScheme) ((ComposerImpl) $composer).consume(LocalAppColors.colors)).primary,
                                    0L,
                                    $composer,
                                    30
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Plain settings button with SettingsMenuEntries.settingsEntryB, nested by case 9.
            case 8: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = SettingsMenuEntries.settingsEntryB;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Surface wrapper for case 8, led by SettingsMenuEntries.settingsEntryA.
            case 9: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = SettingsMenuEntries.settingsEntryA;

                    // A fresh SwitchLambda(8, content) is allocated on every pass that is not
                    // skipped.
                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            -1701819689,
                            new SwitchLambda(8, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    KitSurface.surface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconTint(
                                    ((ColorScheme) ((ComposerImpl) $composer).consume(LocalAppColors.colors)).primary,
                                    0L,
                                    $composer,
                                    30
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Plain tool button with ToolMenuEntries.toolEntryB, nested by case 11.
            case 10: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = ToolMenuEntries.toolEntryB;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Last of the wrappers that use KitSurface.surface with the LocalAppColors tint; the
            // later wrappers switch to colorSurface.
            case 11: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = ToolMenuEntries.toolEntryA;

                    // Wraps case 10 the same way, using a literal that differs from those of the
                    // other wrappers.
                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            -535765577,
                            new SwitchLambda(10, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    KitSurface.surface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconTint(
                                    ((ColorScheme) ((ComposerImpl) $composer).consume(LocalAppColors.colors)).primary,
                                    0L,
                                    $composer,
                                    30
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Cases 12 to 21 are standalone: no wrapper in this class builds a SwitchLambda with
            // these indices, so each is reached only when a SwitchLambda is constructed with that
            // index elsewhere. They share case 0's call and differ only in the static lambda read
            // first.
            case 12: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    // TransferButtonStyles.primaryStyle fills the same fifth slot that holds menu
                    // entries in other cases.
                    ComposableLambda entryContent = TransferButtonStyles.primaryStyle;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Passes the transfer detail lambda; otherwise the same as case 12.
            case 13: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = TransferSingletonsA.singletonDetail;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Same call, using TransferSingletonsB.singletonValue.
            case 14: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = TransferSingletonsB.singletonValue;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Stocktake cases 15 to 17 each pass a static lambda from a different one of
            // OpnameLambdas, OpnameItemLambdas and OpnameActionLambdas.
            case 15: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = OpnameLambdas.backButtonLambda;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            case 16: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = OpnameItemLambdas.firstLambda;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            case 17: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = OpnameActionLambdas.secondActionLambda;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Warehouse cases 18 to 20 pass lambdas from ComposeLambdaHolder, ToolbarLambdaHolder
            // and TextStyles respectively.
            case 18: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = ComposeLambdaHolder.backLabelLambda;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            case 19: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = ToolbarLambdaHolder.toolbarLambdaA;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            case 20: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    // TextStyles.titleStyle fills the fifth slot here like any other entry lambda.
                    ComposableLambda entryContent = TextStyles.titleStyle;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // First of the header group, cases 21 to 24, all of which draw from HeaderComposables.
            case 21: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = HeaderComposables.hint;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Inner button for case 23, passing HeaderComposables.body.
            case 22: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = HeaderComposables.body;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Wraps case 22 but calls KitSurface.colorSurface and colours it with
            // AppDimens.iconColor on ColorPalette.surfaceColor instead of consuming
            // LocalAppColors, so this branch does not read the colour scheme.
            case 23: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = HeaderComposables.header;

                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            -524973553,
                            new SwitchLambda(22, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    // Takes the same trailing literals, 390 and 186, as every surface and
                    // colorSurface call in this class.
                    KitSurface.colorSurface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconColor(
                                    ColorPalette.surfaceColor,
                                    $composer
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // The only case that calls Button.textButton; it passes content first, the two long
            // colour values fourth and fifth, and HeaderComposables.footer seventh, with trailing
            // literals of its own.
            case 24: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    // Read from static palette fields on every pass that is not skipped; these are
                    // plain long values, not lambdas.
                    long accentColor = AccentPalette.color01;

                    long surfaceColor = ColorPalette.surfaceColor;

                    ComposableLambda entryContent = HeaderComposables.footer;

                    // Unlike ButtonComposables.button, this call takes seven arguments before the
                    // composer, three of them null.
                    Button.textButton(
                            this.content,
                            null,
                            null,
                            accentColor,
                            surfaceColor,
                            null,
                            entryContent,
                            $composer,
                            12610560,
                            102
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Plain button with IconComposables.badge, drawn directly or inside case 26.
            case 25: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = IconComposables.badge;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // colorSurface wrapper for case 25, led by IconComposables.icon.
            case 26: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = IconComposables.icon;

                    // Index 25 links this wrapper to the badge button case.
                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            523644377,
                            new SwitchLambda(25, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    KitSurface.colorSurface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconColor(
                                    ColorPalette.surfaceColor,
                                    $composer
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Standalone: no wrapper in this class nests index 27.
            case 27: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = TabComposables.trailing;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Inner button for the default branch, passing PressComposables.released.
            case 28: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = PressComposables.released;

                    ButtonComposables.button(this.content, null, false, null, entryContent, $composer, 196608, 30);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;

            }

            // Handles 29 and every index outside 0 to 28. It wraps case 28 in a colorSurface led
            // by PressComposables.pressed, so an unexpected index still draws case 28's button
            // inside this surface rather than failing.
            default: {
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();

                if (($changed & (3)) != (2) || !((ComposerImpl) $composer).getSkipping()) {
                    ComposableLambda entryContent = PressComposables.pressed;

                    ComposableLambda buttonContent = ComposableLambdaFactory.composableLambda(
                            -1135413513,
                            new SwitchLambda(28, content),
                            $composer
                    );
                    float elevation = AppDimens.elevation;

                    // Same colorSurface layout as cases 23 and 26, with the pressed lambda first
                    // and the wrapped case 28 third.
                    KitSurface.colorSurface(
                            entryContent,
                            null,
                            buttonContent,
                            null,
                            0.0f,
                            null,
                            AppDimens.iconColor(
                                    ColorPalette.surfaceColor,
                                    $composer
                            ),
                            $composer,
                            390,
                            186
                    );
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }

                // Reached after either the colorSurface call or skipToGroupEnd.
                return Unit.INSTANCE;

            }

        }
    }

}
