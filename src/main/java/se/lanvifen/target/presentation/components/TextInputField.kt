/*
 * Renders a Material 3 single-line text field whose value, enabled and error flags, label,
 * placeholder, supporting text and callbacks all come from a TextInputModel, while the composable
 * itself keeps only focus and password-masking state. Focus changes are stored locally and then
 * forwarded to the model, and typed text, clear clicks and focus changes flow back through the
 * model's callbacks. The trailing row can show a show/hide toggle for password fields, then either
 * an error icon or a clear button, then the model's own trailing icon. The preview functions wrap
 * the field in the app theme.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.lanvifen.target.R
import se.lanvifen.target.presentation.addBackgroundIndicatorIfFocused
import se.lanvifen.target.presentation.addBorderIfFocused
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.caption
import se.lanvifen.target.presentation.base.ui.themes.material3.label3
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.danger
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.disabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onDisabled
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurface008
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface03

/**
 * Preview of the field built from a default TextInputModel inside DefaultMaterial3Theme, with
 * dynamicColor passed as false.
 */
@Preview
@Composable
fun TextInputFieldPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TextInputField(
            model = TextInputModel(),
        )
    }
}

/**
 * The field is controlled: it always displays model.value and never stores text itself, so typed
 * input appears only after the model updates its value in response to onValueChange.
 */
