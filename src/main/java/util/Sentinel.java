package util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates a view binding through its own static inflate(LayoutInflater, ViewGroup, boolean).
 */
public final class Sentinel {
    private Sentinel() {
    }

    /**
     * owner is either the binding class itself or a class whose generic superclass names it, as
     * BaseFragment&lt;T&gt; and BaseActivity&lt;T&gt; subclasses do. The binding is not attached
     * to parent.
     */
    public static ViewBinding inflateBinding(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        Class<?> type = owner;
        while (!ViewBinding.class.isAssignableFrom(type)) {
            Type superType = owner.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        type = (Class<?>) argument;
                    }
                }
            }
            owner = owner.getSuperclass();
        }
        try {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
