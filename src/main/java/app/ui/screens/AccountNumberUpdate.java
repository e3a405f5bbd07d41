/*
 * A Function0 bound to a MutableState and a text. Mode 0 stores the text as given; any other mode
 * stores a validation message for it, or null when it passes.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import runtime.MutableState;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AccountNumberUpdate implements Function0 {
    public final int mode;
    public final MutableState state;
    public final String text;

    public AccountNumberUpdate(String str, MutableState mutableState, int i) {
        this.mode = i;
        this.text = str;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.state.setValue(this.text);
                return Unit.INSTANCE;
            default:
                String str = this.text;
                // Blank or whitespace-only text gives the required message. Otherwise text under
                // 10 characters gives the length message, so 12345 fails and 1234567890 stores
                // null. Length counts characters, not only digits.
                this.state.setValue(StringsKt.isBlank(str) ? "Account number is required" : str.length() < 10 ? "Account number must be at least 10 digits" : null);
                return Unit.INSTANCE;
        }
    }
}
