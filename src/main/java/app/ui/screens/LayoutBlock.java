/*
 * Defers one of three composables that each take three ints and a modifier, chosen by kind when
 * invoked with a composer. The constructor maps its first three ints to width, height and padding
 * in order, ignores the fifth and takes the kind last. Kind 0 uses the fixed changed value 3121,
 * and kind 1 and every other value use 3073; the two StepProgress branches differ only in which
 * package's function they call.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.receipt.AppComponentsKt;
import app.navigation2.ScreenComposablesKt;
import app.onboarding.OnboardingKt;

public final class LayoutBlock implements Function2 {
    public final int kind;
    public final int width;
    public final int height;
    public final int padding;
    public final Modifier style;

    public LayoutBlock(int extra, int marker, int tail, Modifier modifier, int unused, int block) {
        this.kind = block;
        this.width = extra;
        this.height = marker;
        this.padding = tail;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        // The revision is cast only to check its type; its value never affects the call.
        Composer composer2 = (Composer) composer;
        ((Integer) revision).getClass();
        switch (kind) {
            case 0:
                int changed = ChangedFlags.updateChangedFlags(3121);
                AppComponentsKt.priceBreakdown(width, height, padding, style, composer2, changed);
                return Unit.INSTANCE;
            case 1:
                int flags = ChangedFlags.updateChangedFlags(3073);
                ScreenComposablesKt.StepProgress(width, height, padding, style, composer2, flags);
                return Unit.INSTANCE;
            default:
                int bits = ChangedFlags.updateChangedFlags(3073);
                OnboardingKt.StepProgress(width, height, padding, style, composer2, bits);
                return Unit.INSTANCE;
        }
    }
}
