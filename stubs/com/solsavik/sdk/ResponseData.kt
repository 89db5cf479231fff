// Stand-in for the Solsavik SDK's attribution response model (com.solsavik.sdk), with the fields its Moshi adapter names.
package com.solsavik.sdk

data class ResponseData(
    val success: Boolean,
    val id: String?,
    val ad: String?,
    val adId: String?,
    val camp: String?,
    val campId: String?,
    val adSet: String?,
    val adSetId: String?,
    val channel: String?,
    val p1: String?,
    val p2: String?,
    val p3: String?,
    val p4: String?,
    val p5: String?,
    val clickId: String?,
    val dlv: String?,
    val pid: String?,
    val partner: String?,
    val isRetargeting: Boolean?,
    val message: String?,
    val data: DlData?,
)
