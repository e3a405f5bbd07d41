/*
 * Holds one shared q_2 that wraps ActionButtons.cancelButton with the flag false and a fixed key.
 */
package app.intents;

import c1.q_2;

public abstract class SearchBarLambdas {
    public static final q_2 searchBarLambda =
        new q_2(ActionButtons.cancelButton, false, 1448838864);
}
