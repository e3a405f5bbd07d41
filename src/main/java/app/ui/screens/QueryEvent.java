/*
 * Adapts a stored payload to one of several composables through a Function2 that is invoked with a
 * composer and an Integer. Three constructors fill the same two Object slots: a general one whose
 * last int picks the kind, one for two strings that yields kind 2, and one for two callbacks that
 * yields kind 7. Each branch casts the slots to the types its composable needs and forwards the
 * enabled flag with them.
 */
package app.ui.screens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import app.model.ProviderOutlet;
import app.model.ProviderServiceTemplate;
import app.navigation2.ScreenComposablesKt;
import app.notifications.DashboardUi;
import app.ui3.ComposeScreens;
import app.receipt.AppComponentsKt;
import app.ui.screens2.ComposeScreensKt;
import app.debug.CrashReporter;
import app.outlet.LocationComponentsKt;

/**
 * Function2 whose first and second fields mean different things per kind. Each branch casts them,
 * so a kind that does not match the stored payload throws ClassCastException. Kind 5, which
 * nothing in the tree constructs, is dropped (README).
 */
public final class QueryEvent implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean enabledFlag;
    public final Object second;

    /**
     * The fourth argument is not stored. The payload and the callback go straight into first and
     * second without a type check, so a mismatch surfaces only when invoke casts them.
     */
    public QueryEvent(Object obj, boolean z, Function function, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.enabledFlag = z;
        this.second = function;
    }

    /**
     * The trailing int is ignored. Kind 2 is the only branch that passes no callback, just the two
     * strings.
     */
    public QueryEvent(String str, String str2, boolean z, int i) {
        this.kind = 2;
        this.first = str;
        this.second = str2;
        this.enabledFlag = z;
    }

    /**
     * The first Function0 goes into second and the second into first. Because the default branch
     * reads them back swapped, actionButtons receives them in constructor order.
     */
    public QueryEvent(boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = 7;
        this.enabledFlag = z;
        this.second = function0;
        this.first = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Cast failures here and in later branches happen on invoke, not at construction,
                // so a wrong payload is only found when the composable is first rendered.
                ServiceTier serviceTier = (ServiceTier) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DashboardUi.ServiceTierOption(serviceTier, this.enabledFlag, function0, composer, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Customer customer = (Customer) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppComponentsKt.customerItem(customer, this.enabledFlag, function02, composer2, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                LocationComponentsKt.TwoColumnRow(str, str2, this.enabledFlag, composer3, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ProviderServiceTemplate providerServiceTemplate = (ProviderServiceTemplate) this.first;
                // Kind 3 expects a Function1 in second, unlike the Function0 the other callback
                // branches use.
                Function1 function1 = (Function1) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                CrashReporter.templateRow(providerServiceTemplate, this.enabledFlag, function1, composer4, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ProviderServiceTemplate providerServiceTemplate2 = (ProviderServiceTemplate) this.first;
                Function0 function03 = (Function0) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreens.PriceLabel(providerServiceTemplate2, this.enabledFlag, function03, composer5, Updater.changedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ProviderOutlet providerOutlet = (ProviderOutlet) this.first;
                Function0 function04 = (Function0) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeScreensKt.OutletItem(providerOutlet, this.enabledFlag, function04, composer6, Updater.changedFlags(1));
                return Unit.INSTANCE;
            // Reached by kind 7 and by any unlisted kind, such as 5 or 8. A general-constructor
            // payload with such a kind fails the Function0 cast on first.
            default:
                Function0 function05 = (Function0) this.first;
                Function0 function06 = (Function0) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag comes first, then the callback stored in second, then the one stored in
                // first.
                ScreenComposablesKt.actionButtons(this.enabledFlag, function06, function05, composer7, Updater.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
