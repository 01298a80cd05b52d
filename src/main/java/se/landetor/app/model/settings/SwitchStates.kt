/*
 * Two-state switch value, ON or OFF, with OFF carrying the @Default annotation.
 */
package se.landetor.app.model.settings

import se.lanvifen.target.data.di.Default

enum class SwitchStates { ON, @Default OFF }
