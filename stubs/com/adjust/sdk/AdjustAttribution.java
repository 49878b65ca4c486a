/* Stand-in for Adjust's AdjustAttribution (see Adjust): an install with no campaign. */
package com.adjust.sdk;

public final class AdjustAttribution {
    public String campaign = "";
}
