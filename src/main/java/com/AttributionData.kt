package com

/**
 * The attribution that Adjust handed in, and what runs when it arrives.
 */
object AttributionData {
    var campaign: String = ""
    var received: Boolean = false
    var listener: () -> Unit = {}
}
