/*
 * Runs one of two no-argument actions, chosen by kind, over an untyped subject and target. Kind 0
 * validates a phone string and writes the message, or null, into a MutableState. Any other kind
 * adds or removes a tree node's id in a list. The flag means optional for kind 0 and
 * remove-instead-of-add otherwise. The subject and target must match the kind, or the casts throw
 * ClassCastException.
 */
package app.form2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.sync4.TreeNode;
import runtime.MutableState;

public final class ValueSyncAction implements Function0 {
    // Selects which action invoke() performs.
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object target;

    public ValueSyncAction(Object subject, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String text = (String) this.subject;
                MutableState mutableState = (MutableState) this.target;
                // A blank required value is validated as an empty string, a blank optional value
                // counts as VALID, and non-blank text is validated as given.
                ValidationResult result = (StringsKt.isBlank(text) && !this.flag) ? PhoneValidator.INSTANCE.validatePhone("") : StringsKt.isBlank(text) ? ValidationResult.VALID : PhoneValidator.INSTANCE.validatePhone(text);
                String message = result.errorMessage;
                mutableState.setValue(result.isValid ? null : message);
                return Unit.INSTANCE;
            default:
                TreeNode treeNode = (TreeNode) this.subject;
                List nodesToUpdate = (List) this.target;
                // A node with no children leaves the list untouched, whatever the flag.
                if (!treeNode.getChildren().isEmpty()) {
                    if (this.flag) {
                        nodesToUpdate.remove(treeNode.getId());
                    } else {
                        nodesToUpdate.add(treeNode.getId());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
