/*
 * Serves as eighteen singleton composable slot functions that differ only by an integer id.
 * Wrapper classes such as ReportMenuEntries and ToolMenuEntries store these instances. The
 * composition runtime then calls invoke with a composer and a changed-flags number. invoke
 * switches on id and emits exactly one element: an 18 sp heading, a hint-colored placeholder text,
 * a back-arrow icon, the toolbar action icon or the tinted search icon. The ids and the case
 * labels must agree, because no other state selects what is drawn.
 */
package accounts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Icon2;
import material.TextComposable;
import app.compose.theme.AccentPalette;
import app.ui.screens2.AppUiUtils;
import app.ui.screens2.ComposeScreensKt;
import font.TextWeights;
import icons.IconVectors;
import runtime.Composer;
import runtime.ComposerImpl;
import units.TextUnits;

/**
 * Function2 is implemented in raw form, so invoke receives plain Objects and casts them. The first
 * must be a Composer and the second a Number, or a ClassCastException follows.
 */
public final class MenuAction implements Function2 {
    /**
     * Ids 0 to 17 are each used once. Id 17 (backFromJournals) has no case label of its own, so it
     * reaches the default branch and draws the tinted search icon, the same as id 6.
     */
    public static final MenuAction bankRecon = new MenuAction(0);
    public static final MenuAction backFromFirst = new MenuAction(1);
    public static final MenuAction backFromAccounts = new MenuAction(2);
    public static final MenuAction accountList = new MenuAction(3);
    public static final MenuAction backFromAccountList = new MenuAction(4);
    public static final MenuAction searchAccounts = new MenuAction(5);
    public static final MenuAction ledgerFallback = new MenuAction(6);
    public static final MenuAction financialReport = new MenuAction(7);
    public static final MenuAction backFromReport = new MenuAction(8);
    public static final MenuAction generalLedger = new MenuAction(9);
    public static final MenuAction backFromLedger = new MenuAction(10);
    public static final MenuAction backFromLedgerAlt = new MenuAction(11);
    public static final MenuAction journalDetail = new MenuAction(12);
    public static final MenuAction backFromJournalDetail = new MenuAction(13);
    public static final MenuAction generalJournal = new MenuAction(14);
    public static final MenuAction backFromGeneralJournal = new MenuAction(15);
    public static final MenuAction searchJournals = new MenuAction(16);
    public static final MenuAction backFromJournals = new MenuAction(17);

    /**
     * This is the only state the object holds, and it alone picks the branch that invoke runs.
     */
    public final int id;

    /**
     * The constructor is public, so other ids can be created. Any id that matches no case label,
     * negative ones included, draws the search icon through default.
     */
    public MenuAction(int id) {
        this.id = id;
    }

