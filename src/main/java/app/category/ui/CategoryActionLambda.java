/*
 * Renders one of three settings sections of a category form as a two-argument composable callback.
 * The stored variant picks the section, and every section gets the same CategoryFormState.
 */
package app.category.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Updater;

public final class CategoryActionLambda implements Function2 {
    public final int variant;
    public final CategoryFormState formState;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Variant 0 draws CategoryInfoSection, 1 draws StatusSection, and any other value draws
        // DefaultSettingsSection. Each branch takes its flags from updateChangedFlags(1), so obj2
        // is never read.
        switch (this.variant) {
            default: {
                final int n = Updater.updateChangedFlags(1);
                SettingsScreensKt.DefaultSettingsSection(this.formState, (u0.n_2)obj, n);
                break;
            }
            case 1: {
                final int n2 = Updater.updateChangedFlags(1);
                SettingsScreensKt.StatusSection(this.formState, (u0.n_2)obj, n2);
                break;
            }
            case 0: {
                final int n3 = Updater.updateChangedFlags(1);
                SettingsScreensKt.CategoryInfoSection(this.formState, (u0.n_2)obj, n3);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The middle int parameter is accepted but not stored.
     */
    public CategoryActionLambda(final CategoryFormState formState, final int n, final int variant) {
        this.variant = variant;
        this.formState = formState;
    }
}
