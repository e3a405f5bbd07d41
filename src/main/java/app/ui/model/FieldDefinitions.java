/*
 * Builds three static FieldDescriptor constants once, at class load, each from its own FieldType.
 */
package app.ui.model;

import format.FieldDescriptor;
import format.FieldType;

public abstract class FieldDefinitions {
    public static final FieldDescriptor codeField;
    public static final FieldDescriptor descriptionField;
    public static final FieldDescriptor nameField;

    static {
        // One holder is passed to all three descriptors, so they share the same object instead of
        // each getting its own.
        DefaultFieldHolder defaultFieldHolder = new DefaultFieldHolder();
        nameField = new FieldDescriptor(new FieldType(PaginatedCitiesContinuation.INSTANCE), 0, 18, defaultFieldHolder, 8);
        // The code and description descriptors receive identical numeric arguments and differ only
        // in their FieldType.
        codeField = new FieldDescriptor(new FieldType(Warehouse2.INSTANCE), 0, 59, defaultFieldHolder, 8);
        descriptionField = new FieldDescriptor(new FieldType(DeepCleanService.INSTANCE), 0, 59, defaultFieldHolder, 8);
    }
}
