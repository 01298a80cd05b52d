package app.flow

import app.coroutine.InputPriority
import app.geometry.KeyHolder

/**
 * Suspending action run against the owner's scroll logic.
 * Kinds 0 and 2 stop the scroll with the stored value (2 with the flag set),
 * kind 1 runs a user-input scroll by the stored value and kind 3 scrolls by
 * the offset it is invoked with.
 */
class DataRefreshCoroutine(
    private val owner: FlowOwner,
    private val lastBlockKey: Long,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Defaults to key 0 and kind 3, so every call must pass a KeyHolder whose value is the offset
     * to scroll by.
     */
    constructor(owner: FlowOwner) : this(owner, 0L, 3)

    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val dataSource = owner.scrollLogic
                dataSource.onScrollStopped(lastBlockKey, false)
            }
            1 -> {
                val dataSource = owner.scrollLogic
                dataSource.scroll(InputPriority.UserInput, ScrollByAction(lastBlockKey, null))
            }
            2 -> {
                val dataSource = owner.scrollLogic
                dataSource.onScrollStopped(lastBlockKey, true)
            }
            else -> {
                // Any other argument type, including null, throws ClassCastException here.
                val offset = (value as KeyHolder).value
                val dataSource = owner.scrollLogic
                return androidx.compose.foundation.gestures.a_2.a(dataSource, offset)
            }
        }
        // Kinds 0 to 2 return Unit and ignore the invoked value.
        return Unit
    }
}
