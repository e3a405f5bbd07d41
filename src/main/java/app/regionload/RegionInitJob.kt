package app.regionload

import app.device.DeviceManager
import app.region.RegionSelection
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The region pickers' start (ActionLambda2 kind 16): every level starts unpicked, with no options and no error. */
class RegionInitJob(
    private val selection: RegionSelection,
    private val deviceManager: DeviceManager,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listOf(selection.province, selection.city, selection.district, selection.ward).forEach { it.value = null }
        listOf(selection.provinces, selection.cities, selection.districts, selection.wards).forEach { it.value = emptyList() }
        selection.error.value = null
    }
}
