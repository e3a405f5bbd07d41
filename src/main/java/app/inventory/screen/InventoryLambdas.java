/*
 * Holds two shared q_2 instances wrapping ScreenContent case 0 (the "Kembali" arrow) and case 1
 * (the 20-unit h8_2.a call).
 */
package app.inventory.screen;

import c1.q_2;

public abstract class InventoryLambdas {
    public static final q_2 backButtonLambda = new q_2(ScreenContent.backButton, false, -1696418228);
    public static final q_2 spacerLambda = new q_2(ScreenContent.spacer, false, -2025311302);
}
