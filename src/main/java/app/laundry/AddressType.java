/*
 * Address kinds home, work and other, as subclasses whose toString gives the code;
 * AddressTypeSerializer handles encoding.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AddressTypeSerializer.class)
public abstract class AddressType {
    @Override
    public final String toString() {
        if (this instanceof GroupOneTSingleton) { return "home"; }
        if (this instanceof WorkAddress) { return "work"; }
        if (this instanceof OtherAddress) { return "other"; }
        // An unlisted subclass makes toString throw instead of returning a code.
        throw new NoWhenBranchMatchedException();
    }
    public static final GroupOneSSerializerHolder Companion = new GroupOneSSerializerHolder();
}
