/* Stand-in for Adjust's LogLevel (see Adjust). */
package com.adjust.sdk;

public enum LogLevel {
    /**
     * There is only VERBOSE here, while Adjust's enum has several levels.
     */
    VERBOSE
}
