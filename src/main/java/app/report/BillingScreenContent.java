/*
 * Supplies the small pieces of the billing, period, invoice, payment, report, income and
 * settlement screens: titles, back buttons, status badges, a search hint, download and search
 * buttons, and a tinted surface. Twenty-one shared instances differ only in variant, and invoke
 * switches on it to emit one Text, IconButton or Surface through the Composer passed as first
 * argument. Every branch applies the same test to the boxed $changed flags from the second
 * argument and calls skipToGroupEnd instead of drawing when the test says to skip. Variants above
 * 19 or below 0 all get the back button of the default branch.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.buttons.LazyListState;
import app.compose.material.ColorScheme;
import app.compose.material.ContainerDefaults;
import material.Icon2;
import app.compose.material.KitSurface;
import app.compose.material.LocalAppColors;
import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import app.compose.theme.AccentPalette;
import app.ui.screens2.AppUi;
import font.FontWeight;
import app.ui.screens2.ComposeScreensKt;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.ModifierCompanion;

/**
 * Composable lambdas for the billing, invoice and report screens; {@link #variant} selects the body.
 */
public final class BillingScreenContent implements Function2 {
    /**
     * Each constant fixes one variant from 0 to 20, which is the case label invoke runs;
     * BillingComposables and PaymentComposables wrap some of these same objects.
     */
    public static final BillingScreenContent dailyReportLabel = new BillingScreenContent(0);
    public static final BillingScreenContent returnToHome = new BillingScreenContent(1);
    public static final BillingScreenContent periodLabel = new BillingScreenContent(2);
    /**
     * Draws the same back button as variant 1; separate instances exist only to carry separate
     * variant numbers.
     */
    public static final BillingScreenContent returnToPeriod = new BillingScreenContent(3);
    /**
     * Wrapped by PaymentComposables.paymentStatusContent.
     */
    public static final BillingScreenContent openStatus = new BillingScreenContent(4);
    /**
     * Wrapped by PaymentComposables.paymentActionContent.
     */
    public static final BillingScreenContent closedStatus = new BillingScreenContent(5);
    public static final BillingScreenContent returnFromClosed = new BillingScreenContent(6);
    public static final BillingScreenContent downloadAction = new BillingScreenContent(7);
    public static final BillingScreenContent paidStatus = new BillingScreenContent(8);
    public static final BillingScreenContent invoiceTitle = new BillingScreenContent(9);
    public static final BillingScreenContent returnFromInvoice = new BillingScreenContent(10);
    public static final BillingScreenContent searchInvoice = new BillingScreenContent(11);
    public static final BillingScreenContent paymentDetailsAction = new BillingScreenContent(12);
    public static final BillingScreenContent paymentSummary = new BillingScreenContent(13);
    public static final BillingScreenContent returnFromSummary = new BillingScreenContent(14);
    public static final BillingScreenContent reportTitle = new BillingScreenContent(15);
    public static final BillingScreenContent incomeDetails = new BillingScreenContent(16);
    public static final BillingScreenContent incomeTitle = new BillingScreenContent(17);
    public static final BillingScreenContent returnFromIncome = new BillingScreenContent(18);
    public static final BillingScreenContent settlementTitle = new BillingScreenContent(19);
    /**
     * Variant 20 has no case label of its own and is served by the default branch.
     */
    public static final BillingScreenContent returnFromSettlement = new BillingScreenContent(20);
    /**
     * The only state, set once in the constructor, so two instances with the same variant draw the
     * same thing.
     */
    public final int variant;

