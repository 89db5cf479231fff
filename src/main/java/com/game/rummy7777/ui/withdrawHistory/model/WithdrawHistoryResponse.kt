package com.game.rummy7777.ui.withdrawHistory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "GCWL" reply: one page of the user's withdraw requests. A Data row goes to
 * StatementDetailsActivity as the "DATA" extra; only a decided request has a reason.
 */
data class WithdrawHistoryResponse(
    val list: ArrayList<Data>
) {
    @Parcelize
    data class Data(
        val _id: String,
        val bankName: String,
        val createdDate: String,
        val reason: String?,
        val status: String,
        val tranferAmount: Double,
        val transferId: String,
        val updateDate: String,
        val withdrawAmount: Double
    ) : Parcelable
}
