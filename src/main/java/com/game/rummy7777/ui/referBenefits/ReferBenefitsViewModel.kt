/*
 * Empty ViewModel whose behavior all comes from BaseViewModel.
 */
package com.game.rummy7777.ui.referBenefits

import android.app.Application

import com.game.rummy7777.ui.base.BaseViewModel

class ReferBenefitsViewModel(application: Application) : BaseViewModel(application)
