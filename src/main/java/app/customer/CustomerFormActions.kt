package app.customer

import app.api.CreateCustomerRequest
import app.api.UpdateCustomerRequest
import app.result.Failure
import app.result.Success
import app.state3.StateReducer

/** Loads the customer to edit into the form; the form then saves as an update. */
internal suspend fun CustomerFormViewModel.loadForEdit(customerId: String) {
    reduce(StateReducer(25))
    when (val result = customerApi.getCustomer(customerId)) {
        is Success -> {
            val c = result.value
            reduce {
                copy(
                    name = c.name, phone = c.phone, status = c.status, isVip = c.isVip,
                    isFlagged = c.isFlagged, flagReason = c.flagReason.orEmpty(),
                    isBlacklisted = c.isBlacklisted, blacklistReason = c.blacklistReason.orEmpty(),
                    isEditMode = true, customerId = c.id,
                )
            }
            reduce(StateReducer(26))
        }
        is Failure -> {
            reduce(StateReducer(26))
            sendEffect(ErrorResult("Gagal memuat data pelanggan"))
        }
    }
}

/** Saves the form: an update in edit mode, else a new customer of the signed-in provider. */
internal suspend fun CustomerFormViewModel.save(form: CustomerFormState) {
    val result = if (form.isEditMode && form.customerId != null) {
        customerApi.updateCustomer(form.customerId, UpdateCustomerRequest(
            name = form.name.trim(), phone = form.phone.trim(), status = form.status, isVip = form.isVip,
            isFlagged = form.isFlagged, isBlacklisted = form.isBlacklisted,
            flagReason = form.flagReason.ifBlank { null }, blacklistReason = form.blacklistReason.ifBlank { null },
        ))
    } else {
        customerApi.createCustomer(CreateCustomerRequest(
            name = form.name.trim(), phone = form.phone.trim(), providerId = sessionContext.getProviderId(),
            status = form.status, isVip = form.isVip, isLoyal = form.enrollLoyalty, isFlagged = form.isFlagged,
            isBlacklisted = form.isBlacklisted,
        ))
    }
    when (result) {
        is Success -> {
            customerRepo.putItem(result.value, result.value.id)
            customerRepo.invalidateLists()
            reduce(StateReducer(27))
            sendEffect(SaveSuccess(result.value.id))
        }
        is Failure -> {
            reduce(StateReducer(28))
            sendEffect(ErrorResult(if (form.isEditMode) "Gagal menyimpan perubahan pelanggan" else "Gagal menambah pelanggan"))
        }
    }
}
