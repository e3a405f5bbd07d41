/*
 * A function object that calls AppComponentsKt.formField again with all ten values captured at
 * construction plus the composer it receives. The changed value passed to invoke is unboxed and
 * then ignored. The flags passed on are built from the captured changedFlags, and defaultFlags
 * goes through unchanged.
 */
package app.ui.field;

import app.receipt.AppComponentsKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.y_2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class FormFieldLambda implements Function2 {
    public final String label;
    public final String hint;
    public final ImageVector textStyle;
    public final long startPadding;
    public final long endPadding;
    public final Modifier shape;
    public final String placeholder;
    public final y_2 keyboardOptions;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores all ten values as given, without checks, so nulls reach formField unchanged.
     */
    public FormFieldLambda(String label, String hint, ImageVector textStyle, long startPadding, long endPadding, Modifier shape, String placeholder, y_2 keyboardOptions, int changedFlags, int defaultFlags) {
        this.label = label;
        this.hint = hint;
        this.textStyle = textStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
        this.placeholder = placeholder;
        this.keyboardOptions = keyboardOptions;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.n_2 composer = (u0.n_2) composerArg;
        ((Number) changedArg).intValue();
        // Force the restart group to recompose with the captured flags
        int changedFlags = u0.d_2.O(this.changedFlags | 1);
        // The low bit is forced on before the O call: a captured changedFlags of 6 becomes 7, and
        // 7 stays 7. The arguments keep the constructor's order, with the composer inserted before
        // the two flag values.
        AppComponentsKt.formField(this.label, this.hint, this.textStyle, this.startPadding, this.endPadding, this.shape, this.placeholder, this.keyboardOptions, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
