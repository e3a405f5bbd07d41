/*
 * Captures the twenty-two data arguments of DashboardUi.showOrderActionSheets so that a later
 * two-argument call can render it with the supplied composer. The constructor copies its
 * parameters into fields strictly by position, and invoke forwards the fields in that same order.
 * As a result, fields such as onFirst through onEleventh carry whatever the matching constructor
 * parameter held, whatever their names. Adding or reordering a value means changing the
 * constructor, the field list and the call together.
 */
package app.ui.screens;

import app.notifications.DashboardUi;
import app.order.OrderDetailState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u0.d_2;
import u0.n_2;

public final class ComposableInvoker implements Function2 {
    public final OrderDetailState formConfig;
    public final String label;
    public final boolean enabled;
    public final Function0 onFirst;
    public final boolean visible;
    public final Function0 onSecond;
    public final boolean active;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final boolean loading;
    public final Function0 onFifth;
    public final String hint;
    public final Function1 onChange;
    public final String error;
    public final Function1 onValidate;
    public final Function0 onSixth;
    public final Function0 onSeventh;
    public final Function0 onEighth;
    public final Function0 onNinth;
    public final Function0 onTenth;
    public final Function0 onEleventh;
    public final Function1 onText;
    /**
     * Holds the constructor's last int, which is never passed as data; it is only ORed with 1 to
     * build the mask.
     */
    public final int flags;

    /**
     * Example of the positional mapping: onStatusChange becomes onFirst, requestTimePicker becomes
     * onChange and onPeriodChange becomes onText.
     */
    public ComposableInvoker(OrderDetailState routerConfig, String statusName, boolean progress, Function0 onStatusChange, boolean statusVisible, Function0 onDismissStatus, boolean showTime, Function0 onTimeChange, Function0 hideTime, boolean showTimeError, Function0 timeError, String route, Function1 requestTimePicker, String schedules, Function1 statusOptions, Function0 active, Function0 onSelectedPeriodChange, Function0 onDismiss, Function0 onDismiss3, Function0 onSuccess, Function0 periods, Function1 onPeriodChange, int cacheSize) {
        this.formConfig = routerConfig;
        this.label = statusName;
        this.enabled = progress;
        this.onFirst = onStatusChange;
        this.visible = statusVisible;
        this.onSecond = onDismissStatus;
        this.active = showTime;
        this.onThird = onTimeChange;
        this.onFourth = hideTime;
        this.loading = showTimeError;
        this.onFifth = timeError;
        this.hint = route;
        this.onChange = requestTimePicker;
        this.error = schedules;
        this.onValidate = statusOptions;
        this.onSixth = active;
        this.onSeventh = onSelectedPeriodChange;
        this.onEighth = onDismiss;
        this.onNinth = onDismiss3;
        this.onTenth = onSuccess;
        this.onEleventh = periods;
        this.onText = onPeriodChange;
        this.flags = cacheSize;
    }

    /**
     * The parameter flags shadows the field: the cast below checks the argument, while the mask
     * comes from this.flags, so a stored 4 gives 5.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        int mask = d_2.O(this.flags | 1);
        DashboardUi.showOrderActionSheets(this.formConfig, this.label, this.enabled, this.onFirst, this.visible, this.onSecond, this.active, this.onThird, this.onFourth, this.loading, this.onFifth, this.hint, this.onChange, this.error, this.onValidate, this.onSixth, this.onSeventh, this.onEighth, this.onNinth, this.onTenth, this.onEleventh, this.onText, (n_2) composer, mask);
        return Unit.INSTANCE;
    }
}
