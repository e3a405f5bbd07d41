// Stand-in for Compose foundation's text-field sync target, a library internal that no served jar publishes
// (StateSyncCoroutine kind 1 only hands it on).
package target

interface SyncTarget
