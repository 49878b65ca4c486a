package com;

import kotlin.jvm.internal.Intrinsics;

public final class LateinitGuard {
    // Throws kotlin's UninitializedPropertyAccessException naming the field.
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
