/*
 * Validates an amount string on each call and writes the result into errorState as an error
 * message or as null, returning Unit so it can act as a no-argument callback.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.receipt.AppComponentsKt;
import runtime.MutableState;

public final class AmountValidator implements Function0 {
    public final String value;
    public final boolean optional;
    public final double maxAmount;
    public final MutableState errorState;

    public AmountValidator(String value, boolean optional, double maxAmount, MutableState errorState) {
        this.value = value;
        this.optional = optional;
        this.maxAmount = maxAmount;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        String text = this.value;
        // A blank value that is required goes through validateAmount as an empty string with a
        // fixed 1.0E9 cap in place of maxAmount. A blank value that is optional counts as VALID.
        // Any other text is checked against maxAmount.
        ValidationResult result = (StringsKt.isBlank(text) && !this.optional) ? AppComponentsKt.validateAmount("", 1.0E9d) : StringsKt.isBlank(text) ? ValidationResult.VALID : AppComponentsKt.validateAmount(text, this.maxAmount);
        String message = result.errorMessage;
        String error = result.isValid ? null : message;
        this.errorState.setValue(error);
        return Unit.INSTANCE;
    }
}
