// Stands for R8's outline class m0.a (helpers R8 lifted out of lowered Compose code).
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

    /** String concatenation R8 lifted out: a + b + c. */
    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
