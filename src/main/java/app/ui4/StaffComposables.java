/*
 * Builds shared ComposableLambda wrappers for the staff detail screen's title, back arrow, edit
 * button and list spacers the first time the class is used.
 */
package app.ui4;

import composable.ComposableLambda;

import kotlin.jvm.functions.Function2;

public abstract class StaffComposables {
    public static final ComposableLambda detailTitleLambda;
    public static final ComposableLambda largeSpacerLambda;
    public static final ComposableLambda listSpacerLambda;
    public static final ComposableLambda backIconLambda;
    public static final ComposableLambda editButtonLambda;
    /** The staff screens' back arrow under the name the catalog's bar modes read. */
    public static final ComposableLambda staffLambdaB;

    static {
        Object obj = ScreenComposable.staffDetailScreen;
        // Wraps the "Detail Karyawan" title (mode 2); backIconLambda wraps the arrow described
        // "Back" (mode 3).
        detailTitleLambda = new ComposableLambda((Function2)obj, false, 1239700431);
        backIconLambda = new ComposableLambda((Function2)ScreenComposable.backLabel, false, 1678579758);
        editButtonLambda = new ComposableLambda(PasswordActionButtons.edit, false, -1279688419);
        listSpacerLambda = new ComposableLambda(PasswordActionButtons.sectionHeaderItem, false, 1803501807);
        largeSpacerLambda = new ComposableLambda(PasswordActionButtons.largeSpacerItem, false, -858567760);
        // Assigned last, so it copies a field that is already set.
        staffLambdaB = backIconLambda;
    }
}
