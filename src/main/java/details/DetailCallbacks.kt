package details

import addresses.AddressDetailViewModel

/** The address detail's retry ([kind] names the call site): loads [addressId] again. */
class DetailCallbacks(val kind: Int, private val viewModel: AddressDetailViewModel, private val addressId: String) : () -> Unit {
    override fun invoke() = viewModel.load(addressId)
}
