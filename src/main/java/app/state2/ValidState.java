/*
 * Singleton AppScreens2 state labelled "Valid". The implicit public constructor still allows other
 * instances, but any two ValidState objects compare equal, and hashCode returns one fixed constant
 * so it stays consistent with equals.
 */
package app.state2;

import app.ui.screens2.AppScreens2;

public final class ValidState extends AppScreens2 {
    public static final ValidState INSTANCE = new ValidState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -785075339;
    }

    @Override
    public final String toString() {
        return "Valid";
    }
}
