// Stand-in for the Solsavik SDK's event model (com.solsavik.sdk, an attribution/tracking service), with the fields its Moshi adapter names.
package com.solsavik.sdk

class SolsavikEvent(val id: String) {
    var orderId: String? = null
    var productId: String? = null
    var currency: String? = null
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    var param4: String? = null
    var param5: String? = null
    var param6: String? = null
    var param7: String? = null
    var param8: String? = null
    var param9: String? = null
    var param10: String? = null
    var couponCode: String? = null
    var discount: Float? = null
    var revenue: Double? = null
    var ev: MutableMap<String, Any> = mutableMapOf()
}
