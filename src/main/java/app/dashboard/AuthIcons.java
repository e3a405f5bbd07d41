/*
 * Creates seven shared q_2 values once, during static initialisation, and exposes them as
 * constants. Each value wraps one content field taken from DashboardScreens or
 * DashboardSectionContent, together with false and a fixed integer. The class is abstract, so it
 * is never instantiated; callers only read its fields.
 */
package app.dashboard;

import c1.q_2;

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
        // Reading DashboardScreens and DashboardSectionContent here first runs their own static
        // initialisation, unless it is already in progress. The fields are assigned in source
        // order.
        iconPrimary = new q_2(DashboardScreens.cashierTitle, false, 2014800932);
        iconSecondary = new q_2(DashboardScreens.menuIcon, false, 360693379);
        iconTertiary = new q_2(DashboardScreens.notificationsIcon, false, -1640417582);
        iconAccent = new q_2(DashboardSectionContent.topBarActions, false, -1851934449);
        iconMuted = new q_2(DashboardSectionContent.orderStatsItem, false, 138043384);
        iconHighlight = new q_2(DashboardSectionContent.bottomSpacerItem, false, -1303629839);
        iconDisabled = new q_2(DashboardSectionContent.newOrderButtonContent, false, 1203050014);
    }
}
