// Stands for androidx.startup's StartupException under the R8 name androidx.fragment.app.h0 (AndroidX startup is not served): the unchecked error an initializer's failure is wrapped in.
package androidx.fragment.app;

public final class h0_2 extends RuntimeException {
    public h0_2(Throwable cause) {
        super(cause);
    }
}
