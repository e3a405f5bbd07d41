package app.stock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.StockApiClient
import app.model.Stock
import app.pagination.BackendSingleResponse
import app.result.Failure
import app.result.Success
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The stock editor's form: the loaded stock and its editable fields as typed (quantities as text). */
data class StockEditorState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val stock: Stock? = null,
    val binLocation: String = "",
    val notes: String = "",
    val quantityDamaged: String = "",
    val quantityQuarantine: String = "",
    val isSaving: Boolean = false,
    val saved: Boolean = false,
)

/** Edits one stock record: [load] fills the form from the backend, [save] sends the edited fields back. */
class StockEditorViewModel(private val stockApi: StockApiClient) : ViewModel() {
    private val mutableState = MutableStateFlow(StockEditorState())
    val state: StateFlow<StockEditorState> get() = mutableState

    fun load(stockId: String) {
        mutableState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = stockApi.fetchByKey(stockId)) {
                is Success -> mutableState.value = filled(result.value)
                is Failure -> mutableState.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }

    fun setBinLocation(value: String) = mutableState.update { it.copy(binLocation = value, saved = false) }

    fun setNotes(value: String) = mutableState.update { it.copy(notes = value, saved = false) }

    fun setQuantityDamaged(value: String) = mutableState.update { it.copy(quantityDamaged = value, saved = false) }

    fun setQuantityQuarantine(value: String) = mutableState.update { it.copy(quantityQuarantine = value, saved = false) }

    /** Sends the form (PATCH /api/v1/stocks/{id}); a quantity that is not a number stops it with an error. */
    fun save(stockId: String) {
        val form = mutableState.value
        if (form.isSaving) return
        val damaged = form.quantityDamaged.toDoubleOrNull()
        val quarantine = form.quantityQuarantine.toDoubleOrNull()
        if (damaged == null || quarantine == null || damaged < 0 || quarantine < 0) {
            mutableState.update { it.copy(error = "Jumlah tidak valid") }
            return
        }
        mutableState.update { it.copy(isSaving = true, error = null) }
        viewModelScope.launch {
            try {
                val response = stockApi.httpClient.patch("${stockApi.getResourcePath()}/$stockId") {
                    contentType(ContentType.Application.Json)
                    setBody(buildJsonObject {
                        put("bin_location", form.binLocation.ifBlank { null })
                        put("notes", form.notes.ifBlank { null })
                        put("quantity_damaged", damaged)
                        put("quantity_quarantine", quarantine)
                    })
                }
                mutableState.value = filled(response.body<BackendSingleResponse<Stock>>().data).copy(saved = true)
            } catch (e: Exception) {
                mutableState.update { it.copy(isSaving = false, error = e.message ?: "Gagal menyimpan stok") }
            }
        }
    }

    private fun filled(stock: Stock) = StockEditorState(
        stock = stock,
        binLocation = stock.binLocation ?: "",
        notes = stock.notes ?: "",
        quantityDamaged = qty(stock.quantityDamaged),
        quantityQuarantine = qty(stock.quantityQuarantine),
    )
}
