package app.dashboard;

import c1.q_2;

/**
 * Only shared static instances; being abstract, the class cannot be created with new. The static
 * block runs once, so every reader sees the same seven objects.
 */
public abstract class AuthIcons
{
    public static final q_2 iconPrimary;
    public static final q_2 iconSecondary;
    public static final q_2 iconTertiary;
    public static final q_2 iconAccent;
    public static final q_2 iconMuted;
    public static final q_2 iconHighlight;
    public static final q_2 iconDisabled;
    
    static {
        iconPrimary = new q_2(DashboardScreens.cashierDashboard, false, 2014800932);
        iconSecondary = new q_2(DashboardScreens.menuDrawer, false, 360693379);
        iconTertiary = new q_2(DashboardScreens.notificationsPanel, false, -1640417582);
        iconAccent = new q_2(DashboardSectionContent.topAppBar, false, -1851934449);
        iconMuted = new q_2(DashboardSectionContent.menuItem, false, 138043384);
        iconHighlight = new q_2(DashboardSectionContent.dividerRow, false, -1303629839);
        iconDisabled = new q_2(DashboardSectionContent.newOrderFab, false, 1203050014);
    }
}
