/*
 * A function object that calls AppComponentsKt.iconBadge with the captured ImageVector, the two
 * long values and the composer it receives. It ignores its own changed argument.
 */
package app.ui.field;

import app.receipt.AppComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class SizedFieldLambda implements Function2 {
    public final ImageVector modifier;
    public final long minValue;
    public final long maxValue;
    public final int changedFlags;

    public SizedFieldLambda(ImageVector modifier, long minValue, long maxValue, int changedFlags) {
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.n_2 composer = (u0.n_2) composerArg;
        ((Number) changedArg).intValue();
        // Force the restart group to recompose with the captured flags
        int changedFlags = u0.d_2.O(this.changedFlags | 1);
        AppComponentsKt.iconBadge(this.modifier, this.minValue, this.maxValue, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
