/*
 * Fills JournalDetailState in two stages through the view model it is given, as a coroutine body.
 * The first stage fetches the journal by the key in execute and, only on success, launches a
 * second loader on the same key for the lines. Each stage raises its own loading flag, lowers it
 * on either outcome, and sends a ShowErrorEffect2 on failure.
 */
package app.finance.state

import app.result.Failure
import app.result.Success
import app.ui3.ComposeScreens
import kotlinx.coroutines.CoroutineScope

// Mode 0 loads the journal itself and then its lines; any other mode loads only the lines.
class JournalLoader(
    val viewModel: JournalViewModel2,
    val execute: String,
    val useKeyOperation: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (useKeyOperation) {
            0 -> {
                viewModel.updateState { copy(isLoading = true) }
                val journal = viewModel.journalApi.fetchByKey(execute)

                when (journal) {
                    is Success -> {
                        viewModel.updateState { copy(isLoading = false, journal = journal.value) }
                        // Lines load in a fresh coroutine started only here, so a failed journal
                        // fetch never fetches lines.
                        viewModel.launch(JournalLoader(viewModel, execute, 1))
                    }
                    is Failure -> {
                        viewModel.updateState { copy(isLoading = false) }
                        viewModel.sendEffect(ShowErrorEffect2("Gagal memuat jurnal"))
                    }
                }
            }

            else -> {
                viewModel.updateState { copy(isLinesLoading = true) }
                // Only page 1 of up to 100 lines, oldest first, is fetched; a journal with 150
                // lines shows its first 100.
                val lines = ComposeScreens.fetchJournalLines(
                    viewModel.journalLineApi,
                    journalId = execute,
                    page = 1,
                    perPage = 100,
                    orderBy = "created_at",
                    ascending = true
                )

                when (lines) {
                    is Success -> viewModel.updateState {
                        copy(
                            journalLines = lines.value.data,
                            isLinesLoading = false
                        )
                    }
                    is Failure -> {
                        viewModel.updateState { copy(isLinesLoading = false) }
                        viewModel.sendEffect(ShowErrorEffect2("Gagal memuat baris jurnal"))
                    }
                }
            }
        }
    }
}
