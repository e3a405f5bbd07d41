/*
 * Callback that changes fields of a ServiceFormState, chosen by kind. Each case writes fixed
 * Booleans to one or two fields, and one case also resets the tags to an empty list and the image
 * to null.
 */
package app.navigation2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SetVisibilityAction implements Function0 {
    public final int kind;
    public final ServiceFormState formState;

    public SetVisibilityAction(ServiceFormState serviceFormState, int kind) {
        this.kind = kind;
        this.formState = serviceFormState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only case with a single write.
                this.formState.nameField.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1, 2 and 3 each turn one flag off and another on, and 2 and 3 make
                // identical writes.
                ServiceFormState serviceFormState = this.formState;
                serviceFormState.descriptionField.setValue(Boolean.FALSE);
                serviceFormState.activeField.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                ServiceFormState serviceFormState2 = this.formState;
                serviceFormState2.activeField.setValue(Boolean.FALSE);
                serviceFormState2.nameField.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                ServiceFormState serviceFormState3 = this.formState;
                serviceFormState3.activeField.setValue(Boolean.FALSE);
                serviceFormState3.nameField.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ServiceFormState serviceFormState4 = this.formState;
                // Kind 4 empties the tags, clears the image and sets nameField to false, as three
                // separate writes in this order.
                serviceFormState4.tagsField.setValue(CollectionsKt.emptyList());
                serviceFormState4.imageField.setValue(null);
                serviceFormState4.nameField.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Kind 5 and any other value, negatives included, turn featuredField off and
                // descriptionField on.
                ServiceFormState serviceFormState5 = this.formState;
                serviceFormState5.featuredField.setValue(Boolean.FALSE);
                serviceFormState5.descriptionField.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
