/*
 * Creates eight shared q_2 values once, during static initialisation, and exposes them as
 * constants. Each value pairs a content field from DashboardScreens or DashboardSectionContent
 * with false and a fixed integer. The class is abstract and holds no other members, so callers
 * only read these fields.
 */
package app.dashboard;

import c1.q_2;

public abstract class OnboardingIcons
{
    public static final q_2 badgeSmall;
    public static final q_2 badgeMedium;
    public static final q_2 badgeLarge;
    public static final q_2 badgeWide;
    public static final q_2 badgeTall;
    public static final q_2 badgeDense;
    public static final q_2 badgeSoft;
    public static final q_2 badgeBold;
    
    static {
        // Accessing the DashboardSectionContent and DashboardScreens fields triggers their
        // classes' static initialisation first. Assignment follows field order, from badgeSmall
        // through badgeBold.
        badgeSmall = new q_2(DashboardSectionContent.queueStatsItem, false, 1552681287);
        badgeMedium = new q_2(DashboardSectionContent.queueHeaderItem, false, 1834665087);
        badgeLarge = new q_2(DashboardScreens.operatorTitle, false, -59570046);
        badgeWide = new q_2(DashboardScreens.secondMenuIcon, false, 948946017);
        badgeTall = new q_2(DashboardScreens.refreshIcon, false, 2034515504);
        badgeDense = new q_2(DashboardSectionContent.completeTaskButtonContent, false, 1774029605);
        badgeSoft = new q_2(DashboardSectionContent.startButtonContent, false, 1117039934);
        badgeBold = new q_2(DashboardSectionContent.skipButtonContent, false, 288098880);
    }
}
