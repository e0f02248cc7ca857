/*
 * Defines a pluggable way to construct instances of a class, plus a static guard that rejects
 * interfaces and abstract classes.
 */
package factory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

public abstract class InstanceCreator {
    public abstract <T> T newInstance(Class<T> aClass) throws IllegalAccessException, InvocationTargetException;

    public static void checkInstantiable(Class<?> aClass) {
        int modifiers = aClass.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + aClass.getName());
        }
        // Interfaces also carry the abstract modifier, so the interface check must come first for
        // its message to appear.
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + aClass.getName());
        }
    }
}
