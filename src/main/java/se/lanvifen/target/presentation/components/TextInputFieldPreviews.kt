/*
 * Renders Compose previews of TextInputField, each wrapping the field in a Surface and a Column
 * padded by 16 dp. Every preview builds its model by taking a default TextInputModel and
 * overriding fields through copy, so any field not named keeps the model's default. All of them
 * share the same label, value and supportIcon text. They vary only in showRemoveIcon, focused,
 * showError and trailingIcon, so the flag combinations can be compared side by side in the IDE
 * preview pane. The functions share no state and need no call order.
 */
package se.lanvifen.target.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons

/**
 * This is the only preview that sets a trailing icon while leaving showRemoveIcon and focused at
 * the model defaults.
 */
@Preview
@Composable
fun previewTextFieldWithIcon() {
    Surface(Modifier.background(MaterialTheme.colorScheme.surface)) {
        // Only this preview fixes the Column width, at 500 dp; the others set no width.
        Column(modifier = Modifier.padding(16.dp).width(500.dp)) {
            TextInputField(
                model = TextInputModel().copy(
                    label = TextData(text = "Mata in text"),
                    value = "Text",
                    supportIcon = TextData(text = "Här matar man in en text"),
                    trailingIcon = Icons.CircleXMark.data,
                )
            )
        }
    }
}

@Preview
@Composable
fun previewTextFieldClearable() {
    Surface(Modifier.background(MaterialTheme.colorScheme.surface)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Combines trailingIcon with showError set to true while both showRemoveIcon and
            // focused are off.
            TextInputField(
                model = TextInputModel().copy(
                    label = TextData(text = "Mata in text"),
                    value = "Text",
                    showRemoveIcon = false,
                    focused = false,
                    supportIcon = TextData(text = "Här matar man in en text"),
                    trailingIcon = Icons.CircleXMark.data,
                    showError = true,
                )
            )
        }
    }
}

@Preview
@Composable
fun previewTextFieldOutlined() {
    Surface(Modifier.background(MaterialTheme.colorScheme.surface)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Has neither trailingIcon nor showError, so only the label, value and support text
            // are set with both flags off.
            TextInputField(
                model = TextInputModel().copy(
                    label = TextData(text = "Mata in text"),
                    value = "Text",
                    showRemoveIcon = false,
                    focused = false,
                    supportIcon = TextData(text = "Här matar man in en text"),
                )
            )
        }
    }
}

@Preview
@Composable
fun previewTextFieldFocused() {
    Surface(Modifier.background(MaterialTheme.colorScheme.surface)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Same flags as the error-state preview below, except that showError is left at its
            // default.
            TextInputField(
                model = TextInputModel().copy(
                    label = TextData(text = "Mata in text"),
                    value = "Text",
                    showRemoveIcon = true,
                    focused = true,
                    supportIcon = TextData(text = "Här matar man in en text"),
                )
            )
        }
    }
}

@Preview
@Composable
fun previewTextFieldErrorState() {
    Surface(Modifier.background(MaterialTheme.colorScheme.surface)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Differs from previewTextFieldFocused only by setting showError to true.
            TextInputField(
                model = TextInputModel().copy(
                    label = TextData(text = "Mata in text"),
                    value = "Text",
                    showRemoveIcon = true,
                    focused = true,
                    supportIcon = TextData(text = "Här matar man in en text"),
                    showError = true,
                )
            )
        }
    }
}

@Preview
@Composable
fun previewTextFieldSupporting() {
    Surface(Modifier.background(MaterialTheme.colorScheme.surface)) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Like the error-state preview, but with showRemoveIcon off while focused stays true.
            TextInputField(
                model = TextInputModel().copy(
                    label = TextData(text = "Mata in text"),
                    value = "Text",
                    showRemoveIcon = false,
                    focused = true,
                    supportIcon = TextData(text = "Här matar man in en text"),
                    showError = true,
                )
            )
        }
    }
}
