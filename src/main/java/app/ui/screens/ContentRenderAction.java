/*
 * Re-invokes the dashboard icon card with the icon, two colour values, title, subtitle and click
 * handler it captured, in the two-argument shape the composition runtime calls with a Composer and
 * an integer.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import runtime.Composer;
import runtime.Updater;
import app.notifications.DashboardUi;

public final class ContentRenderAction implements Function2 {

    public final ImageVector icon;
    public final long primaryColor;
    public final long secondaryColor;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    /**
     * Flags from the original call; invoke ORs in 1 and passes the result through
     * updateChangedFlags instead of using the incoming integer.
     */
    public final int changed;

    public ContentRenderAction(ImageVector icon, long primaryColor, long secondaryColor, String title, String subtitle, Function0 onClick, int changed) {
        this.icon = icon;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming integer was unboxed and discarded just above, so only the stored flags
        // reach iconCard.
        int iD = Updater.updateChangedFlags(this.changed | 1);
        ImageVector imageVector = this.icon;
        long j = this.primaryColor;
        long j2 = this.secondaryColor;
        String str = this.title;
        String str2 = this.subtitle;
        Function0 function0 = this.onClick;
        DashboardUi.iconCard(imageVector, j, j2, str, str2, function0, composer, iD);
        return Unit.INSTANCE;
    }
}
