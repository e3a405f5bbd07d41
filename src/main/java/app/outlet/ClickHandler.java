/*
 * Wraps a click action that closes over a coroutine scope, a dismiss callback and a RowScope. The
 * constructor that is called fixes variant and so decides the action. Both constructors take the
 * same three values, in a different parameter order, and that order is the only thing that tells
 * them apart.
 */
package app.outlet;

import androidx.compose.foundation.layout.RowScope;
import app.flow.ActionsHolder;
import app.notifications.DashboardUi;
import app.ui.screens.SheetExpandLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
    public final int variant;
    public final CoroutineScope $scope;
    public final Function0 $onDismiss;
    public final RowScope $buttonScope;

    /**
     * The order scope, callback, row scope selects variant 0.
     */
    public ClickHandler(CoroutineScope coroutineScopeHolder, Function0 function0, RowScope buttonScope) {
        this.variant = 0;
        this.$scope = coroutineScopeHolder;
        this.$onDismiss = function0;
        this.$buttonScope = buttonScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int iOrdinal = this.variant;
        switch (iOrdinal) {
            case 0:
                // Variant 0 launches a SheetExpandLambda built over $buttonScope in $scope, then
                // calls $onDismiss right after starting that launch.
                ActionsHolder.launch(this.$scope, null, new SheetExpandLambda(this.$buttonScope, null, 3), 3);
                this.$onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                // Variant 1 passes all three captured values to DashboardUi.launchWithCallback and
                // does nothing else here.
                DashboardUi.launchWithCallback(this.$scope, this.$onDismiss, this.$buttonScope);
                return Unit.INSTANCE;
        }
    }

    /**
     * The order scope, row scope, callback selects variant 1.
     */
    public ClickHandler(CoroutineScope coroutineScopeHolder, RowScope buttonScope, Function0 function0) {
        this.variant = 1;
        this.$scope = coroutineScopeHolder;
        this.$buttonScope = buttonScope;
        this.$onDismiss = function0;
    }
}
