/*
 * A Function2 that renders ComposeScreens.ItemDetails for one TimelineEntryDto with its selected
 * and enabled flags. It uses the Composer it is given and flags from Updater.O(1); the second
 * argument is discarded.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.TimelineEntryDto;
import app.ui3.ComposeScreens;
import runtime.Composer;
import runtime.Updater;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ToggleContent implements Function2 {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final TimelineEntryDto item;

    // The index argument is accepted but not stored, so it has no effect on what is rendered.
    public ToggleContent(TimelineEntryDto item, boolean isSelected, boolean isEnabled, int index) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        TimelineEntryDto timelineEntryDto = this.item;
        boolean b = this.isSelected;
        boolean b2 = this.isEnabled;
        int flags = Updater.O(1);
        ComposeScreens.ItemDetails(timelineEntryDto, b, b2, composer, flags);
        return Unit.INSTANCE;
    }
}
