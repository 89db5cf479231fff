/*
 * Holds avatar items as a mutable list. size reads straight from ArrayList, and remove_2 wraps
 * removeAt and returns the removed item.
 */
package com.game.rummy7777.ui.main.account.model

class UserAvatarListModel : ArrayList<UserAvatarListModelItem>(){
    override val size: Int
        get() = super.size

    fun remove_2(i: Int) : UserAvatarListModelItem {
        return removeAt(i)
    }

}
