package viewmodels

import app.api.ItemConditionUpdateDto
import app.order.UpdateItemConditions

/** The order detail's view model under the name SwitchLambda kind 1 (the conditions sheet's save) takes it by. */
typealias ItemUpdateViewModel = app.order.OrderDetailViewModel

/** The conditions of an order's items as kind 1 hands them on: the order detail's UpdateItemConditions. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ApplyUpdates(orderId: String, updates: List<*>) = UpdateItemConditions(orderId, updates as List<ItemConditionUpdateDto>)
