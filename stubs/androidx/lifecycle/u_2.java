// Stands for androidx.lifecycle.LifecycleOwner under its R8 name u (the owner a LoaderManager is got for); a Java type, so the Java callers see it.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
}
