package se.lanvifen.target.presentation.components

/** Function to calculate key of item based on it's index. */
class IndexedItemKeyFunction(
    private val key: (Int, Any?) -> Any?,
    private val items: Array<Any?>
) : Function1<Int, Any?> {

    /**
     * Index must lie within items, or the array access throws.
     */
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
