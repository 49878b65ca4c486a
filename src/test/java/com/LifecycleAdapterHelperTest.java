package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.OnLifecycleEvent;

import org.junit.Test;

import java.util.Arrays;

public class LifecycleAdapterHelperTest {
    public static class Observed implements LifecycleObserver {
    }

    public interface Watching extends LifecycleObserver {
    }

    public static class Both extends Observed implements Watching {
    }

    public static class Annotated implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void started() {
        }
    }

    public static class AnnotatedChild extends Annotated {
    }

    public static class Broken implements LifecycleObserver {
    }

    @Test
    public void generatedAdapterGivesTwoAndIsMade() {
        assertEquals(2, LifecycleAdapterHelper.getCallType(Observed.class));
        Observed observed = new Observed();
        GeneratedAdapter adapter = LifecycleAdapterHelper.createAdapter(
                LifecycleAdapterHelper.methodCache.get(Observed.class).get(0), observed);
        assertSame(observed, ((LifecycleAdapterHelperTest_Observed_LifecycleAdapter) adapter).observer);
        assertEquals(Integer.valueOf(2), LifecycleAdapterHelper.typeCache.get(Observed.class));
    }

    @Test
    public void supertypeAdaptersComeSuperclassFirst() throws Exception {
        assertEquals(2, LifecycleAdapterHelper.getCallType(Both.class));
        assertEquals(Arrays.asList(
                LifecycleAdapterHelperTest_Observed_LifecycleAdapter.class.getDeclaredConstructor(Observed.class),
                LifecycleAdapterHelperTest_Watching_LifecycleAdapter.class.getDeclaredConstructor(Watching.class)),
                LifecycleAdapterHelper.methodCache.get(Both.class));
    }

    @Test
    public void annotatedMethodsGiveOneAndSoDoTheirSubclasses() {
        assertEquals(1, LifecycleAdapterHelper.getCallType(Annotated.class));
        assertTrue(androidx.lifecycle.ClassesInfoCache.sInstance.mHasLifecycleMethods.get(Annotated.class));
        assertEquals(1, LifecycleAdapterHelper.getCallType(AnnotatedChild.class));
    }

    @Test
    public void adapterWithoutObserverConstructorThrows() {
        assertThrows(RuntimeException.class, () -> LifecycleAdapterHelper.getCallType(Broken.class));
    }
}

class LifecycleAdapterHelperTest_Observed_LifecycleAdapter implements GeneratedAdapter {
    final Object observer;

    LifecycleAdapterHelperTest_Observed_LifecycleAdapter(LifecycleAdapterHelperTest.Observed observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    }
}

class LifecycleAdapterHelperTest_Watching_LifecycleAdapter implements GeneratedAdapter {
    LifecycleAdapterHelperTest_Watching_LifecycleAdapter(LifecycleAdapterHelperTest.Watching observer) {
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    }
}

class LifecycleAdapterHelperTest_Broken_LifecycleAdapter implements GeneratedAdapter {
    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    }
}
