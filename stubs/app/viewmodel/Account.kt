// Stand-in for AndroidX loader's LoaderManagerImpl (androidx.loader, not served) under the name ViewModelProviderFactory builds: an owner's loaders, kept in a CleanupViewModel of the owner's store.
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class Account(val lifecycleOwner: LifecycleOwner, viewModelStore: ViewModelStore) {
    val loaderViewModel: CleanupViewModel =
        ViewModelProvider.create(viewModelStore, CleanupViewModel.CACHE_FACTORY)[CleanupViewModel::class]
}
