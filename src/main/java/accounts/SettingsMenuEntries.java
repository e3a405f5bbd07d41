/*
 * Holds shared ComposableLambda wrappers for the journal-detail screen. MenuAction ids 12 and 13
 * give the "Detail Jurnal" heading and a back arrow. Four AgentDto members follow, each paired
 * with false and a fixed integer.
 */
package accounts;

import runtime.internal.ComposableLambda;

public abstract class SettingsMenuEntries {
    public static final ComposableLambda settingsEntryA = new ComposableLambda(MenuAction.journalDetail, false, 378763989);

    public static final ComposableLambda settingsEntryB = new ComposableLambda(MenuAction.backFromJournalDetail, false, 144335092);

    public static final ComposableLambda settingsEntryC = new ComposableLambda(AgentDto.detailHeader, false, -378286581);
    public static final ComposableLambda settingsEntryD = new ComposableLambda(AgentDto.detailLines, false, 945035785);
    public static final ComposableLambda settingsEntryE = new ComposableLambda(AgentDto.detailTotals, false, -330902092);
    public static final ComposableLambda settingsEntryF = new ComposableLambda(AgentDto.detailFooter, false, 71572018);
}
