/*
 * Builds five int tables once, when the class loads, one for each of OptionScreen, ServiceScreen,
 * OrderDetailScreen, CustomerScreen and CustomerDetailScreen. Each table has one slot per enum
 * value. Slots 0, 1 and 2 get 1, 2 and 3, and any further slot keeps 0. Example: ordinal 1 yields
 * 2, while ordinal 5 in a larger enum yields 0.
 */
package app.navigation2;

// Ordinal lookup tables for switches over the screen enums.
public abstract class SwitchMapHolder {
    /**
     * Suffix 0 is the OptionScreen table, 1 ServiceScreen, 2 OrderDetailScreen, 3 CustomerScreen
     * and 4 CustomerDetailScreen.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;

    static {
        // Each store is wrapped in its own try, so a NoSuchFieldError while touching a constant
        // leaves only that slot at 0 and the other slots still fill.
        int[] iArr = new int[OptionScreen.values().length];
        try {
            OptionScreen entry = OptionScreen.List;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            OptionScreen entry = OptionScreen.List;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            OptionScreen entry = OptionScreen.List;
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Built the same way as the first table; a failed store in one table never stops the
        // tables after it.
        int[] iArr1 = new int[ServiceScreen.values().length];
        try {
            ServiceScreen entry = ServiceScreen.List;
            iArr1[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ServiceScreen entry = ServiceScreen.List;
            iArr1[1] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ServiceScreen entry = ServiceScreen.List;
            iArr1[2] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = iArr1;
        int[] iArr2 = new int[OrderDetailScreen.values().length];
        try {
            OrderDetailScreen entry = OrderDetailScreen.List;
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            OrderDetailScreen entry = OrderDetailScreen.List;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            OrderDetailScreen entry = OrderDetailScreen.List;
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        $EnumSwitchMapping$2 = iArr2;
        int[] iArr3 = new int[CustomerScreen.values().length];
        try {
            CustomerScreen entry = CustomerScreen.List;
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            CustomerScreen entry = CustomerScreen.List;
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            CustomerScreen entry = CustomerScreen.List;
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused12) {
        }
        $EnumSwitchMapping$3 = iArr3;
        int[] iArr4 = new int[CustomerDetailScreen.values().length];
        try {
            CustomerDetailScreen entry = CustomerDetailScreen.List;
            iArr4[0] = 1;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            CustomerDetailScreen entry = CustomerDetailScreen.List;
            iArr4[1] = 2;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            CustomerDetailScreen entry = CustomerDetailScreen.List;
            iArr4[2] = 3;
        } catch (NoSuchFieldError unused15) {
        }
        // Assigned last, so all five fields are set by the time class initialisation completes.
        $EnumSwitchMapping$4 = iArr4;
    }
}
