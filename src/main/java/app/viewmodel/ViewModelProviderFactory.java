/*
 * Builds an Account from a u_2 owner and the ViewModelStore got by casting that owner to
 * ViewModelStoreOwner.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.u_2;

public abstract class ViewModelProviderFactory {
    public static Account createProvider(u_2 storeOwner) {
        return new Account(storeOwner, ((ViewModelStoreOwner) storeOwner).getViewModelStore());
    }
}
