/*
 * Fills a table indexed by ItemScreen ordinal once, when the class loads. Slots 0 to 3 receive 1
 * to 4, and any other slot stays 0. Each store sits in its own try, so a NoSuchFieldError skips
 * only that one store.
 */
package app.navigation2;

// Ordinal lookup table for switches over ItemScreen.
public abstract class ServiceTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ItemScreen.values().length];
        try {
            ItemScreen entry = ItemScreen.List;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ItemScreen entry = ItemScreen.List;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ItemScreen entry = ItemScreen.List;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ItemScreen entry = ItemScreen.List;
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