    // Each id renders one slot; when nothing changed and the composer may skip, the group is skipped.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch, default included, sets this to Unit.INSTANCE before break, so invoke never
        // returns null.
        Object object = null;
        switch (id) {
            case 7: {
                final Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // The test checks whether the low two bits of the flags are binary 10. For
                // example, 2 & 3 and 6 & 3 both give 2 and may skip, while 3 & 3 gives 3 and 0 & 3
                // gives 0, so those always draw. Because && short-circuits, the composer is cast
                // to ComposerImpl only when that bit test passes.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    // Heading slots 0, 3, 7, 9, 12 and 14 all use this call shape: 18 sp,
                    // TextWeights.heading, default values elsewhere and the trailing ints 199686,
                    // 0 and 131030. Only the string changes between them.
                    TextComposable.text("Laporan Keuangan", null, 0L, TextUnits.sp(18), TextWeights.heading, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            199686, 0, 131030);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 10: {
                final Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    // Back slots 1, 4, 8, 10, 13 and 15 all draw arrowBack with the description
                    // "Kembali" and the trailing ints 48 and 12.
                    Icon2.icon(IconVectors.arrowBack(), "Kembali", null, 0L, composer2, 48, 12);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 11: {
                final Composer composer3 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    // Ids 2 and 11 both draw the toolbar action icon with a null content
                    // description. They use the same trailing ints as the back slots.
                    Icon2.icon(AppUiUtils.toolbarActionIcon(), null, null, 0L, composer3, 48, 12);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 13: {
                final Composer composer4 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer4).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    Icon2.icon(IconVectors.arrowBack(), "Kembali", null, 0L, composer4, 48, 12);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 2: {
                final Composer composer5 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer5).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    Icon2.icon(AppUiUtils.toolbarActionIcon(), null, null, 0L, composer5, 48, 12);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 9: {
                final Composer composer6 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer6).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    TextComposable.text("Buku Besar", null, 0L, TextUnits.sp(18), TextWeights.heading, 0L, null, 0L, 0, false, 0, 0, null, composer6,
                            199686, 0, 131030);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 3: {
                final Composer composer7 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer7).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    TextComposable.text("Daftar Akun (COA)", null, 0L, TextUnits.sp(18), TextWeights.heading, 0L, null, 0L, 0, false, 0, 0, null, composer7,
                            199686, 0, 131030);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 6: {
                final Composer composer8 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer8).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    // The search icon passes AccentPalette.hintColor as its tint, and its trailing
                    // ints are 3120 and 4, not the 48 and 12 of the untinted icons.
                    Icon2.icon(ComposeScreensKt.searchIcon(), null, null, AccentPalette.hintColor, composer8, 3120, 4);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 4: {
                final Composer composer9 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer9).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    Icon2.icon(IconVectors.arrowBack(), "Kembali", null, 0L, composer9, 48, 12);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 5: {
                final Composer composer10 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer10).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    // Hint slots 5 and 16 pass only a color, AccentPalette.hintColor, with no size
                    // or weight. Their trailing ints are therefore 390, 0 and 131066, not the
                    // heading values.
                    TextComposable.text("Cari akun...", null, AccentPalette.hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 390, 0,
                            131066);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 14: {
                final Composer composer11 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer11).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    TextComposable.text("Jurnal Umum", null, 0L, TextUnits.sp(18), TextWeights.heading, 0L, null, 0L, 0, false, 0, 0, null, composer11,
                            199686, 0, 131030);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 1: {
                final Composer composer12 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer12).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    Icon2.icon(IconVectors.arrowBack(), "Kembali", null, 0L, composer12, 48, 12);
                }
                object = Unit.INSTANCE;
                break;
            }
            // In Java the position of default inside a switch does not affect matching. Ids 15, 8,
            // 12, 16 and 0, listed below it, still go to their own labels, and only ids with no
            // label land here.
            default: {
                final Composer composer13 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer13).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    Icon2.icon(ComposeScreensKt.searchIcon(), null, null, AccentPalette.hintColor, composer13, 3120, 4);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 15: {
                final Composer composer14 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer14).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    Icon2.icon(IconVectors.arrowBack(), "Kembali", null, 0L, composer14, 48, 12);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 8: {
                final Composer composer15 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer15).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    Icon2.icon(IconVectors.arrowBack(), "Kembali", null, 0L, composer15, 48, 12);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 12: {
                final Composer composer16 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer16).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    TextComposable.text("Detail Jurnal", null, 0L, TextUnits.sp(18), TextWeights.heading, 0L, null, 0L, 0, false, 0, 0, null, composer16,
                            199686, 0, 131030);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 16: {
                final Composer composer17 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer17).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    TextComposable.text("Cari jurnal...", null, AccentPalette.hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 390,
                            0, 131066);
                }
                object = Unit.INSTANCE;
                break;
            }
            case 0: {
                final Composer composer18 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer18).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                }
                else {
                    TextComposable.text("Rekonsiliasi Bank", null, 0L, TextUnits.sp(18), TextWeights.heading, 0L, null, 0L, 0, false, 0, 0, null, composer18,
                            199686, 0, 131030);
                }
                object = Unit.INSTANCE;
                break;
            }
        }
        // The result is always Unit.INSTANCE, which suits callers that only care about the side
        // effect on the composer.
        return object;
    }
}
