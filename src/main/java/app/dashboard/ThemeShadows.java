package app.dashboard;

import c1.q_2;

/**
 * Ten instances are created once, when this class initializes. Because the block reads members of
 * DashboardScreens and DashboardSectionContent, first use of any field here initializes those
 * classes before these fields are set.
 */
public abstract class ThemeShadows
{
    public static final q_2 shadowSmall;
    public static final q_2 shadowMedium;
    public static final q_2 shadowLarge;
    public static final q_2 shadowXL;
    public static final q_2 shadowInner;
    public static final q_2 shadowOuter;
    public static final q_2 shadowSoft;
    public static final q_2 shadowHard;
    public static final q_2 shadowGlow;
    public static final q_2 shadowRim;
    
    static {
        shadowSmall = new q_2(DashboardScreens.menuRail, false, -2020589161);
        shadowMedium = new q_2(DashboardScreens.menuTabs, false, 207531638);
        shadowLarge = new q_2(DashboardSectionContent.notificationBadge, false, -404831811);
        shadowXL = new q_2(DashboardSectionContent.notificationIcon, false, -288867265);
        shadowInner = new q_2(DashboardScreens.brandBar, false, -1797265083);
        shadowOuter = new q_2(DashboardScreens.settingsPanel, false, 1903574702);
        shadowSoft = new q_2(DashboardSectionContent.revenueItem, false, 1931417179);
        shadowHard = new q_2(DashboardSectionContent.analyticsItem, false, -780621363);
        shadowGlow = new q_2(DashboardSectionContent.slaItem, false, 23662415);
        shadowRim = new q_2(DashboardSectionContent.satisfactionItem, false, -381477605);
    }
}