    /**
     * The constructor is public and accepts any int; a value without a case falls into the default
     * back button.
     */
    public BillingScreenContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Read once up front because the status badges in cases 4, 5 and 8 build their padding
        // modifier from it.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Composer $composer = (Composer) o;
        // The second argument must be a Number; a null or any other type throws here before any
        // branch runs.
        int $changed = ((Number) o1).intValue();
        switch (variant) {
            // ── dailyReportLabel ──────────────────────────────────────────────
            case 0 -> {
                // Draws when the low two bits of $changed are not 0x02 or the composer is not
                // skipping; with $changed 2 and skipping on, only skipToGroupEnd runs. Every case
                // repeats this test.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("Laporan Harian", null,
                            0L, 0L,
                            FontWeight.Bold, 0L, null, 0L,
                            0, false, 0, 0, null,
                            $composer, 196614, 0, 131038);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── returnToHome ──────────────────────────────────────────────────
            case 1 -> {
                // Back arrow with the description "Kembali"; variants 1, 3, 6, 10, 14, 18 and the
                // default all make this exact call with flags 48 and 12.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(ComposeScreensKt.getArrowBackIcon(), "Kembali",
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── periodLabel ───────────────────────────────────────────────────
            case 2 -> {
                // Bold title with the same arguments as case 0; cases 0, 2, 9, 13, 15, 17 and 19
                // differ only in their text.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("Periode Keuangan", null,
                            0L, 0L,
                            FontWeight.Bold, 0L, null, 0L,
                            0, false, 0, 0, null,
                            $composer, 196614, 0, 131038);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── returnToPeriod ────────────────────────────────────────────────
            case 3 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(ComposeScreensKt.getArrowBackIcon(), "Kembali",
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── openStatus ────────────────────────────────────────────────────
            case 4 -> {
                // SemiBold badge in AccentPalette.color04 and body typography, padded through
                // c_2.k with 8 and 2; case 8 makes the same call with a different text.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("\u25CF Buka",
                            androidx.compose.foundation.layout.c_2.k(companion, 8, 2),
                            AccentPalette.color04,
                            0L, FontWeight.SemiBold,
                            0L, null, 0L,
                            0, false, 0, 0,
                            ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.key)).body,
                            $composer, 197046, 0, 65496);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── closedStatus ──────────────────────────────────────────────────
            case 5 -> {
                // Unlike cases 4 and 8, the color comes from the error slot of LocalAppColors, no
                // font weight is given, and the flag and mask values are 54 and 65528.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("\u2713 Ditutup",
                            androidx.compose.foundation.layout.c_2.k(companion, 8, 2),
                            ((ColorScheme) ((ComposerImpl) $composer).consume(LocalAppColors.key)).error,
                            0L, null, 0L, null, 0L,
                            0, false, 0, 0,
                            ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.key)).body,
                            $composer, 54, 0, 65528);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── returnFromClosed ──────────────────────────────────────────────
            case 6 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(ComposeScreensKt.getArrowBackIcon(), "Kembali",
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── downloadAction ────────────────────────────────────────────────
            case 7 -> {
                // Download icon from AppUi with the description "Unduh", using the same flags 48
                // and 12 as the back buttons.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(AppUi.download(), "Unduh",
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── paidStatus ────────────────────────────────────────────────────
            case 8 -> {
                // Same call as case 4 apart from the text, so the open and paid badges share
                // color, weight, padding and style.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("\u2713 Lunas",
                            androidx.compose.foundation.layout.c_2.k(companion, 8, 2),
                            AccentPalette.color04,
                            0L, FontWeight.SemiBold,
                            0L, null, 0L,
                            0, false, 0, 0,
                            ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.key)).body,
                            $composer, 197046, 0, 65496);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── invoiceTitle ──────────────────────────────────────────────────
            case 9 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("Tagihan / Invoice", null,
                            0L, 0L,
                            FontWeight.Bold, 0L, null, 0L,
                            0, false, 0, 0, null,
                            $composer, 196614, 0, 131038);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── returnFromInvoice ─────────────────────────────────────────────
            case 10 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(ComposeScreensKt.getArrowBackIcon(), "Kembali",
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── searchInvoice ─────────────────────────────────────────────────
            case 11 -> {
                // Plain hint text: weight and typography are null, and the flags are 6 with mask
                // 131070 instead of the title values.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("Cari nomor invoice...", null,
                            0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null,
                            $composer, 6, 0, 131070);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── paymentDetailsAction ──────────────────────────────────────────
            case 12 -> {
                // Search icon passed with a null content description, unlike every other
                // IconButton here.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(ComposeScreensKt.getSearchIcon(), null,
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── paymentSummary ────────────────────────────────────────────────
            case 13 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("Ringkasan Pembayaran", null,
                            0L, 0L,
                            FontWeight.Bold, 0L, null, 0L,
                            0, false, 0, 0, null,
                            $composer, 196614, 0, 131038);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── returnFromSummary ─────────────────────────────────────────────
            case 14 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(ComposeScreensKt.getArrowBackIcon(), "Kembali",
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── reportTitle ───────────────────────────────────────────────────
            case 15 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("Laporan", null,
                            0L, 0L,
                            FontWeight.Bold, 0L, null, 0L,
                            0, false, 0, 0, null,
                            $composer, 196614, 0, 131038);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── incomeDetails: surface tinted with the scheme's surface color ─
            case 16 -> {
                // Braces are needed because the drawing path runs two statements before the else.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping()) {
                    float defaultSize = ContainerDefaults.defaultSize;
                    // Content is the shared AddressSingleContinuation.surfaceContent; colors come
                    // from ContainerDefaults.colors fed with the surface color of LocalAppColors,
                    // and a new LazyListState is constructed on every drawing pass.
                    KitSurface.Surface(
                            AddressSingleContinuation.surfaceContent,
                            null, null, null,
                            0.0F,
                            new LazyListState(),
                            ContainerDefaults.colors(
                                    ((ColorScheme) ((ComposerImpl) $composer).consume(LocalAppColors.key)).surface,
                                    0L, $composer, 30),
                            $composer, 6, 158);
                } else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── incomeTitle ───────────────────────────────────────────────────
            case 17 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("Rincian Pendapatan", null,
                            0L, 0L,
                            FontWeight.Bold, 0L, null, 0L,
                            0, false, 0, 0, null,
                            $composer, 196614, 0, 131038);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── returnFromIncome ──────────────────────────────────────────────
            case 18 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(ComposeScreensKt.getArrowBackIcon(), "Kembali",
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── settlementTitle ───────────────────────────────────────────────
            case 19 -> {
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text("Penyelesaian / Settlement", null,
                            0L, 0L,
                            FontWeight.Bold, 0L, null, 0L,
                            0, false, 0, 0, null,
                            $composer, 196614, 0, 131038);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }

            // ── returnFromSettlement ──────────────────────────────────────────
            default -> {
                // Serves variant 20 and any variant without a case of its own.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    Icon2.IconButton(ComposeScreensKt.getArrowBackIcon(), "Kembali",
                            null, 0L,
                            $composer, 48, 12);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }
        }
        // Unit.INSTANCE is returned whether the branch drew or skipped.
        return Unit.INSTANCE;
    }
}
