package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.TwoWheeler
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * How an order's laundry travels, the order flow's fulfilment choice (the first-commit files name
 * it Customer): brought to and collected at the outlet (no schedule), picked up, delivered, or both.
 */
enum class Customer(val title: String, val description: String, val icon: ImageVector) {
    StorePickup("Antar ke Outlet", "Pelanggan mengantar dan mengambil sendiri", Icons.Filled.Store),
    Pickup("Jemput", "Kurir menjemput cucian dari alamat pelanggan", Icons.Filled.TwoWheeler),
    Delivery("Antar", "Kurir mengantar cucian ke alamat pelanggan", Icons.Filled.LocalShipping),
    PickupAndDelivery("Jemput & Antar", "Kurir menjemput dan mengantar cucian", Icons.Filled.SwapHoriz),
}
