/*
 * Forwards five text values with their Function1 callbacks, plus a SelectionState, to
 * WarehouseScreensKt.addressSection. The int it passes comes from d_2.O(1), not from the caller.
 */
package app.warehouse.ui;

import app.outlet.SelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u0.d_2;
import u0.n_2;

public final class FieldsLambda implements Function2 {
    public final String title;
    public final Function1 titleAction;
    public final String code;
    public final Function1 codeAction;
    public final String address;
    public final Function1 addressAction;
    public final String phone;
    public final Function1 phoneAction;
    public final String email;
    public final Function1 emailAction;
    public final SelectionState repository;

    /**
     * The trailing int parameter is accepted but never stored. The SelectionState is passed on
     * unchanged.
     */
    public FieldsLambda(String title, Function1 titleAction, String code, Function1 codeAction, String address, Function1 addressAction, String phone, Function1 phoneAction, String email, Function1 emailAction, SelectionState repository, int unused) {
        this.title = title;
        this.titleAction = titleAction;
        this.code = code;
        this.codeAction = codeAction;
        this.address = address;
        this.addressAction = addressAction;
        this.phone = phone;
        this.phoneAction = phoneAction;
        this.email = email;
        this.emailAction = emailAction;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Integer) changedArg).getClass();
        int $changed = d_2.O(1);
        WarehouseScreensKt.addressSection(this.title, this.titleAction, this.code, this.codeAction, this.address, this.addressAction, this.phone, this.phoneAction, this.email, this.emailAction, this.repository, composer, $changed);
        return Unit.INSTANCE;
    }
}
