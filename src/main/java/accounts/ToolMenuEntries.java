/*
 * Holds shared ComposableLambda wrappers built on MenuAction ids 14 to 17. They draw the "Jurnal
 * Umum" heading, a back arrow, the "Cari jurnal..." hint and, through the default branch, the
 * tinted search icon.
 */
package accounts;

import runtime.internal.ComposableLambda;

public abstract class ToolMenuEntries {
    public static final ComposableLambda toolEntryA = new ComposableLambda(MenuAction.generalJournal, false, -1022839303);

    public static final ComposableLambda toolEntryB = new ComposableLambda(MenuAction.backFromGeneralJournal, false, -1584590854);

    public static final ComposableLambda toolEntryC = new ComposableLambda(MenuAction.searchJournals, false, 1530675035);

    public static final ComposableLambda toolEntryD = new ComposableLambda(MenuAction.backFromJournals, false, -662463716);
}
