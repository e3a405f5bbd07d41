package app.ui3

import app.api.JournalLinesApi
import app.data.fetchPageWhere
import app.model.JournalLine
import app.pagination.PaginatedApiResponse
import app.result.Result2

object ComposeScreens {
    /**
     * One page of one journal's lines: `GET /api/v1/journal_lines?journal_id=&page=&limit=&sort=`,
     * sorted by [orderBy] (ascending when [ascending]).
     */
    suspend fun fetchJournalLines(
        api: JournalLinesApi,
        journalId: String,
        page: Int,
        perPage: Int,
        orderBy: String,
        ascending: Boolean,
    ): Result2<PaginatedApiResponse<JournalLine>> =
        api.fetchPageWhere(mapOf("journal_id" to journalId), page, perPage, orderBy, ascending)
}
