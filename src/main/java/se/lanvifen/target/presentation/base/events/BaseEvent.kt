/*
 * Abstract root type with no members; UiEvent in this package extends it.
 */
package se.lanvifen.target.presentation.base.events

abstract class BaseEvent
