/*
 * Renders one created child of a Decompose stack by switching on the RootChild instance's type and
 * passing that child's component, or its context, role and completion callback, to the matching
 * screen composable.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.screens2.MainContent
import app.ui.screens2.authHost
import app.ui.screens2.roleRoute
import com.arkivanov.decompose.Child

class ChildScreenRenderer {
  @Composable
  operator fun invoke(child: Child.Created<*, RootChild>) {
    when (val instance = child.instance) {
      is AuthChild -> authHost(instance.component)
      is OwnerOnboardingChild -> roleRoute(instance.componentContext, instance.role, instance.onComplete)
      is MainChild -> MainContent(instance.component, Modifier)
    }
  }
}
