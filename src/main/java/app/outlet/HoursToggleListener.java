/*
 * Reacts to a boolean toggle for one day in a list of DaySchedule entries. invoke derives a
 * replacement from $settings and writes it back at $index in the snapshot list. variant chooses
 * between two toggles, and each toggle has its own on and off forms.
 */
package app.outlet;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HoursToggleListener implements Function1 {
    public final int variant;
    public final int $index;
    public final DaySchedule $settings;
    public final SnapshotStateList $state;

    /**
     * $index must be a valid position in the list when invoke runs, or set throws an index
     * exception, as the List contract requires.
     */
    public HoursToggleListener(SnapshotStateList itemList, int i, DaySchedule daySchedule, int i2) {
        this.variant = i2;
        this.$state = itemList;
        this.$index = i;
        this.$settings = daySchedule;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iOrdinal = this.variant;
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        switch (iOrdinal) {
            case 0: {
                // When variant 0 is switched on, it passes the times 08:00 and 21:00 to the copy.
                // When it is switched off, it passes null for both time arguments.
                DaySchedule daySchedule = zBooleanValue
                        ? DaySchedule.copy$default(this.$settings, true, false, "08:00", "21:00", 3)
                        : DaySchedule.copy$default(this.$settings, false, false, null, null, 59);
                // The new DaySchedule is written through set, which is the step the snapshot list
                // records as a change. $settings itself is left unchanged.
                this.$state.set(this.$index, daySchedule);
                return Unit.INSTANCE;
            }
            default: {
                // When variant 1 is switched on, it passes the whole-day range 00:00 to 23:59.
                // When it is switched off, it passes 08:00 to 21:00.
                DaySchedule daySchedule2 = zBooleanValue
                        ? DaySchedule.copy$default(this.$settings, false, true, "00:00", "23:59", 7)
                        : DaySchedule.copy$default(this.$settings, false, false, "08:00", "21:00", 7);
                this.$state.set(this.$index, daySchedule2);
                return Unit.INSTANCE;
            }
        }
    }
}
