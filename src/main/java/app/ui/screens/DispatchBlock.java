/*
 * Defers one of fifteen composables that each take two strings, chosen by kind when invoked with a
 * composer. Title and message are passed to every target in that order. The constructor does not
 * store its second int and takes the kind as its third argument, so callers must keep that
 * parameter order. Kinds 0 to 13 have explicit cases and any other value renders captionRow.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import app.ui.AppComponents;
import app.ui.screens2.AppIcons;
import app.ui.screens2.AppUiUtils;
import app.ui.screens2.AppScreens;
import app.ui.screens2.ComposeScreensKt;
import app.ui3.ComposeScreens;
import app.ui.screens3.UiComposables;
import app.receipt.AppComponentsKt;
import app.outlet.LocationComponentsKt;
import app.debug.CrashReporter;

public final class DispatchBlock implements Function2 {
    /**
     * Values outside 0 to 13, negatives included, all reach the default branch.
     */
    public final int kind;
    public final String title;
    public final String message;

    /**
     * Parameter order is title, an ignored int, kind, then message, which differs from the field
     * order.
     */
    public DispatchBlock(String title, int extra, int kind, String message) {
        this.kind = kind;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        // The revision is only cast as a type check; a null or non-Integer value throws before any
        // branch runs.
        Composer composer2 = (Composer) composer;
        ((Integer) revision).getClass();
        // Every branch passes the constant 7 to updateChangedFlags except kind 7, which passes 55,
        // and kind 11, which passes 49, so a new branch must choose its constant for its own
        // target.
        switch (kind) {
            case 0:
                int changed = ChangedFlags.updateChangedFlags(7);
                ComposeScreens.TwoLineText(title, message, composer2, changed);
                return Unit.INSTANCE;
            case 1:
                int code = ChangedFlags.updateChangedFlags(7);
                LocationComponentsKt.LabeledValueRow(title, message, composer2, code);
                return Unit.INSTANCE;
            case 2:
                int token = ChangedFlags.updateChangedFlags(7);
                ComposeScreens.showLabelValue(title, message, composer2, token);
                return Unit.INSTANCE;
            case 3:
                int slot = ChangedFlags.updateChangedFlags(7);
                AppComponents.SummaryLine(title, message, composer2, slot);
                return Unit.INSTANCE;
            case 4:
                int state = ChangedFlags.updateChangedFlags(7);
                CrashReporter.infoLine(title, message, composer2, state);
                return Unit.INSTANCE;
            case 5:
                int id = ChangedFlags.updateChangedFlags(7);
                UiComposables.LabelValueRow(title, message, composer2, id);
                return Unit.INSTANCE;
            case 6:
                int event = ChangedFlags.updateChangedFlags(7);
                AppComponents.LabelValueRow(title, message, composer2, event);
                return Unit.INSTANCE;
            case 7:
                int tag = ChangedFlags.updateChangedFlags(55);
                AppComponentsKt.TitleWithSubtitle(title, message, composer2, tag);
                return Unit.INSTANCE;
            case 8:
                int segment = ChangedFlags.updateChangedFlags(7);
                AppUiUtils.TwoLineLabel(title, message, composer2, segment);
                return Unit.INSTANCE;
            case 9:
                int entry = ChangedFlags.updateChangedFlags(7);
                AppScreens.transferSummaryRow(title, message, composer2, entry);
                return Unit.INSTANCE;
            case 10:
                int record = ChangedFlags.updateChangedFlags(7);
                AppIcons.keyValueRow(title, message, composer2, record);
                return Unit.INSTANCE;
            case 11:
                int entryId = ChangedFlags.updateChangedFlags(49);
                AppIcons.valueRow(title, message, composer2, entryId);
                return Unit.INSTANCE;
            case 12:
                int ownerId = ChangedFlags.updateChangedFlags(7);
                AppIcons.subtitleRow(title, message, composer2, ownerId);
                return Unit.INSTANCE;
            case 13:
                int tick = ChangedFlags.updateChangedFlags(7);
                ComposeScreensKt.LabelValueRow(title, message, composer2, tick);
                return Unit.INSTANCE;
            default:
                int col = ChangedFlags.updateChangedFlags(7);
                AppIcons.captionRow(title, message, composer2, col);
                return Unit.INSTANCE;
        }
    }
}
