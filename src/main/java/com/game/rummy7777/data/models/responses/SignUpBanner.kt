/*
 * Every image and alt-text field has a default, so callers may construct it with any of them left
 * out.
 */
package com.game.rummy7777.data.models.responses

data class SignUpBanner(
val fg_image_upload: String = "",
val bg_image_upload: String = "",
val fg_image_alt_text: String = "",
val bg_image_alt_text: String = "",
)
