// Stands for the class of androidx.compose.runtime.Composer.Empty (R8: u0.c1), the empty-slot marker's type as lowered code declares it; the marker itself is the runtime's (u0.m_2.a).
package u0;

public interface c1_2 {
}
