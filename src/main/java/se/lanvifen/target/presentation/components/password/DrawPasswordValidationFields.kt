/*
 * Draws a password-rule checklist with one row per rule, each showing a check or ban icon in
 * success or danger colour next to its label. The public composable takes a ValidPasswordFields
 * snapshot and draws five rows in a fixed order. When the snapshot is not visible, the checklist
 * shrinks to zero height with an animated resize and is hidden from accessibility services. When
 * every rule passes, the column gives a polite spoken announcement.
 */
package se.lanvifen.target.presentation.components.password

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body2
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.danger
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.success

/**
 * The Row merges its children so the screen reader reads the icon's checked or unchecked
 * description and the rule label together as one item.
 */
@Composable
private fun DrawPasswordField(isValid: Boolean, data: TextData) {
    val image = if (isValid) Icons.Check else Icons.Ban
    val tint =
        if (isValid) MaterialTheme.colorScheme.success else MaterialTheme.colorScheme.danger
    val text = data.text()
    Row(
        Modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's description is given the validity state rather than null, so the row is
        // spoken as a rule plus its state.
        Icon(
            painter = image.painter(),
            contentDescription = stringResource(
                if (isValid) R.string.generic_password_validation_checked
                else R.string.generic_password_validation_unchecked
            ),
            modifier = Modifier.size(16.dp),
            tint = tint,
        )
        Spacer(Modifier.width(4.dp))
        Text(text, Modifier, style = MaterialTheme.typography.body2)
    }
}

@Composable
fun DrawPasswordValidationFields(
    fields: ValidPasswordFields
) {
    // This top gap changes between 16dp and 0dp, so the space above the list also collapses when
    // the list is hidden.
    val visibleModifier = Modifier
        .animateContentSize()
        .height(if (fields.isVisible) 16.dp else 0.dp)
    Spacer(visibleModifier)

    // With merging off, each rule row stays a separate accessibility item that can be focused on
    // its own.
    val mergeDescendants = false
    // stringResource must be called here, because it is a composable and cannot run inside the
    // semantics block.
    val validText = stringResource(R.string.generic_password_validation_valid)
    val modifier = if (fields.isVisible) {
        Modifier
            .animateContentSize()
            .wrapContentHeight()
    } else {
        // When hidden, the rows stay composed and are clipped to 0dp height, so animateContentSize
        // can animate the shrink and the later growth.
        Modifier
            .animateContentSize()
            .height(0.dp)
    }
    Column(
        modifier = modifier.semantics(mergeDescendants = mergeDescendants) {
            if (!fields.isVisible) {
                // Rows that are collapsed but still composed would otherwise remain reachable by a
                // screen reader.
                invisibleToUser()
            }
            if (fields.isValid) {
                // A polite live region announces validText once all five rules pass, without
                // interrupting current speech.
                liveRegion = LiveRegionMode.Polite
                contentDescription = validText
            }
        },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are drawn in the order length, lowercase, uppercase, digits, specials, which is not
        // the order of the data class's parameters.
        DrawPasswordField(
            isValid = fields.isLengthValid,
            data = TextData(R.string.generic_password_validation_count)
        )
        DrawPasswordField(
            isValid = fields.isLowerCaseValid,
            data = TextData(R.string.generic_password_validation_lowercase)
        )
        DrawPasswordField(
            isValid = fields.isUpperCaseValid,
            data = TextData(R.string.generic_password_validation_uppercase)
        )
        DrawPasswordField(
            isValid = fields.isDigitValid,
            data = TextData(R.string.generic_password_validation_numbers)
        )
        DrawPasswordField(
            isValid = fields.isSpecialValid,
            data = TextData(R.string.generic_password_validation_specials)
        )
        // This bottom spacer is inside the column, so it collapses along with the rows.
        Spacer(Modifier.height(8.dp))
    }
}

@Preview
@Composable
fun DrawPasswordValidationFieldsPreview() {
    // With only isVisible set, every rule keeps its false default, so the preview shows all rows
    // in the failing state.
    DefaultMaterial3Theme(content = {
        DrawPasswordValidationFields(ValidPasswordFields(isVisible = true))
    })
}
