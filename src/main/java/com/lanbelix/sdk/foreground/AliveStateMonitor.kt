package com.lanbelix.sdk.foreground

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit

/**
 * A heartbeat of the widget's process: one state an hour while it lives.
 */
object AliveStateMonitor {
    class AliveState(private val alive: Boolean) {
        fun isAlive() = alive
    }

    fun aliveStates(): Flow<AliveState> = flow {
        while (true) {
            delay(TimeUnit.HOURS.toMillis(1))
            emit(AliveState(true))
        }
    }
}
