// Stand-in for Firebase datatransport's CctBackendFactory (not served): Google's telemetry endpoint can't be had, so the backend it builds sends nothing.
package com.google.android.datatransport.cct;

import app.transport.backend.BackendContext;
import app.transport.backend.TransportBackend;

public class CctBackendFactory {
    public TransportBackend create(BackendContext context) {
        return new TransportBackend() {
        };
    }
}
