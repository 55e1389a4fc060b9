// Stand-in for the AnyThink (TopOn) ad SDK's impression info (com.anythink.core.api.ATAdInfo):
// only the ecpm and the ad network id the app reads.
package com.anythink.core.api

class ATAdInfo(val ecpm: Double, val networkFirmId: Int)
