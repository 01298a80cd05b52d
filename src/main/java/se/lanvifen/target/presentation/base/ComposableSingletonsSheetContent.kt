/*
 * Builds two sample sheets, each a SheetData with loading turned on and a cancel text link, and
 * wraps each in a default Surface. The shorter sheet has one text line. The longer one adds a
 * second line and a primary button carrying the BankID icon.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel

@Composable
internal fun openingSurface() {
    // Wraps the single-line loading sheet.
    Surface {
        bankIdSheetContent()
    }
}

@Composable
internal fun bankIdSurface() {
    // Wraps the two-line sheet with the open button and icon.
    Surface {
        bankIdOpeningSheet()
    }
}

@Composable
internal fun bankIdSheetContent() {
    SheetContent(
        data = SheetData(
            TextData(R.string.generic_bankid_openning),
            isLoading = true,
            textLink = ButtonModel(
                R.string.generic_action_cancel.toTextData()
            ),
        )
    )
}

@Composable
internal fun bankIdOpeningSheet() {
    SheetContent(
        data = SheetData(
            TextData(R.string.y_bank_id_try_to_open),
            TextData(R.string.y_bank_id_manual_start),
            isLoading = true,
            button = ButtonModel(
                R.string.open_bank_id.toTextData(),
                leftIcon = Icons.BankId.data,
            ),
            textLink = ButtonModel(
                R.string.generic_action_cancel.toTextData(),
            ),
        )
    )
}
