package com.bersihir.infrastructure.sync

import org.koin.core.component.KoinComponent

/**
 * The background sync worker, a Koin component: KoinScopeLookup's default kind resolves its
 * CacheTimestampStore from the worker's scope, or from the root scope.
 */
class BersihirSyncWorker : KoinComponent
