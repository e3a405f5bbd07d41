// Stands for androidx.startup.Initializer (AndroidX startup is not served; R8 moved it beside AppInitializer): a component that AppInitializer creates once, after its dependencies.
package app.startup;

import android.content.Context;
import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
