package com.game.rummy7777.data.models.events

import com.game.rummy7777.data.models.responses.SocketCommonResponse

/** EventBus payload: a decoded socket response, tagged with the event name the screens switch on. */
class MessageEvent(val socketCommonResponse: SocketCommonResponse, val eventName: String)
