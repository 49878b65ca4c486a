/*
 * Decides, per observer class, how lifecycle callbacks are dispatched: 2 means through generated
 * adapter constructors, and 1 means through reflective method calls. getCallType first looks for a
 * generated adapter class named after the observer. If there is none, it checks ClassesInfoCache
 * for @OnLifecycleEvent methods. Failing that, it recurses into the observer's LifecycleObserver
 * superclass and interfaces and merges their adapters. Each result is stored in typeCache, and
 * adapter constructors go in methodCache. createAdapter later builds one adapter from a cached
 * constructor.
 */
package com;

import androidx.lifecycle.ClassesInfoCache;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class LifecycleAdapterHelper {
  /**
   * Maps a class to its call type, 1 or 2; results of 1 are cached too.
   */
  public static HashMap<Class<?>, Integer> typeCache = new HashMap<>();
  /**
   * Holds adapter constructors only for classes resolved to 2. The recursive lookups rely on this
   * entry existing whenever a supertype returns 2.
   */
  public static HashMap<Class<?>, List<Constructor<? extends GeneratedAdapter>>> methodCache = new HashMap<>();

  /**
   * Returns 2 when generated adapters are known for the class, 1 otherwise; the result is cached.
   */
  @SuppressWarnings("unchecked")
  public static int getCallType(Class<?> klass) {
      Integer it = typeCache.get(klass);
      if (it != null)
         return it;
      // Anonymous and local classes have no canonical name, so they stay at 1.
      String className = klass.getCanonicalName();
      int callType = 1;
      if (className != null) {
         List<Constructor<? extends GeneratedAdapter>> adapters = null;
         Constructor<? extends GeneratedAdapter> adapter;
         try {
            Package pkg = klass.getPackage();
            String packageName = pkg != null ? pkg.getName() : "";
            // Example: class a.b.Outer.Inner gives "Outer.Inner", which becomes
            // "Outer_Inner_LifecycleAdapter" and is loaded as a.b.Outer_Inner_LifecycleAdapter.
            String adapterName = toAdapterName(!packageName.isEmpty() ? className.substring(packageName.length() + 1) : className);
            // The generated class must declare a constructor taking exactly the observer class. If
            // it exists without one, the NoSuchMethodException below becomes a RuntimeException.
            adapter = (Constructor<? extends GeneratedAdapter>) Class.forName(!packageName.isEmpty() ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(klass);
            // Lets a non-public generated constructor be invoked later by createAdapter.
            if (!adapter.isAccessible()) {
               adapter.setAccessible(true);
            }
         } catch (ClassNotFoundException e) {
            adapter = null;
         } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
         }

         if (adapter != null) {
            adapters = Collections.singletonList(adapter);
            methodCache.put(klass, adapters);
            callType = 2;
         } else {
            ClassesInfoCache infoCache = ClassesInfoCache.sInstance;
            // A null here means the class has not been scanned yet.
            Boolean cachedHasMethods = infoCache.mHasLifecycleMethods.get(klass);
            boolean hasLifecycleMethods;
            if (cachedHasMethods == null) {
               Method[] declaredMethods;
               try {
                  declaredMethods = klass.getDeclaredMethods();
               } catch (NoClassDefFoundError e) {
                  throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                          e);
               }
               hasLifecycleMethods = false;
               for (Method method : declaredMethods) {
                  // The first annotated method ends the scan. Only the negative result is written
                  // back here.
                  if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                     infoCache.createInfo(klass, declaredMethods);
                     hasLifecycleMethods = true;
                     break;
                  }
               }
               if (!hasLifecycleMethods) {
                  infoCache.mHasLifecycleMethods.put(klass, Boolean.FALSE);
               }
            } else {
               hasLifecycleMethods = cachedHasMethods;
            }

            // A class with its own annotated methods stays at 1 and does not inherit adapters.
            if (!hasLifecycleMethods) {
               Class<?> superclass = klass.getSuperclass();
               if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                  // If any LifecycleObserver supertype resolves to 1, this class resolves to 1 as well.
                  if (getCallType(superclass) == 1) {
                     typeCache.put(klass, callType);
                     return callType;
                  }
                  // The superclass resolved to 2, so its methodCache entry exists. It is copied
                  // because that list may be an immutable singletonList, and interface adapters
                  // are appended below.
                  adapters = new ArrayList<>(methodCache.get(superclass));
               }

               for (Class<?> intrface : klass.getInterfaces()) {
                  if (intrface != null && LifecycleObserver.class.isAssignableFrom(intrface)) {
                     if (getCallType(intrface) == 1) {
                        typeCache.put(klass, callType);
                        return callType;
                     }

                     // This is still null only when there is no observer superclass.
                     if (adapters == null)
                        adapters = new ArrayList<>();

                     adapters.addAll(methodCache.get(intrface));
                  }
               }

               // No observer supertypes leaves adapters null and the class at 1. Example: C
               // extends B, where B has a generated adapter, gives [B's constructor] and 2.
               if (adapters != null) {
                  methodCache.put(klass, adapters);
                  callType = 2;
               }
            }
         }
      }

      typeCache.put(klass, callType);
      return callType;
   }

   /**
    * Invokes the constructor with the observer. Each reflective failure is rethrown as a
    * RuntimeException carrying the cause, and InvocationTargetException carries the constructor's
    * own exception.
    */
   public static GeneratedAdapter createAdapter(Constructor<? extends GeneratedAdapter> constructor, Object observer) {
      try {
         return constructor.newInstance(observer);
      } catch (IllegalAccessException e) {
         throw new RuntimeException(e);
      } catch (InstantiationException e) {
         throw new RuntimeException(e);
      } catch (InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Every dot is replaced, e.g. "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
    */
   public static String toAdapterName(String className) {
      return className.replace(".", "_") + "_LifecycleAdapter";
   }
}
