package app.laundry;

public final class OptionKindSingleton extends StockMovementType2 {

    /**
     * Shared instance; adds no fields or methods to StockMovementType2.
     */
    public static final OptionKindSingleton INSTANCE = new OptionKindSingleton();
}
