/*
 * A Function0 bound to one MutableState and a fixed index, so each instance repeats the same
 * single action on every call. Most indices write a constant, index 9 writes a newly generated
 * code, and two indices read the state instead of writing it. No branch looks at the current value
 * before writing.
 */
package app.ui.screens;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import androidx.compose.runtime.MutableState;
import java.util.List;

import app.catalog.CategoryPicker;
import app.catalog.ShippingSettings;
import app.catalog.SetupProgressKt;
import app.order.SubmissionState;

/**
 * opIndex picks one action on a single MutableState. Most indices write false, true, null or "",
 * so the type the state holds depends on the index. Index 24 returns the current value instead of
 * Unit.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResetStateAction implements Function0 {
    public final int opIndex;
    public final MutableState state;

    public ResetStateAction(MutableState mutableState, int i) {
        this.opIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.opIndex;
        MutableState mutableState = this.state;
        // Values written by index: false for 0 to 2, 10, 11, 13, 16, 17, 19, 20, 22, 26 and the
        // default; null for 3 to 5 and 28; true for 6, 12, 15, 18, 21, 23 and 27; empty text for
        // 7, 8 and 14.
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 8:
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 9:
                // Builds a random 8-character alphanumeric code.
                Iterable intRange = new IntRange(1, 8);
                // IntRange(1, 8) gives eight passes. It is not a Collection, so
                // collectionSizeOrDefault falls back to 10 for the initial capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                Iterator it = intRange.iterator();
                while (it.hasNext()) {
                    ((IntIterator) it).nextInt();
                    // Each pass takes an index from 0 to 35 into the 36 characters A to Z and 0 to
                    // 9, so characters may repeat. The range value is advanced but ignored.
                    arrayList.add(Character.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(Random.Default.nextInt(36))));
                }
                // Empty separator, prefix and postfix with a limit of -1 concatenate all eight
                // characters. The stored string is therefore always eight characters long, and the
                // "..." marker never appears.
                mutableState.setValue(CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null));
                return Unit.INSTANCE;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue("");
                return Unit.INSTANCE;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                List list = CategoryPicker.PRICING_TYPES;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                List list2 = ShippingSettings.pricingTypes;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                // Returns the current value instead of Unit. If the state holds anything other
                // than a String or null, the cast throws ClassCastException.
                return (String) mutableState.getValue();
            case 25:
                List list3 = SetupProgressKt.steps;
                // Index 25 also reads rather than writes, returning the current value cast to
                // SubmissionState. Neither reading branch changes the state.
                return (SubmissionState) mutableState.getValue();
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(null);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
