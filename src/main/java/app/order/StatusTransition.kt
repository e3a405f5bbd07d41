package app.order

/** An order's status change ([TransitionStatus]) under the names the cancel sheet (DeleteContinuation, identity 1) gives its values. */
fun StatusTransition(orderId: String, nextStatus: String, actorRole: String, reason: String?): TransitionStatus =
    TransitionStatus(orderId, nextStatus, actorRole, reason)
