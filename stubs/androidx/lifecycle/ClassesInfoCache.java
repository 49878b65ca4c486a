/*
 * Stand-in for androidx.lifecycle's ClassesInfoCache, which lifecycle-common serves only as a
 * package-private class: the members that LifecycleAdapterHelper uses, public.
 */
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ClassesInfoCache {
    public static final ClassesInfoCache sInstance = new ClassesInfoCache();

    public final Map<Class<?>, Boolean> mHasLifecycleMethods = new HashMap<>();
    // For each class, its @OnLifecycleEvent methods and the event each one handles.
    public final Map<Class<?>, Map<Method, Lifecycle.Event>> mCallbackMap = new HashMap<>();

    public Map<Method, Lifecycle.Event> createInfo(Class<?> klass, Method[] declaredMethods) {
        Map<Method, Lifecycle.Event> handlers = new HashMap<>();
        for (Method method : declaredMethods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation != null) {
                handlers.put(method, annotation.value());
            }
        }
        mCallbackMap.put(klass, handlers);
        // This marks the class TRUE even when no method has @OnLifecycleEvent, while
        // androidx.lifecycle records whether any handler was found.
        mHasLifecycleMethods.put(klass, Boolean.TRUE);
        return handlers;
    }
}
