/*
 * Creates ten shared q_2 constants once, in a static initialiser. Each constant pairs a content
 * field from DashboardScreens or DashboardSectionContent with false and a fixed integer. The class
 * is abstract and has no methods, so its only use is reading these fields. All ten values exist as
 * soon as any one of them is first read.
 */
package app.dashboard;

import c1.q_2;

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
        // Touching DashboardScreens and DashboardSectionContent here runs their static
        // initialisation first, unless it is already in progress. Fields are assigned top to
        // bottom, from shadowSmall to shadowRim.
        shadowSmall = new q_2(DashboardScreens.badgeIndicator, false, -2020589161);
        shadowMedium = new q_2(DashboardScreens.thirdMenuIcon, false, 207531638);
        shadowLarge = new q_2(DashboardSectionContent.notificationDot, false, -404831811);
        shadowXL = new q_2(DashboardSectionContent.notificationsIcon, false, -288867265);
        shadowInner = new q_2(DashboardScreens.logo, false, -1797265083);
        shadowOuter = new q_2(DashboardScreens.settingsIcon, false, 1903574702);
        shadowSoft = new q_2(DashboardSectionContent.revenueTitleItem, false, 1931417179);
        shadowHard = new q_2(DashboardSectionContent.orderAnalyticsTitleItem, false, -780621363);
        shadowGlow = new q_2(DashboardSectionContent.slaComplianceTitleItem, false, 23662415);
        shadowRim = new q_2(DashboardSectionContent.satisfactionTitleItem, false, -381477605);
    }
}
