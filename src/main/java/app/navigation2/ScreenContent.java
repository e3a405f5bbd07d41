/*
 * Composable body with two variants, chosen by which constructor was used. Mode 0 shows
 * formContent with callbacks handed in from outside. Mode 1 reads the form from observable state
 * and builds and remembers its own callbacks. Both variants skip work when the composer reports
 * nothing changed, and each remembers its tab-select handler so it is rebuilt only when its inputs
 * change.
 */
package app.navigation2;

import app.auth3.AuthRepositoryUser;
import app.compose.material.HostState;
import app.dashboard.SerializerFactory;
import kotlinx.coroutines.CoroutineScope;
import app.staff2.UserRole;
import app.ui.screens.CommonUtils;
import app.ui.screens.ToggleResetAction;
import app.ui.screens2.ComposeScreensKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.MutableState;

public final class ScreenContent implements Function2 {
    public final int mode;
    public final HostState navigator;
    /**
     * Typed Object because it holds an AgentDto in mode 0 and a CoroutineScope in mode 1. onSave,
     * onDelete and onClose likewise hold Function0 values in mode 0, but an AuthRepositoryUser, a
     * ComposeState and a MutableState in mode 1, and each branch casts them back.
     */
    public final Object state;
    public final UserRole validator;
    public final Function0 onBack;
    public final Effect formState;
    public final Object onSave;
    public final Object onDelete;
    public final Object onClose;

