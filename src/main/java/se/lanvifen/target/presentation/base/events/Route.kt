package se.lanvifen.target.presentation.base.events

/**
 * A Navigate destination; each view model declares its own in its package.
 */
interface Route
