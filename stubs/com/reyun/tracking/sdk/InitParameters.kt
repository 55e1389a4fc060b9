// Stand-in for the Reyun TrackingIO SDK's start-up parameters (com.reyun.tracking.sdk.InitParameters).
package com.reyun.tracking.sdk

class InitParameters {
    @JvmField var appKey: String? = null
    @JvmField var channelId: String? = null
    @JvmField var oaid: String? = null
}
