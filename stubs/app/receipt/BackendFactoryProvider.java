// Stand-in for Firebase datatransport's MetadataBackendRegistry.BackendFactoryProvider (not served): the backend factories the app declares by name; this app declares the CCT backend ("cct").
package app.receipt;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class BackendFactoryProvider {
    public BackendFactoryProvider(Context context, int kind) {
    }

    /** The factory of the backend called name, or null for a name the app does not declare. */
    public CctBackendFactory findFactory(String name) {
        return "cct".equals(name) ? new CctBackendFactory() : null;
    }
}