@Composable
fun TextInputField(
    modifier: Modifier = Modifier,
    model: TextInputModel = TextInputModel(),
) {
    // Mirrors focus reported by onFocusChanged and decides the label style and whether the error
    // icon or the clear button is shown.
    var isFocused by remember { mutableStateOf(false) }
    // Starts true so a password field opens masked; it is remembered per composition, so it resets
    // to masked if the field leaves and re-enters composition.
    var isPasswordHidden by remember { mutableStateOf(true) }

    // Announced as the field's semantic error while in error state
    val errorText = if (model.isError) {
        // Only the plain string of the supporting text is used, because the semantics error call
        // takes a String.
        model.supportingText.text().text
    } else {
        null
    }

    // Modifier order matters: width is capped at 488dp, only the top corners are rounded, and
    // animateContentSize lets the height change smoothly when supporting text appears or
    // disappears. onFocusChanged sits before the focus modifiers so it observes their focus state.
    TextField(
        modifier = modifier
            .sizeIn(maxWidth = 488.dp)
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .animateContentSize()
            .onFocusChanged {
                // Local state is updated first so the value handed to the model is the same one
                // used for the next recomposition.
                isFocused = it.isFocused
                model.onFocusChanged(isFocused)
            }
            .focusable()
            .focusRequester(model.focusRequester())
            .semantics {
                // Content type is set only when the model supplies one, so otherwise the default
                // semantics are left alone.
                if (model.contentType != null) {
                    contentType = model.contentType
                }
                // Adds the error semantics only while the model is in error state; otherwise
                // errorText is null and nothing is added.
                if (errorText != null) {
                    error(errorText)
                }
            },
        enabled = model.enabled,
        value = model.value,
        isError = model.isError,
        visualTransformation = if (model.isPassword && isPasswordHidden) {
            // Masking needs both conditions; for a password field, tapping the toggle flips
            // isPasswordHidden and switches this to VisualTransformation.None.
            PasswordVisualTransformation()
        } else {
            VisualTransformation.None
        },
        keyboardOptions = model.keyboardOptions,
        keyboardActions = model.keyboardActions,
        placeholder = if (model.placeholder.isNotEmpty()) {
            {
                // A slot lambda is passed only for a non-empty placeholder; null lets TextField
                // leave the placeholder slot out entirely.
                Text(
                    text = model.placeholder.text(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colorScheme.onSurfaceSubdued,
                )
            }
        } else {
            null
        },
        supportingText = if (model.supportingText.isNotEmpty()) {
            {
                // No colour is given here, so it comes from the supporting-text colours below, for
                // example danger while isError is true.
                Text(
                    text = model.supportingText.text(),
                    modifier = Modifier,
                    style = MaterialTheme.typography.caption,
                )
            }
        } else {
            null
        },
        colors = TextFieldDefaults.colors(
            disabledSupportingTextColor = MaterialTheme.colorScheme.onDisabled,
            focusedSupportingTextColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            unfocusedSupportingTextColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            errorSupportingTextColor = MaterialTheme.colorScheme.danger,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            disabledLabelColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            errorLabelColor = MaterialTheme.colorScheme.danger,
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
            disabledTextColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            errorTextColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = MaterialTheme.colorScheme.surface03,
            errorContainerColor = MaterialTheme.colorScheme.surface03,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface03,
            disabledContainerColor = MaterialTheme.colorScheme.disabled,
            cursorColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurfaceSubdued,
            disabledIndicatorColor = MaterialTheme.colorScheme.onDisabled,
            errorIndicatorColor = MaterialTheme.colorScheme.danger,
        ),
        onValueChange = { model.onValueChange(it) },
        label = {
            if (model.label.isNotEmpty()) {
                // The label uses body1 only while the value is empty and the field is unfocused;
                // focusing or holding any text, such as "a", switches it to the smaller label3.
                Text(
                    text = model.label.text(),
                    modifier = Modifier,
                    style = if (model.value.isEmpty() && !isFocused) {
                        MaterialTheme.typography.body1
                    } else {
                        MaterialTheme.typography.label3
                    },
                )
            }
        },
        trailingIcon = {
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
                    .focusGroup(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The show/hide toggle is composed only for password fields and always comes first
                // in the trailing row.
                if (model.isPassword) {
                    // The icon reflects the current state: an eye with a slash while the text is
                    // masked, and a plain eye while it is visible.
                    val icon = if (isPasswordHidden) Icons.EyeSlash else Icons.Eye
                    val actionLabel = if (isPasswordHidden) {
                        // The click label names the action the tap will perform, so it reads
                        // "show" while the text is hidden and "hide" while it is shown.
                        stringResource(R.string.accessibility_action_show)
                    } else {
                        stringResource(R.string.accessibility_action_hide)
                    }
                    // The description resource is formatted with the label's plain text, so the
                    // announcement names which field will be shown or hidden.
                    val description = stringResource(
                        if (isPasswordHidden) R.string.accessibility_input_show else R.string.accessibility_input_hide,
                        model.label.text().text,
                    )
                    // One remembered source is shared by the border, the background indicator and
                    // clickable, so the focus indicators follow this box's own interactions and
                    // survive recomposition.
                    val interactionSource = remember { MutableInteractionSource() }
                    // Toggles whether the password is masked
                    Box(
                        modifier = Modifier
                            .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
                            .addBorderIfFocused(
                                interactionSource,
                                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                            )
                            .addBackgroundIndicatorIfFocused(
                                interactionSource,
                                MaterialTheme.colorScheme.onSurface008,
                            )
                            .focusable()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = true),
                                onClickLabel = actionLabel,
                                role = Role.Button,
                                onClick = { isPasswordHidden = !isPasswordHidden },
                            )
                            .semantics { contentDescription = description },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The description is null because the enclosing Box already carries the
                        // contentDescription semantics.
                        Icon(
                            painter = icon.painter(),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceSubdued,
                        )
                    }
                }
                // The error icon replaces the clear button only while unfocused. For example, with
                // isError true, focus on the field, enabled true and a value of "ab", the clear
                // button shows instead.
                if (model.isError && !isFocused) {
                    // The error icon box can take focus but has no click action.
                    Box(
                        modifier = Modifier
                            .focusable(enabled = true)
                            .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_circle_exclamation),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.danger,
                        )
                    }
                } else if (model.enabled && model.value.isNotEmpty()) {
                    // This box keeps its own interaction source, separate from the toggle's, so
                    // each button shows focus indication independently.
                    val interactionSource = remember { MutableInteractionSource() }
                    val clearLabel = stringResource(R.string.accessibility_action_clear)
                    // The description is formatted with the label's plain text, so it names which
                    // field is cleared.
                    val clearDescription = stringResource(R.string.accessibility_input_clear, model.label.text().text)
                    // Clears the current value
                    Box(
                        modifier = Modifier
                            .defaultMinSize(minWidth = 48.dp, minHeight = 48.dp)
                            .addBorderIfFocused(
                                interactionSource,
                                color = MaterialTheme.colorScheme.onSurfaceSubdued,
                            )
                            .addBackgroundIndicatorIfFocused(
                                interactionSource,
                                MaterialTheme.colorScheme.onSurface008,
                            )
                            .focusable()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(bounded = true),
                                onClickLabel = clearLabel,
                                role = Role.Button,
                                onClick = { model.onClearClicked() },
                            )
                            .semantics { contentDescription = clearDescription },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The description is null because the Box semantics above already describe
                        // the clear action.
                        Icon(
                            painter = Icons.CircleXMark.painter(),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceSubdued,
                        )
                    }
                }
                // The model's trailing icon is always appended last, after any toggle and error or
                // clear icon, with no click handling. Its contentDescription is passed straight to
                // Icon.
                model.trailingIcon?.let { trailingIcon ->
                    Box(
                        modifier = Modifier.defaultMinSize(minWidth = 48.dp, minHeight = 48.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = trailingIcon.painter(),
                            tint = trailingIcon.tint(),
                            contentDescription = trailingIcon.contentDescription(),
                        )
                    }
                }
            }
        },
        singleLine = true,
    )
}

/**
 * Same setup as the first preview: a default TextInputModel in the theme with dynamicColor false.
 */
@Preview
@Composable
fun DisabledPasswordTextInputFieldErrorPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TextInputField(
            model = TextInputModel(),
        )
    }
}

/**
 * Also renders a default TextInputModel in the same theme setup.
 */
@Preview
@Composable
fun EnabledPasswordTextInputFieldErrorPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TextInputField(
            model = TextInputModel(),
        )
    }
}

/**
 * Renders a default TextInputModel in the same theme setup.
 */
@Preview
@Composable
fun TextInputFieldWithErrorPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TextInputField(
            model = TextInputModel(),
        )
    }
}

/**
 * Renders a default TextInputModel in the same theme setup.
 */
@Preview
@Composable
fun PasswordTextInputFieldPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TextInputField(
            model = TextInputModel(),
        )
    }
}

/**
 * Renders a default TextInputModel in the same theme setup as the other previews.
 */
@Preview
@Composable
fun DisabledTextInputFieldPreview() {
    DefaultMaterial3Theme(dynamicColor = false) {
        TextInputField(
            model = TextInputModel(),
        )
    }
}
