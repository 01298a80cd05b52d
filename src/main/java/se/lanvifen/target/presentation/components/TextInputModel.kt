/*
 * Holds in one immutable value everything a text field needs: label, current text, error and
 * password flags, keyboard settings, and the callbacks that report edits, focus changes and clear
 * taps back to the caller.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TextData

/**
 * Every property has a default, so callers set only what differs; callbacks default to no-ops, and
 * the default focusRequester builds a new FocusRequester on each call, so a caller that needs one
 * shared requester must pass a lambda that returns it.
 */
data class TextInputModel(
    val label: TextData = TextData(),
    val placeholder: TextData = TextData(),
    val value: String = "",
    val enabled: Boolean = true,
    val isPassword: Boolean = false,
    val supportingText: TextData = TextData(),
    val trailingIcon: DrawableData? = null,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val keyboardActions: KeyboardActions = KeyboardActions.Default,
    val isError: Boolean = false,
    val contentType: ContentType? = null,
    val onClearClicked: () -> Unit = {},
    val onFocusChanged: (Boolean) -> Unit = {},
    val onValueChange: (String) -> Unit = {},
    val focusRequester: () -> FocusRequester = { FocusRequester() }
)
