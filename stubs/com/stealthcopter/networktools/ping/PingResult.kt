// Stand-in for AndroidNetworkTools' PingResult (com.stealthcopter.networktools, not served here): one reachability check.
package com.stealthcopter.networktools.ping

class PingResult(val address: String, val isReachable: Boolean, val timeTaken: Float)
