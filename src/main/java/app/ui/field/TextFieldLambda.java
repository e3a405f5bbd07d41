/*
 * A function object that calls AppComponentsKt.TitledIconItem with the seven values captured at
 * construction and the composer it is invoked with.
 */
package app.ui.field;

import app.receipt.AppComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.y_2;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final String hint;
    public final ImageVector textStyle;
    public final long startPadding;
    public final long endPadding;
    public final String suffix;
    public final y_2 options;

    /**
     * The changed parameter is dropped, so flags seen at construction never reach TitledIconItem.
     */
    public TextFieldLambda(String label, String hint, ImageVector textStyle, long startPadding, long endPadding, String suffix, y_2 options, int changed) {
        this.label = label;
        this.hint = hint;
        this.textStyle = textStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.suffix = suffix;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        u0.n_2 composer = (u0.n_2) composerArg;
        ((Number) changedArg).intValue();
        // No flags are captured here, so every call passes u0.d_2.O(1) whatever changedArg holds.
        // FormFieldLambda, by contrast, combines its stored changedFlags with 1.
        int changedFlags = u0.d_2.O(1);
        AppComponentsKt.TitledIconItem(this.label, this.hint, this.textStyle, this.startPadding, this.endPadding, this.suffix, this.options, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
