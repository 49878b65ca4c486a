/*
 * Stand-in for the OneSignal push service, which is not served here: the members that SlotsLaunch
 * calls, doing nothing.
 */
package com.onesignal;

import android.content.Context;

public final class p1 {
    public static Object n;
    public static boolean o;

    public static void W(boolean value) {
    }

    public static void i() {
    }

    public static void A(Context context) {
    }

    public static void S(String appId) {
    }

    public static void I(boolean value, Object handler) {
    }

    public static void g(boolean value) {
    }
}
