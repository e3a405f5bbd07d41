// Stands for R8's outline class m0.a (helpers R8 lifted out of lowered Compose code: compound key hash, spacer-then outlines, string concatenation, icon path outlines).
package m0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** The body of Updater.set for the compound key hash: store it in the slot and apply it to the node. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void y(int remembered, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(applied, block);
    }

    /** Spacer(modifier.height(gap)), then modifier.fillMaxWidth(fraction) (see common.ComposeSupport). */
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier spacerModifier, float gap, Composer composer, androidx.compose.ui.Modifier modifier, float fraction) {
        return common.ComposeSupport.spacerThenFillWidth(spacerModifier, gap, composer, modifier, fraction);
    }

    /** Spacer(modifier.height(gap)), then the state's current value (see common.ComposeSupport). */
    public static Object g(androidx.compose.ui.Modifier spacerModifier, float gap, Composer composer, androidx.compose.runtime.State<?> state) {
        return common.ComposeSupport.spacerThenValue(spacerModifier, gap, composer, state);
    }

    /** remember { mutableStateOf(value) }'s first pass: a new state, stored in the slot. */
    public static u0.b1_2 x(boolean value, u0.q_2 composer) {
        u0.b1_2 state = u0.d_2.B(value);
        composer.j0(state);
        return state;
    }

    /** String concatenation R8 lifted out: a + b + c. */
    public static String i(String a, String b, String c) {
        return a + b + c;
    }

    /** An icon path's outline R8 lifted out: moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void B(pc.c_2 path, float x, float y, float dx, float dy) {
        path.j(x, y);
        path.g(dx);
        path.o(dy);
    }

    /** The next outline: horizontalLineToRelative(dx), verticalLineTo(y), close(), then moveTo(nextX, nextY). */
    public static void C(pc.c_2 path, float dx, float y, float nextX, float nextY) {
        path.g(dx);
        path.n(y);
        path.c();
        path.j(nextX, nextY);
    }

    /** A new icon path, already moved to (x, y). */
    public static pc.c_2 v(float x, float y) {
        pc.c_2 path = new pc.c_2(0);
        path.j(x, y);
        return path;
    }

    /** A field's properties R8 lifted out of FieldDescriptor.builder().withProperty(...): one annotation by its type. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.HashMap o(Class type, Object annotation) {
        java.util.HashMap properties = new java.util.HashMap();
        properties.put(type, annotation);
        return properties;
    }

    /** FieldDescriptor.builder().build()'s properties: an unmodifiable copy. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static java.util.Map r(java.util.Map properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap(properties));
    }
}
