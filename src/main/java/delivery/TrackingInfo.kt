package delivery

/** A delivery's courier and tracking number (ActionLambda3's default kind). */
data class TrackingInfo(val courier: String, val trackingNumber: String)
