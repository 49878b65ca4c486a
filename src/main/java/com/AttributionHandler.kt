package com

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener

class AttributionHandler(val action: Int) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        AttributionData.campaign = attribution.campaign ?: ""
        AttributionData.received = true
        AttributionData.listener()
    }
}
