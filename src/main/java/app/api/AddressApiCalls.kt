package app.api

import app.api.AddressService.patchAddress
import app.api.AddressService.postAddress
import app.model.Address
import app.result.Result2

/* The address save calls these on the client; [AddressService] does the work. */

suspend fun AddressApi.createAddress(request: CreateAddressRequest): Result2<Address> = postAddress(request)

suspend fun AddressApi.updateAddress(id: String, request: UpdateAddressRequest): Result2<Address> = patchAddress(id, request)
