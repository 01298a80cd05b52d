/*
 * Fixed IBottomSheetContainer: content reads yield a fresh default BottomSheetContent, visible
 * reads true, writes are ignored.
 */
package se.lanvifen.target.presentation.components

class EmptyBottomSheetContainer : IBottomSheetContainer {

    override var content: BottomSheetContent
        get() = BottomSheetContent()
        set(value) {
            // No-op
        }

    override var visible: Boolean
        get() = true
        set(value) {
            // No-op
        }

}
