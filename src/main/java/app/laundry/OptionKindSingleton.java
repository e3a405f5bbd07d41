package app.laundry;

public final class OptionKindSingleton extends OptionKind {

    /**
     * Shared instance; adds no fields or methods to OptionKind.
     */
    public static final OptionKindSingleton INSTANCE = new OptionKindSingleton();
}
