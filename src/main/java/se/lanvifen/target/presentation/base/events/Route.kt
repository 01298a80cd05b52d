package se.lanvifen.target.presentation.base.events

/**
 * Sealed, so every Navigate destination is declared in this module and package.
 */
sealed interface Route
