/*
 * A benefit tab's label and mutable selected flag, parcelable for Bundles.
 */
package com.game.rummy7777.ui.referBenefits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitTypes(
    var benefitType : String,
    var selected : Boolean
) : Parcelable
