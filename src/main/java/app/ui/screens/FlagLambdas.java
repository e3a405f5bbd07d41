package app.ui.screens;

import compose.ComposableBlock;

/**
 * Each block wraps one OrderScreenSlots entry and is created once at class load.
 */
public abstract class FlagLambdas {

    public static final ComposableBlock saveButtonLambda;
    public static final ComposableBlock backspaceCardLambda;

    static {
        saveButtonLambda = new ComposableBlock(OrderScreenSlots.SaveButton, false, -72591348);
        backspaceCardLambda = new ComposableBlock(OrderScreenSlots.BackspaceCard, false, 683245175);
    }

}
