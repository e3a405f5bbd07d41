/*
 * Draws the full-width save button for the area form, like AreaFormContent, but takes the address
 * from a SelectionState and uses an AreaSaveAction as the action. On each invocation it reuses or
 * builds that action, then enables the button only outside edit mode when name and code hold
 * non-blank text. The action is passed to AppComponentsKt.TextButton; when it runs, it assembles
 * the JSON payload and passes it to $onSaved.
 */
package app.catalog;

import app.outlet.SelectionState;
import app.receipt.AppComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SaveAreaButton implements Function2 {
    public final boolean $isEditMode;
    public final String $providerId;
    public final String $outletId;
    public final boolean $isCloned;
    public final SelectionState $address;
    public final Function1 $onSaved;
    public final u0.b1_2 $nameState;
    public final u0.b1_2 $codeState;
    public final u0.b1_2 $areaTypeState;
    public final u0.b1_2 $latitudeState;
    public final u0.b1_2 $longitudeState;
    public final u0.b1_2 $radiusState;
    public final u0.b1_2 $serviceLevelState;
    public final u0.b1_2 $priorityState;
    public final u0.b1_2 $statusState;
    public final u0.b1_2 $isActiveState;

    public SaveAreaButton(boolean z, String str, String str2, boolean z2, SelectionState selectionState, Function1 function1, u0.b1_2 mutableState, u0.b1_2 mutableState2, u0.b1_2 mutableState3, u0.b1_2 mutableState4, u0.b1_2 mutableState5, u0.b1_2 mutableState6, u0.b1_2 mutableState7, u0.b1_2 mutableState8, u0.b1_2 mutableState9, u0.b1_2 mutableState10) {
        this.$isEditMode = z;
        this.$providerId = str;
        this.$outletId = str2;
        this.$isCloned = z2;
        this.$address = selectionState;
        this.$onSaved = function1;
        this.$nameState = mutableState;
        this.$codeState = mutableState2;
        this.$areaTypeState = mutableState3;
        this.$latitudeState = mutableState4;
        this.$longitudeState = mutableState5;
        this.$radiusState = mutableState6;
        this.$serviceLevelState = mutableState7;
        this.$priorityState = mutableState8;
        this.$statusState = mutableState9;
        this.$isActiveState = mutableState10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.q_2 composerImpl;
        String str;
        boolean enabled;
        u0.n_2 composer = (u0.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the argument equal 2 and E() returns true, only T() is called;
        // otherwise the button is drawn.
        if ((intValue & 3) != 2 || !((u0.q_2) composer).E()) {
            if (this.$isEditMode) {
                str = "";
            } else {
                str = "Simpan";
            }
            u0.q_2 composerImpl2 = (u0.q_2) composer;
            composerImpl2.Z(982046449);
            String providerId = this.$providerId;
            boolean changed = composerImpl2.g(providerId);
            String outletId = this.$outletId;
            // The cached action is rebuilt only when these checks flag providerId, outletId,
            // $isCloned, $address or $onSaved, or when P() returns u0.m_2.a. The state holders are
            // left out because AreaSaveAction reads their values each time it runs, so a cached
            // action still sends the latest field text.
            boolean changed2 = changed | composerImpl2.g(outletId) | composerImpl2.h(this.$isCloned);
            SelectionState selectionState = this.$address;
            boolean changed3 = changed2 | composerImpl2.g(selectionState) | composerImpl2.g(this.$onSaved);
            Object rememberedValue = composerImpl2.P();
            if (changed3 || rememberedValue == u0.m_2.a) {
                AreaSaveAction areaSaveAction = new AreaSaveAction(providerId, outletId, this.$isCloned, selectionState, this.$onSaved, this.$nameState, this.$codeState, this.$areaTypeState, this.$latitudeState, this.$longitudeState, this.$radiusState, this.$serviceLevelState, this.$priorityState, this.$statusState, this.$isActiveState);
                composerImpl2.j0(areaSaveAction);
                rememberedValue = areaSaveAction;
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl2.r(false);
            // Example: outside edit mode, name "Kiloan" with code "" leaves the button disabled;
            // entering code "K1" enables it on the next invocation, since both values are read
            // here each time.
            if (!this.$isEditMode && !StringsKt.isBlank((String) this.$nameState.getValue()) && !StringsKt.isBlank((String) this.$codeState.getValue())) {
                enabled = true;
            } else {
                enabled = false;
            }
            composerImpl = composerImpl2;
            // Edit mode shows an empty label with ApiException.loadingContent as extra content;
            // both that content and the disabled state follow from $isEditMode alone.
            AppComponentsKt.TextButton(str, function0, androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f), 16), enabled, this.$isEditMode ? ApiException.loadingContent : null, composerImpl, 384, 32);
        } else {
            composerImpl = (u0.q_2) composer;
            composerImpl.T();
        }
        return Unit.INSTANCE;
    }
}
