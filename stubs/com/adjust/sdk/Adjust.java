/*
 * Stand-in for the Adjust attribution SDK, which is not served here. It keeps the config and,
 * like the real service answering an install with no campaign, posts one attribution with an
 * empty campaign to the config's listener on the main looper after onCreate.
 */
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

public final class Adjust {
    public static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adjustConfig.listener != null) {
                adjustConfig.listener.onAttributionChanged(new AdjustAttribution());
            }
        });
    }

    /**
     * This drops the event, while the real SDK queues it and sends it to Adjust.
     */
    public static void trackEvent(AdjustEvent event) {
    }

    public static String getAdid() {
        return null;
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
