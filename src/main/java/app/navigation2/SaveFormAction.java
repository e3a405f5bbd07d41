/*
 * Captures every argument of a form screen call so it can be run again later as a (Composer,
 * flags) function. invoke ignores its second argument and recomputes the two flag words from the
 * stored ones. It then passes everything, in the same order, to ComposeScreensKt2.formScreen and
 * returns Unit.
 */
package app.navigation2;

import app.compose.material.HostState;
import androidx.compose.ui.Modifier;
import app.staff2.UserRole;
import app.ui.screens2.ComposeScreensKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class SaveFormAction implements Function2 {
    public final HostState viewModelStore;
    public final AgentDto formState;
    public final UserRole validator;
    public final Effect navigator;
    public final ServiceFormState strings;
    public final boolean isEditing;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function1 onNameChange;
    public final Function1 onDescriptionChange;
    public final Function1 onPriceChange;
    public final Function1 onDurationChange;
    public final Function1 onCategoryChange;
    public final Function1 onTypeChange;
    public final Function1 onStatusChange;
    public final Function1 onSave;
    public final Function1 onDelete;
    public final Function1 onRefresh;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function0 onLoad;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final Modifier modifier;
    /**
     * changed and changed1 are the two flag words of the first call. They are kept raw and only
     * converted when invoke runs.
     */
    public final int changed;
    public final int changed1;

    /**
     * Stores all 26 values as given, without checks. The parameter order here, the field order and
     * the argument order in invoke must stay aligned. Most neighbouring parameters share the
     * Function1 or Function0 type, so a swap would still compile.
     */
    public SaveFormAction(HostState viewModelStore, AgentDto formState, UserRole validator, Effect navigator, ServiceFormState strings, boolean isEditing, Function0 onBack, Function0 onCancel, Function1 onNameChange, Function1 onDescriptionChange, Function1 onPriceChange, Function1 onDurationChange, Function1 onCategoryChange, Function1 onTypeChange, Function1 onStatusChange, Function1 onSave, Function1 onDelete, Function1 onRefresh, Function1 onSelect, Function1 onDismiss, Function0 onLoad, Function0 onRetry, Function0 onClose, Modifier modifier, int changed, int changed1) {
        this.viewModelStore = viewModelStore;
        this.formState = formState;
        this.validator = validator;
        this.navigator = navigator;
        this.strings = strings;
        this.isEditing = isEditing;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onNameChange = onNameChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onPriceChange = onPriceChange;
        this.onDurationChange = onDurationChange;
        this.onCategoryChange = onCategoryChange;
        this.onTypeChange = onTypeChange;
        this.onStatusChange = onStatusChange;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the first word before Updater.updateChangedFlags converts it, while the
        // second word is converted without that bit. Example: a stored changed of 4 becomes 5
        // before conversion.
        int flags = Updater.updateChangedFlags(this.changed | 1);
        int flags1 = Updater.updateChangedFlags(this.changed1);
        // The composer comes from the first invoke argument, and the callbacks and state are the
        // captured ones, so new values need a new SaveFormAction.
        ComposeScreensKt2.formScreen(this.viewModelStore, this.formState, this.validator, this.navigator, this.strings, this.isEditing, this.onBack, this.onCancel, this.onNameChange, this.onDescriptionChange, this.onPriceChange, this.onDurationChange, this.onCategoryChange, this.onTypeChange, this.onStatusChange, this.onSave, this.onDelete, this.onRefresh, this.onSelect, this.onDismiss, this.onLoad, this.onRetry, this.onClose, this.modifier, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
