/*
 * Packages the arguments of one composable call so it can run later as a two-argument function of
 * a composer and a revision value. Each constructor either fixes the kind or takes it from the
 * caller, and invoke uses the kind to choose the composable and how to cast the three stored
 * objects. The objects are held in untyped fields, so a kind must be paired with objects of the
 * types its case casts to, or invoke throws ClassCastException. Most cases pass the stored flags
 * with the lowest bit set; kinds 4 and 11 pass the stored int as a separate argument instead.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import app.api.CalendarEventDto;
import app.executor2.OrderComponents;
import app.promo.state.LoyaltyViewModel;
import app.promo.state.PromoAnalyticsStore;
import app.order.AddonViewModel;
import app.order.ServiceRequestViewModel;
import app.staff2.UserRole;
import app.common.model.ServiceTemplateItem;
import app.ui.screens2.AppIcons;
import app.receipt.AppComponentsKt;
import app.outlet.LocationComponentsKt;
import app.ui3.ComposeScreens;
import app.navigation2.ScreenComposablesKt;
import app.debug.CrashReporter;
import compose.ComposableBlock;

public final class ArgsBlock implements Function2 {
    /**
     * Chooses the case in invoke; 0 to 10 each have their own case, and every other value,
     * including 11, falls to the default TreeView call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Merged into the changed value for most kinds, passed unchanged as SpecialDayDialog's last
     * argument for kind 4, and given to TreeView as its third argument in the default case.
     */
    public final int flags;

    /**
     * The caller picks the kind; the Function0 parameter is stored in third and the object after
     * it goes to second, so argument order differs from field order.
     */
    public ArgsBlock(Object first, Function0 third, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Always builds kind 4; the fourth int is ignored and the fifth is kept as flags.
     */
    public ArgsBlock(CalendarEventDto first, Function0 third, Function1 second, int unused, int flags) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Stores the three objects in parameter order, with the kind supplied by the caller.
     */
    public ArgsBlock(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Always kind 10; the first parameter goes to third and the second to first, and case 10 reads
     * them back in that swapped order, so bannerAction receives them in constructor order.
     */
    public ArgsBlock(Function0 third, Function0 first, Function1 second, int flags) {
        this.kind = 10;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Always kind 11, which only the default case handles; the fifth int is ignored.
     */
    public ArgsBlock(List first, Modifier second, int flags, ComposableBlock third, int unused) {
        this.kind = 11;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * The revision is cast to Integer and dereferenced but its number is never used, so a null or
     * non-Integer revision throws. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object revision) {
        Composer c;
        switch (kind) {
            case 0: {
                ServiceTemplateItem t = (ServiceTemplateItem) first;
                OrderServiceItem o = (OrderServiceItem) second;
                Function0 a = (Function0) third;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                // Setting bit 0 of the stored flags before updateChangedFlags is the pattern for
                // every case except 4 and the default; for example, stored flags 6 becomes 7.
                CrashReporter.serviceTemplateRow(t, o, a, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) first;
                Function1 a = (Function1) second;
                Modifier m = (Modifier) third;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                PaymentFormComponents.NotesField(s, a, m, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                String a = (String) first;
                String b = (String) second;
                Modifier m = (Modifier) third;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                AppComponentsKt.infoRow(a, b, m, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // This RowScope comes from layout, not from material.
                RowScope s = (RowScope) first;
                String from = (String) second;
                Function2 a = (Function2) third;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                AppComponentsKt.labeledSection(s, from, a, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                CalendarEventDto e = (CalendarEventDto) first;
                Function0 a = (Function0) third;
                Function1 b = (Function1) second;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                // Here the changed argument is the fixed 49, and the stored flags travel as a
                // separate trailing argument instead of being merged.
                LocationComponentsKt.SpecialDayDialog(e, a, b, c, ChangedFlags.updateChangedFlags(49), flags);
                return Unit.INSTANCE;
            }
            case 5: {
                LoyaltyViewModel s = (LoyaltyViewModel) first;
                Function0 a = (Function0) third;
                Modifier m = (Modifier) second;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                OrderComponents.ViewModelScaffold(s, a, m, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                PromoAnalyticsStore s = (PromoAnalyticsStore) first;
                Function0 a = (Function0) third;
                Modifier m = (Modifier) second;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                CrashReporter.analyticsHost(s, a, m, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier m = (Modifier) first;
                AddonViewModel s = (AddonViewModel) second;
                Function0 a = (Function0) third;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                ComposeScreens.CheckoutScreen(m, s, a, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier m = (Modifier) first;
                ServiceRequestViewModel s = (ServiceRequestViewModel) second;
                Function0 a = (Function0) third;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                ComposeScreens.HomeScreen(m, s, a, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                UserRole r = (UserRole) first;
                Function0 a = (Function0) third;
                Function0 b = (Function0) second;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                AppIcons.roleBadge(r, a, b, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 a = (Function0) third;
                Function0 b = (Function0) first;
                Function1 f = (Function1) second;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                AppIcons.bannerAction(a, b, f, c, ChangedFlags.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                List nodes = (List) first;
                Modifier m = (Modifier) second;
                ComposableBlock render = (ComposableBlock) third;
                c = (Composer) composer;
                ((Integer) revision).getClass();
                // The changed value is the fixed 3121, while the stored flags is passed to
                // TreeView as an ordinary argument between the modifier and the render block.
                int flags2 = ChangedFlags.updateChangedFlags(3121);
                ScreenComposablesKt.TreeView(nodes, m, flags, render, c, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
