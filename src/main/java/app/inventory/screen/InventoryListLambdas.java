package app.inventory.screen;

import c1.q_2;

/**
 * Built once and shared: the supplies list's footer, the bottom spacer that keeps the last row
 * clear of the add button.
 */
public abstract class InventoryListLambdas {
    public static final q_2 footer = new q_2(FormSlotLambda.bottomItemSpacer, false, 1538914725);
}
