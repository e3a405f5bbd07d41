/*
 * Drives StaffRolePermissionState from four intent types: loading one staff member, toggling a
 * role, toggling a permission, and saving. Each handled intent first changes state through
 * setState. Load and save then hand launchAction an action built from this view model and the
 * intent's staff id.
 */
package app.staff

import app.api.ProviderStaffClient
import app.cache2.StaffCache
import app.loader.ActionDispatchLambda
import app.loader.AdminActionLambda
import app.promo.state.PromoStateReducer
import app.promo.state.StateReducer
import app.mvi.BaseViewModel
import app.mvi.setState
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.setState

/**
 * Both dependencies are internal, so any code in the same module can read them.
 */
class StaffViewModel(
    internal val staffApi: ProviderStaffClient,
    internal val staffRepo: StaffCache
) : BaseViewModel<StaffRolePermissionState, UiIntent, UiEffect>() {

    companion object {
        /**
         * Each triple repeats its key in the first two slots and ends with an Indonesian label;
         * there are eight roles in all.
         */
        val RoleOptions = listOf(
            Triple("manager", "manager", "Manajer"),
            Triple("cashier", "cashier", "Kasir"),
            Triple("washer", "washer", "Pencuci"),
            Triple("ironer", "ironer", "Penyetrika"),
            Triple("packer", "packer", "Pengepak"),
            Triple("driver", "driver", "Pengemudi"),
            Triple("cleaner", "cleaner", "Kebersihan"),
            Triple("other", "other", "Lainnya")
        )

        /**
         * Maps each of six group titles to ordered pairs of a permission id, written as
         * action:resource, and its label.
         */
        val PermissionGroupOptions = listOf(
            "Pesanan" to listOf(
                "read:orders" to "Lihat pesanan",
                "write:orders" to "Buat & edit pesanan",
                "approve:orders" to "Setujui pesanan"
            ),
            "Outlet" to listOf(
                "read:outlets" to "Lihat outlet",
                "write:outlets" to "Edit outlet"
            ),
            "Pelanggan" to listOf(
                "read:customers" to "Lihat pelanggan",
                "write:customers" to "Buat & edit pelanggan"
            ),
            "Laporan" to listOf(
                "read:reports" to "Lihat laporan",
                "export:reports" to "Ekspor laporan"
            ),
            "Karyawan" to listOf(
                "read:staff" to "Lihat karyawan",
                "write:staff" to "Kelola karyawan"
            ),
            "Inventaris" to listOf(
                "read:inventory" to "Lihat inventaris",
                "write:inventory" to "Kelola inventaris"
            )
        )
    }

    /**
     * Starts from every default: not loading, no staff, empty role and permission lists, and
     * nothing saving or changed.
     */
    override fun createInitialState(): StaffRolePermissionState = StaffRolePermissionState()

    override fun handleIntent(intent: UiIntent) {
        // Intents of any other type match no branch and leave state untouched.
        when (intent) {
            is LoadData -> {
                // Sets isLoading to true before the load is launched and keeps every other field.
                setState(StaffStateUpdater())
                // The load action gets this view model and the staff id; its third argument is
                // null.
                launchAction(AdminActionLambda(this, intent.staffId, null))
            }
            is ToggleRole -> {
                // A role toggle uses StateReducer kind 3 with the role id, while a permission
                // toggle uses kind 2.
                setState(StateReducer(intent.roleId, 3))
            }
            is TogglePermission -> {
                setState(StateReducer(intent.permissionId, 2))
            }
            is Save -> {
                // State changes through PromoStateReducer kind 29 before the save action is
                // launched.
                setState(PromoStateReducer(29))
                // The save uses dispatch kind 19 with this view model and the intent's staff id.
                launchAction(ActionDispatchLambda(this, intent.staffId, null, 19))
            }
        }
    }}
