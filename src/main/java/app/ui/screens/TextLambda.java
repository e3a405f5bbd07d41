package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.api.CustomerDto;

/**
 * When run, passes the customer's phone field to the callback, and both kinds behave the same.
 * holder must be non-null, or invoke throws NullPointerException.
 */
public final class TextLambda implements Function0 {

    public final Function1 callback;
    public final CustomerDto holder;
    public final int kind;

    /** The shared instance with no callback or customer, which a lazy list holds as its rows' type tag and never runs. */
    public static final TextLambda INSTANCE = new TextLambda(null, null, 0);

    public TextLambda(Function1 callback, CustomerDto holder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String phone = holder.getPhone();
                callback.invoke(phone);
                return Unit.INSTANCE;
            }
            default: {
                String phone = holder.getPhone();
                callback.invoke(phone);
                return Unit.INSTANCE;
            }
        }
    }
}
