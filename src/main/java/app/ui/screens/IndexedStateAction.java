/*
 * A Function2 that, given a Composer, renders one list-based section chosen by opIndex. It passes
 * its stored list unchanged, along with flags from Updater.O(1). The list is typed only as List,
 * so the caller must supply elements of the type the chosen section reads; nothing here checks
 * them. The second invocation argument is unboxed and discarded.
 */
package app.ui.screens;

import java.util.List;

import app.executor2.OrderComponents;
import app.notifications.DashboardUi;
import app.ui.AppComponents;
import app.ui.screens2.AppComposables;
import app.ui.screens2.AppIcons;
import app.ui.screens2.AppUiUtils;
import app.ui.screens2.ComposeScreensKt2;
import app.ui3.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class IndexedStateAction implements Function2 {
    public final int opIndex;
    public final List items;

    // The first constructor argument is not stored; only the index and the list are kept, and
    // neither can change afterwards.
    public IndexedStateAction(int unused, int i, List list) {
        this.opIndex = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.opIndex;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            // Indices 0 and 1 both render ComposeScreens.Timeline, so instances built with either
            // behave the same.
            case 0:
                List items = this.items;
                // Each branch computes its flags from Updater.O(1) afresh; none depends on the
                // second argument.
                int flags = Updater.O(1);
                ComposeScreens.Timeline(items, composer, flags);
                return Unit.INSTANCE;
            case 1:
                List items2 = this.items;
                int flags2 = Updater.O(1);
                ComposeScreens.Timeline(items2, composer, flags2);
                return Unit.INSTANCE;
            // Indices 2 to 11 each reach a different section, for example 7 reaches
            // AccountBreakdownList and 10 reaches varianceSummarySection.
            case 2:
                List items3 = this.items;
                int flags3 = Updater.O(1);
                ComposeScreens.showSummaryBar(items3, composer, flags3);
                return Unit.INSTANCE;
            // Index 3 is the only branch that draws from DashboardUi.
            case 3:
                List items4 = this.items;
                int flags4 = Updater.O(1);
                DashboardUi.ItemList(items4, composer, flags4);
                return Unit.INSTANCE;
            case 4:
                List items5 = this.items;
                int flags5 = Updater.O(1);
                OrderComponents.OrderTotalsCard(items5, composer, flags5);
                return Unit.INSTANCE;
            case 5:
                List items6 = this.items;
                int flags6 = Updater.O(1);
                AppComponents.showRecentHistory(items6, composer, flags6);
                return Unit.INSTANCE;
            case 6:
                List items7 = this.items;
                int flags7 = Updater.O(1);
                AppComponents.BatchSection(items7, composer, flags7);
                return Unit.INSTANCE;
            case 7:
                List items8 = this.items;
                int flags8 = Updater.O(1);
                AppUiUtils.AccountBreakdownList(items8, composer, flags8);
                return Unit.INSTANCE;
            case 8:
                List items9 = this.items;
                int flags9 = Updater.O(1);
                AppUiUtils.JournalTotalsSection(items9, composer, flags9);
                return Unit.INSTANCE;
            case 9:
                List items10 = this.items;
                int flags10 = Updater.O(1);
                ComposeScreensKt2.journalSummarySection(items10, composer, flags10);
                return Unit.INSTANCE;
            case 10:
                List items11 = this.items;
                int flags11 = Updater.O(1);
                ComposeScreensKt2.varianceSummarySection(items11, composer, flags11);
                return Unit.INSTANCE;
            case 11:
                List items12 = this.items;
                int flags12 = Updater.O(1);
                AppIcons.ListSection(items12, composer, flags12);
                return Unit.INSTANCE;
            // Index 12, and any index above 12 or below 0, renders AppComposables.ChipRow.
            default:
                List items13 = this.items;
                int flags13 = Updater.O(1);
                AppComposables.ChipRow(items13, composer, flags13);
                return Unit.INSTANCE;
        }
    }
}
