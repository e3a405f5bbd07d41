// Stands for Firebase encoders' FieldDescriptor (R8 name ab.c): a field's name and its properties by annotation type.
package ab;

import java.util.Map;

public final class c_2 {
    public final String a;
    public final Map<Class<?>, Object> b;

    public c_2(String name, Map<Class<?>, Object> properties) {
        this.a = name;
        this.b = properties;
    }
}
