/*
 * Renders the full-width save button of the category form. It builds and remembers a
 * FormSubmitAction that carries the edit flag, both callbacks, the form state and the session
 * manager. The remembered action is rebuilt only when one of those five inputs changes or nothing
 * has been remembered yet. While saving, the button shows the submitButtonLambda content instead
 * of the "Simpan" label and is disabled.
 */
package app.category.ui;

import app.ui.screens.FormSubmitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.auth4.SessionManager;
import app.receipt.AppComponentsKt;

import ui.ModifierCompanion;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

public final class SaveButtonLambda implements Function2 {
    public final boolean saving;
    public final boolean editMode;
    public final Function1 onSave;
    public final CategoryFormState formState;
    public final Function1 onFinish;
    public final SessionManager sessionManager;

	@Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer)obj;
        // Skips the body when the low two flag bits equal 2 and the composer is skipping, so the
        // button emitted earlier is kept.
        if ((((Number)obj2).intValue() & 0x3) == 0x2 && ((ComposerImpl)composer).getSkipping()) {
            ((ComposerImpl)composer).skipToGroupEnd();
        }
        else {
            final boolean saving = this.saving;
            Object value;
            // An empty label while saving leaves room for the submitButtonLambda content passed
            // below.
            if (saving) {
                value = "";
            }
            else {
                value = "Simpan";
            }
            final ComposerImpl composerImpl = (ComposerImpl)composer;
            // The replace group brackets the remember logic. It must be closed by the endGroup
            // call below before the button is emitted.
            composerImpl.startReplaceGroup(-1093095716);
            final boolean editChanged = composerImpl.changedBoolean(this.editMode);
            final Function1 onSave = this.onSave;
            // The single-bar OR keeps every changed() call running on each pass rather than
            // stopping at the first true. Each call compares against a value the composer stores
            // positionally, so all five must run every time.
            final boolean saveChanged = editChanged | composerImpl.changed(onSave);
            final CategoryFormState formState = this.formState;
            final boolean stateChanged = saveChanged | composerImpl.changed(formState);
            final Function1 onFinish = this.onFinish;
            final SessionManager sessionManager = this.sessionManager;
            final boolean invalid = stateChanged | composerImpl.changed(onFinish) | composerImpl.changedInstance(sessionManager);
            final Object remembered = composerImpl.rememberedValue();
            Function0<Unit> function0;
            // ComposerEmpty.EMPTY means nothing has been remembered at this position yet, as on
            // the first composition. A stale action would submit with old callbacks or form state.
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                function0 = new FormSubmitAction(this.editMode, onSave, formState, onFinish, sessionManager);
                composerImpl.updateRememberedValue(function0);
            }
            else {
                function0 = (Function0<kotlin.Unit>)remembered;
            }
            // Closes the group opened by startReplaceGroup.
            composerImpl.endGroup(false);
            // While saving the label is empty and the progress indicator is shown instead
            AppComponentsKt.TextButton((String)value, (Function0<Unit>)function0, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.INSTANCE, 1.0f), 16), !saving && !StringsKt.isBlank((CharSequence)(String)formState.description.getValue()) && !StringsKt.isBlank((CharSequence)(String)formState.name.getValue()), saving ? CategoryButtonLambdas.submitButtonLambda : null, composer, 384, 32);
        }
        return Unit.INSTANCE;
    }

    public SaveButtonLambda(final boolean saving, final boolean editMode, final Function1 onSave, final CategoryFormState formState, final Function1 onFinish, final SessionManager sessionManager) {
        this.saving = saving;
        this.editMode = editMode;
        this.onSave = onSave;
        this.formState = formState;
        this.onFinish = onFinish;
        this.sessionManager = sessionManager;
    }
}
