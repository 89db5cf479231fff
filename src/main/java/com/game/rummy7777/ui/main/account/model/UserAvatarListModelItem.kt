package com.game.rummy7777.ui.main.account.model

data class UserAvatarListModelItem(
    val AvatarImage: String,
    val _id: String,
    var selected : Boolean = false
) {
    /**
     * Joins the base URL with AvatarImage; an empty AvatarImage yields just the base URL.
     */
    fun getUserAvatarImage(): String {
        return "https://api.avatars.example/".plus(AvatarImage)
    }
}
