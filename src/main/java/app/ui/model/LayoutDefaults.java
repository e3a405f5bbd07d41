/*
 * Defines four static layout descriptors at class load: a SimpleFieldDescriptor for padding and
 * three FieldDescriptors for width, height and size, each with its own FieldType.
 */
package app.ui.model;

import format.FieldDescriptor;
import format.FieldType;
import format.SimpleFieldDescriptor;

public abstract class LayoutDefaults {
    public static final SimpleFieldDescriptor paddingDefaults;
    public static final FieldDescriptor heightDefaults;
    public static final FieldDescriptor sizeDefaults;
    public static final FieldDescriptor widthDefaults;

    static {
        paddingDefaults = new SimpleFieldDescriptor(new FieldType(DeleteContinuation.INSTANCE), null, 14);
        // Width, height and size pass the same 1, null and 56 arguments and differ only in
        // FieldType and the second number.
        widthDefaults = new FieldDescriptor(new FieldType(ItemContinuation.INSTANCE), 1, 12, null, 56);
        heightDefaults = new FieldDescriptor(new FieldType(AddressBodyContinuation.INSTANCE), 1, 31, null, 56);
        sizeDefaults = new FieldDescriptor(new FieldType(AddressSingleContinuation.INSTANCE), 1, 7, null, 56);
    }
}
