/*
 * A shared no-argument action that does nothing when invoked.
 */
package se.lanvifen.target.presentation.components

internal object ButtonModelEmptyAction : Function0<Unit> {
    override fun invoke() {
        // do nothing
    }
}
