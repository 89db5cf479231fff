package com.game.rummy7777.ui.main.account.model

import java.util.Properties

/** Base URL of the avatar pictures: setting avatar.url of /rummy-settings.properties (BaseViewModel joins to it too). */
val avatarBaseUrl: String by lazy {
    Properties().apply {
        UserAvatarListModelItem::class.java.getResourceAsStream("/rummy-settings.properties")?.use { load(it) }
    }.getProperty("avatar.url")
}

data class UserAvatarListModelItem(
    val AvatarImage: String,
    val _id: String,
    var selected : Boolean = false
) {
    /**
     * Joins the base URL with AvatarImage; an empty AvatarImage yields just the base URL.
     */
    fun getUserAvatarImage(): String {
        return avatarBaseUrl.plus(AvatarImage)
    }
}
