package com.game.rummy7777.ui.poolRummyGame.poolRummy

import android.view.animation.Animation
import com.game.rummy7777.ui.base.ViewModelEvent
import kotlin.jvm.functions.Function1

@Suppress("LocalVariableName")
internal object PoolRummyActivityObserveCardDialingAnimation20 :
    Function1<ViewModelEvent<out Animation>, Unit> {
    /**
     * Reading the content through getContentIfNotHandledOrReturnNull consumes the event, so a
     * later observer of the same event gets nothing; the result is otherwise unused and nothing is
     * animated.
     */
    override fun invoke(event: ViewModelEvent<out Animation>) {
        // Only marks the event as handled; the animation itself is not used here.
        val animationData = event.getContentIfNotHandledOrReturnNull()
    }
}
