// Stands for the CoroutineScope that Compose's rememberCoroutineScope() returns (its R8 name).
package util.list

typealias CoroutineScopeHolder = kotlinx.coroutines.CoroutineScope
