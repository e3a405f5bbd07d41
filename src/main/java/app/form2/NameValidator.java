/*
 * Checks a name string on each call and writes the resulting message, or null, into errorState.
 * Only when there is an error does it then pass that message to the onError callback, if one was
 * given.
 */
package app.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.text2.StringFormatter;
import runtime.MutableState;

public final class NameValidator implements Function0 {
    public final String value;
    public final boolean optional;
    public final int minLength;
    public final Function1 onError;
    public final MutableState errorState;

    public NameValidator(String value, boolean optional, int minLength, Function1 onError, MutableState errorState) {
        this.value = value;
        this.optional = optional;
        this.minLength = minLength;
        this.onError = onError;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Allows one or more ASCII letters, whitespace characters, hyphens, apostrophes and dots.
        // The pattern is rebuilt on every call.
        Regex regex = new Regex("^[a-zA-Z\\s\\-'.]+$");
        String text = this.value;
        // Length and the regex both see the trimmed text. For example, with
        // minLength 3, " ab" fails the length check.
        String error = (StringsKt.isBlank(text) && !this.optional) ? "Name is required" : !StringsKt.isBlank(text) && StringsKt.trim(text).toString().length() < this.minLength ? StringFormatter.format(this.minLength, "Name must be at least ", " characters") : (StringsKt.isBlank(text) || regex.matches(StringsKt.trim(text).toString())) ? null : "Name contains invalid characters";
        this.errorState.setValue(error);
        Function1 callback;
        // errorState is set before this runs, so the callback sees the state already updated. A
        // null onError is skipped.
        if (error != null && (callback = this.onError) != null) {
            callback.invoke(error);
        }
        return Unit.INSTANCE;
    }
}
