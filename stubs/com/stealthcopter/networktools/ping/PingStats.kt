// Stand-in for AndroidNetworkTools' PingStats (com.stealthcopter.networktools, not served here): the totals of one ping round.
package com.stealthcopter.networktools.ping

class PingStats(val address: String, val noPings: Long, val packetsLost: Long)