    /**
     * Mode 0 constructor: the form data and all three actions are supplied ready-made.
     */
    public ScreenContent(HostState hostState, AgentDto agentDto, UserRole userRole, Function0 function0, Effect effect, Function0 function02, Function0 function03, Function0 function04) {
        this.mode = 0;
        this.navigator = hostState;
        this.state = agentDto;
        this.validator = userRole;
        this.onBack = function0;
        this.formState = effect;
        this.onSave = function02;
        this.onDelete = function03;
        this.onClose = function04;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                ComposerImpl skippedComposer;
                // nothing changed and the composer may skip: jump to the end of the group
                if ((((Number) obj2).intValue() & 3) == 2 && (skippedComposer = (ComposerImpl) composer2).isSkipping()) {
                    skippedComposer.skipToGroupEnd();
                } else {
                    AgentDto agentDto = (AgentDto) this.state;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(-141098899);
                    Function0 function0 = this.onBack;
                    // The handler is recreated when onBack differs, when the formState instance
                    // differs, or when nothing is remembered yet (the EMPTY marker). Otherwise the
                    // stored handler is reused across recompositions.
                    boolean changed = composerImpl2.changed(function0) | composerImpl2.changedInstance(this.formState);
                    Object selectHandler = composerImpl2.rememberedValue();
                    if (changed || selectHandler == ComposerEmpty.EMPTY) {
                        Effect effect = this.formState;
                        selectHandler = new TabSelectHandler(function0, effect, 0);
                        composerImpl2.updateRememberedValue(selectHandler);
                    }
                    Function1 function1 = (Function1) selectHandler;
                    // Closes the replace group opened above, which scopes the remembered handler;
                    // each startReplaceGroup in this method has one matching endGroup.
                    composerImpl2.endGroup(false);
                    Function0 function02 = (Function0) this.onSave;
                    Function0 function03 = (Function0) this.onDelete;
                    Function0 function04 = (Function0) this.onClose;
                    // Passes the caller-supplied save, delete and close actions straight through,
                    // with flag value 0.
                    ComposeScreensKt2.formContent(this.navigator, agentDto, this.validator, function1, function02, function03, function04, composerImpl2, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                final AuthRepositoryUser authRepositoryUser = (AuthRepositoryUser) this.onSave;
                final CoroutineScope coroutineScope = (CoroutineScope) this.state;
                ComposerImpl skippedComposer2;
                if ((changedFlags & 3) == 2 && (skippedComposer2 = (ComposerImpl) composer3).isSkipping()) {
                    skippedComposer2.skipToGroupEnd();
                } else {
                    // The form is read from the ComposeState each time this body composes, so
                    // formContent gets the current value instead of one fixed at construction.
                    AgentDto agentDto2 = (AgentDto) ((ComposeState) this.onDelete).getValue();
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    composerImpl4.startReplaceGroup(-678752493);
                    Effect effect2 = this.formState;
                    boolean formStateChanged = composerImpl4.changedInstance(effect2) | composerImpl4.changed(this.onBack);
                    Object selectHandler2 = composerImpl4.rememberedValue();
                    // Only an onBack or formState change or the first composition rebuilds this handler.
                    if (formStateChanged || selectHandler2 == ComposerEmpty.EMPTY) {
                        Effect effect3 = this.formState;
                        Function0 function05 = this.onBack;
                        // Uses kind 1 of TabSelectHandler, versus kind 0 in mode 0, with the same
                        // onBack and formState.
                        selectHandler2 = new TabSelectHandler(function05, effect3, 1);
                        composerImpl4.updateRememberedValue(selectHandler2);
                    }
                    Function1 function12 = (Function1) selectHandler2;
                    composerImpl4.endGroup(false);
                    composerImpl4.startReplaceGroup(-678747261);
                    MutableState mutableState = (MutableState) this.onClose;
                    Function0 function06 = this.onBack;
                    Object resetAction = composerImpl4.rememberedValue();
                    // Built only on the first composition. The reset action keeps the onBack and
                    // state holder it saw then, and later changes to them do not replace it.
                    if (resetAction == ComposerEmpty.EMPTY) {
                        resetAction = new ToggleResetAction(function06, mutableState, 6);
                        composerImpl4.updateRememberedValue(resetAction);
                    }
                    Function0 function07 = (Function0) resetAction;
                    // Fetches the remembered slot through the helper with key -678742612. The
                    // SerializerFactory(27) stored there is created once and reused afterwards.
                    Object factory = CommonUtils.nextGroupRememberedValue(composerImpl4, false, -678742612);
                    if (factory == ComposerEmpty.EMPTY) {
                        factory = new SerializerFactory(27);
                        composerImpl4.updateRememberedValue(factory);
                    }
                    Function0 function08 = (Function0) factory;
                    composerImpl4.endGroup(false);
                    composerImpl4.startReplaceGroup(-678738657);
                    // A change to any of the scope, navigator, auth repository or formState
                    // rebuilds the save action, so it never holds a stale copy of these four.
                    boolean inputsChanged = composerImpl4.changedInstance(coroutineScope) | composerImpl4.changed(this.navigator) | composerImpl4.changedInstance(authRepositoryUser) | composerImpl4.changedInstance(this.formState);
                    Object saveAction = composerImpl4.rememberedValue();
                    if (inputsChanged || saveAction == ComposerEmpty.EMPTY) {
                        HostState hostState = this.navigator;
                        final Effect effect4 = this.formState;
                        saveAction = new ThreadLocalUpdater(coroutineScope, hostState, authRepositoryUser, effect4, 1);
                        composerImpl4.updateRememberedValue(saveAction);
                    }
                    Function0 function09 = (Function0) saveAction;
                    composerImpl4.endGroup(false);
                    // Unlike mode 0, this passes the fixed flag value 221184, along with the three
                    // actions built in this branch.
                    ComposeScreensKt2.formContent(this.navigator, agentDto2, this.validator, function12, function07, function08, function09, composerImpl4, 221184);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor. Arguments go into shared fields whose names do not match them; for
     * example, the coroutine scope goes into state and the auth repository into onSave.
     */
    public ScreenContent(HostState hostState, UserRole userRole, Effect effect, CoroutineScope coroutineScope, AuthRepositoryUser authRepositoryUser, ComposeState composeState, Function0 function0, MutableState mutableState) {
        this.mode = 1;
        this.navigator = hostState;
        this.validator = userRole;
        this.formState = effect;
        this.state = coroutineScope;
        this.onSave = authRepositoryUser;
        this.onDelete = composeState;
        this.onBack = function0;
        this.onClose = mutableState;
    }
}
