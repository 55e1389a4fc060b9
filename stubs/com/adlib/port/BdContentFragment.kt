// Stands in for the content/ad SDK's com.adlib.port.BdContentFragment (a feed of news and ads): an empty page, since that service can't be had here.
package com.adlib.port

import androidx.fragment.app.Fragment

class BdContentFragment : Fragment()
