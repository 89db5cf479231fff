/*
 * Holds one banner's media reference and the URL its action targets.
 */
package com.game.rummy7777.ui.main.home.model

data class BannerRes(
    var media: String,
    var actionUrl: String
)
