/*
 * Reflection helpers that collect annotated fields across a class hierarchy, fetch a single
 * declared field made accessible, and construct objects from a class or a class name. The string
 * form of createInstance resolves the class and passes it to the Class form, so both share the
 * same error handling.
 */
package ca.zenvazo.lib.shared.util;

import ca.zenvazo.lib.shared.util.log.LogFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public class ReflectionUtil {

    private ReflectionUtil() {
    }

    /**
     * clazz must not be null. Fields of every access level are collected from the class and from
     * each superclass up to Object, and the set keeps each Field only once.
     */
    public static Set<Field> getAnnotatedFields(Class<?> clazz, Class<? extends Annotation> annotationClass) {
        Set<Field> result = AppCompatUtil.createSet();

        // walk up the class hierarchy, starting with the given class
        do {
            Field[] fields = clazz.getDeclaredFields();

            for (Field field : fields) {
                if (field.isAnnotationPresent(annotationClass)) {
                    result.add(field);
                }
            }

            clazz = clazz.getSuperclass();
        } while (clazz != null);

        return result;
    }

    /**
     * Looks only in the given class, not in its superclasses; logs and returns null when the name
     * is absent.
     */
    public static Field getField(String fieldName, Class clazz) {
        Field field = null;

        try {
            field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (NoSuchFieldException e) {
            LogFactory.newInstance().e("Could not find field " + fieldName + " in " + clazz.getSimpleName(), e);
        }

        return field;
    }

    public static Object createInstance(String fqClassName, Class[] argumentTypes, Object[] arguments) {
        if (fqClassName == null) {
            return null;
        } else {
            try {
                return createInstance(Class.forName(fqClassName), argumentTypes, arguments);
            } catch (ClassNotFoundException e) {
                LogFactory.newInstance().e(fqClassName + " not found.", e);
            }
        }

        return null;
    }

    public static <T> T createInstance(Class<T> clazz, Class[] argumentTypes, Object[] arguments) {
        try {
            // A null argumentTypes array selects the no-argument constructor.
            Constructor<T> constructor = clazz.getDeclaredConstructor(argumentTypes);

            if (constructor != null) {
                if (arguments == null) {
                    return constructor.newInstance();
                } else {
                    return constructor.newInstance(arguments);
                }
            }
        } catch (NoSuchMethodException e) {
            LogFactory.newInstance()
                    .e("No constructor for " + clazz.getName() + " with parameters " + Arrays.toString(arguments), e);
        } catch (Exception e) {
            // Failures other than a missing constructor, such as an inaccessible constructor or
            // one that throws, are rethrown unchecked instead of returning null.
            throw new RuntimeException(e);
        }

        return null;
    }

}
