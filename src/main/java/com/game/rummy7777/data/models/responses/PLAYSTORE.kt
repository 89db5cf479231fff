/*
 * The four String? fields may be null and need checks before use, while both Booleans are never
 * null.
 */
package com.game.rummy7777.data.models.responses

data class PLAYSTORE(
    val BUTTON_VISIBLE: Boolean,
    val DONWLOAD_LINK: String?,
    val IF_RMG_INSTALL: Boolean,
    val OFF_WHATAPP_MSG: String?,
    val PACKAGE_NAME: String?,
    val WHATAPP_MSG: String?
)
