/*
 * Adapts list content to a lazy layout item provider. Item count, keys, content types, composition
 * and key-to-index lookup come from content and the interval state. Keys prefer the array in
 * intervals and fall back to content.getKey. Equality and hashing use content only, so two
 * providers over the same content compare equal.
 */
package lazylist

import androidx.compose.runtime.Composable

class LazyItemProvider(
    val lazyListState: ListState,
    val content: ListContent,
    val pinnedItems: ListItemScope,
    intervalContentState: a3.a_2,
) : j0.u_2 {
    val intervals = intervalContentState

    override fun a(): Int = content.intervals().b

    override fun b(index: Int): Any {
        val keys = intervals.d as Array<Any?>
        val keyIndex = index - intervals.b
        // Keys outside the cached range fall back to the content's own key
        val localKey = if (keyIndex >= 0 && keyIndex < keys.size) keys[keyIndex] else null
        return localKey ?: content.getKey(index)
    }

    override fun c(index: Int): Any? {
        val interval = content.intervalList.s(index)
        // Subtracts the interval's start to get a local index. For example, index 12 in an
        // interval with a = 10 gives 2.
        val localIntervalIndex = index - interval.a
        return interval.c.type.invoke(localIntervalIndex)
    }

    @Composable
    override fun d(index: Int, key: Any) {
        j0.x_2.c(key, index, lazyListState.pinnedItemList) {
            content.Item(pinnedItems, index)
        }
    }

    override fun e(key: Any): Int =
        intervals.t(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false

        return content == other.content
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }
}
