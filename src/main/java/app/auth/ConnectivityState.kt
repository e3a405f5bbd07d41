package app.auth

/** Whether the device can reach the network, as the sync state and the offline banner show it. */
enum class ConnectivityState {
    ONLINE,
    OFFLINE,
}

/** The name the sync status UI and its collectors give the same state. */
typealias ConnectivityStatus = ConnectivityState
