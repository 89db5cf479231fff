/*
 * Holds four read-only strings; as a plain class, instances compare by reference.
 */
package com.game.rummy7777.data.models.responses

class LockedBetForLevelResponse (val title: String, val msg: String, val currentLevelName: String, val nextLevelName: String)
