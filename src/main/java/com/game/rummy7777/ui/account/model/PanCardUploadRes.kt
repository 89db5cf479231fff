/*
 * Holds the result of a card image upload: the image value and an uploaded flag.
 */
package com.game.rummy7777.ui.account.model

data class PanCardUploadRes(
    var image: String,
    var isUploaded: Boolean
)
