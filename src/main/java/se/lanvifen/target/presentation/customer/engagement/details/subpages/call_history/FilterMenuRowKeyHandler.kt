/*
 * Keyboard handler for a dropdown filter row that takes one of two paths, depending on whether the
 * menu was expanded when the handler was built. When the menu is open, it moves focus between
 * items, selects on Enter and leaves the menu on Tab. When the menu is closed, Enter opens it at
 * the stored offset. The focused index and the offset are shared MutableState, read and written
 * across calls.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

internal class FilterMenuRowKeyHandler(
    private val expanded: Boolean,
    private val items: List<String>,
    private val menuItemFocusRequesters: List<FocusRequester>,
    private val onSelected: (String) -> Unit,
    private val focusManager: FocusManager,
    private val onExpanded: (Offset) -> Unit,
    private val focusedItemIndex: MutableState<Int>,
    private val currentOffset: MutableState<Offset>
) : (KeyEvent) -> Boolean {
    override operator fun invoke(event: KeyEvent): Boolean {
        val keyCode = event.nativeKeyEvent.keyCode
        val key = Key(keyCode)
        return if (expanded) {
            // Menu keys are consumed on both key down and key up; actions run on key down only.
            when {
                key == Key.DirectionDown -> {
                    if (event.type == KeyEventType.KeyDown) {
                        // Clamped to the item range: with 3 items at index 2, Down gives 3, which
                        // is coerced back to 2. With no items, lastIndex is -1 and coerceIn throws
                        // IllegalArgumentException.
                        focusedItemIndex.value = (focusedItemIndex.value + 1).coerceIn(0, items.lastIndex)
                        // menuItemFocusRequesters needs an entry for every item index, or this
                        // lookup fails.
                        menuItemFocusRequesters[focusedItemIndex.value].requestFocus()
                    }
                    true
                }

                key == Key.DirectionUp -> {
                    if (event.type == KeyEventType.KeyDown) {
                        focusedItemIndex.value = (focusedItemIndex.value - 1).coerceIn(0, items.lastIndex)
                        menuItemFocusRequesters[focusedItemIndex.value].requestFocus()
                    }
                    true
                }

                key == Key.Enter -> {
                    if (event.type == KeyEventType.KeyDown) {
                        onSelected(items[focusedItemIndex.value])
                    }
                    true
                }

                key == Key.Tab -> {
                    if (event.type == KeyEventType.KeyDown) {
                        // Tab sends focus to the next element below the menu rather than to
                        // another item.
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                    true
                }

                else -> false
            }
        } else {
            if (
                key == Key.Enter &&
                event.type == KeyEventType.KeyDown
            ) {
                // Opens at whatever offset was last written to currentOffset, for example by
                // handlePressAndExpand, so keyboard and pointer can open the menu in the same
                // place.
                onExpanded(currentOffset.value)
                true
            } else {
                false
            }
        }
    }
}
