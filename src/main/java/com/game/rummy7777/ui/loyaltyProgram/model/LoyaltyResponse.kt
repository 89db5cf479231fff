/*
 * Models loyalty-program data as plain data classes: a root response holds host contact details
 * and a flag for showing them, a send time, a list of per-level configurations, a
 * shortcut-tracking summary and the user's level and points. None of the classes has logic, and
 * every property is a mutable var.
 */
package com.game.rummy7777.ui.loyaltyProgram.model

data class LoyaltyResponse(
    var host_details: HostDetails,
    var sendTime: String,
    var host_details_show: Boolean,
    var loyaltyConfig: List<LoyaltyConfig>,
    var shortcut_track_summary: ShortcutTrackSummary,
    var user_loyalty_info: UserLoyaltyInfo
) {
    data class HostDetails(
        var email: String,
        var phone_number: String,
        var name: String,
        var whatsapp_number: String
    )

    data class ShortcutTrackSummary(
        var days_since_signup: Int,
        var display_shortcut: Boolean,
        var lifetime_deposit_amount: Double,
        var vip_deposit_threshold: Double,
        var vip_shortcut_window: Int
    )

    data class UserLoyaltyInfo(
        var level: Int,
        var point: Double,
        var levelName: String
    )

    /**
     * Each entry pairs a level number and name with its minimum points, and holds per-game release
     * ratios as separate value and numerator fields.
     */
    data class LoyaltyConfig(
        var user_level_name: String,
        var user_level: Int,
        var min_loyalty_points: Int,
        var release_ratios_rummy: Int,
        var release_ratios_callbreak: Int,
        var release_ratios_poker: Int,
        var release_ratios_fantasy: Int,
        var release_ratios_rummy_numerator: Int,
        var release_ratios_callbreak_numerator: Int,
        var release_ratios_poker_numerator: Int,
        var release_ratios_fantasy_numerator: Int
    )

}
