/*
 * Draws label as SemiBold text in the body style read from LocalTypography, with a modifier built
 * by c_2.k from 8 and 2 and with amount as the third Text argument. invoke reads the Composer and
 * the boxed changed flags from its two arguments and draws unless the composer may skip. Both
 * variant branches make the same call, so variant does not change the output.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import font.FontWeight;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.ModifierCompanion;

/**
 * AmountLabelContent — padded SemiBold label drawn in the given color value.
 */
public final class AmountLabelContent implements Function2 {
    public final int variant;
    public final String label;
    /**
     * Kept as a long so it goes straight into the third Text argument, which the class comment
     * calls the color value.
     */
    public final long amount;

    /**
     * Argument order differs from field order: variant, then amount, then label.
     */
    public AmountLabelContent(int variant, long amount, String label) {
        this.variant = variant;
        this.label = label;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // $changed arrives boxed as a Number; a null or non-Number second argument throws here
        // before anything is drawn.
        int $changed = ((Number) o1).intValue();
        switch (variant) {
            case 0 -> {
                // Skips only when the low two bits of $changed equal 0x02 and the composer reports
                // skipping; for example, $changed 6 gives 6 & 3 = 2, so a skipping composer jumps
                // to the group end instead of drawing.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text(label,
                            androidx.compose.foundation.layout.c_2.k(
                                    ModifierCompanion.INSTANCE,
                                    8,
                                    2),
                            amount,
                            0L, FontWeight.SemiBold,
                            0L, null, 0L,
                            0, false, 0, 0,
                            ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.key)).body,
                            $composer, 196656, 0, 65496);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }
            default -> {
                // Same test and same Text call as case 0, so any variant other than 0 draws
                // exactly what variant 0 draws.
                if (($changed & 0x03) != 0x02 || !((ComposerImpl) $composer).getSkipping())
                    TextComposable.Text(label,
                            androidx.compose.foundation.layout.c_2.k(
                                    ModifierCompanion.INSTANCE,
                                    8,
                                    2),
                            amount,
                            0L, FontWeight.SemiBold,
                            0L, null, 0L,
                            0, false, 0, 0,
                            ((Typography) ((ComposerImpl) $composer).consume(LocalTypography.key)).body,
                            $composer, 196656, 0, 65496);
                else ((ComposerImpl) $composer).skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
