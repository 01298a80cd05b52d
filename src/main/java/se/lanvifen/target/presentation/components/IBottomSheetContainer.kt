/*
 * Declares a readable and writable bottom-sheet content and a visibility flag for implementers.
 */
package se.lanvifen.target.presentation.components

interface IBottomSheetContainer {
    var content: BottomSheetContent
    var visible: Boolean
}
