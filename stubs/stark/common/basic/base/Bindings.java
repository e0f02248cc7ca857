// Stand-in for the maker's app framework (not served): builds an owner's binding from its type argument.
package stark.common.basic.base;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class Bindings {
    private Bindings() {}

    @SuppressWarnings("unchecked")
    static <DB> DB bind(Object owner, View root) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
                String name = ((Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0]).getName() + "Impl";
                try {
                    return (DB) Class.forName(name).getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot bind " + name, e);
                }
            }
        }
        throw new IllegalStateException("No binding type for " + owner.getClass());
    }
}
