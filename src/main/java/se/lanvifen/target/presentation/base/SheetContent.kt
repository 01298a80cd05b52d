/*
 * Shows a bottom-sheet body made of an optional spinner or icon, a centred title, an optional
 * description and up to two buttons, all on the surface01 background. The public SheetContent
 * takes a SheetData, hands its fields to the private overload of the same name and places the
 * result inside Sheet. The private overload only lays out what it is given, so which parts appear
 * depends only on which fields are null. Two further composables call helpers inside
 * DefaultMaterial3Theme.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SheetState
import se.lanvifen.target.presentation.base.ui.themes.material3.DefaultMaterial3Theme
import se.lanvifen.target.presentation.base.ui.themes.material3.body1
import se.lanvifen.target.presentation.base.ui.themes.material3.display3
import se.lanvifen.target.presentation.base.ui.themes.material3.label1
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onSurfaceSubdued
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.Sheet
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.components.WhiteLabelButton
import se.lanvifen.target.presentation.components.WhiteLabelTextButton

/**
 * The only public entry point. Callers pass a SheetData plus optional sheet styling and state,
 * which go straight to Sheet.
 */
@Composable
fun SheetContent(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    model: SheetModel = SheetModel(),
    data: SheetData,
) {
    // remember keeps one FocusRequester for as long as this call stays in the composition, so the
    // title keeps the same requester across recompositions.
    val focusRequester = remember { FocusRequester() }
    Sheet(
        modifier = modifier,
        model = model,
        sheetState = sheetState,
    ) {
        // Named arguments such as title and textLink match only the private overload, because the
        // public one requires data, so this call does not call itself.
        SheetContent(
            title = data.title,
            description = data.description,
            icon = data.icon,
            isLoading = data.isLoading,
            button = data.button,
            textLink = data.textLink,
            focusRequester = focusRequester,
        )
    }
}

/**
 * Dynamic colour is off, so the rendered colours come from the theme's fixed palette rather than
 * the device.
 */
@Composable
fun SheetContentBankIdOpensPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    bankIdSheetContent()
}

@Composable
fun SheetContentBankIdTryOpenPreview() = DefaultMaterial3Theme(dynamicColor = false) {
    bankIdOpeningSheet()
}

/**
 * Every argument except title may be absent. Each absent part also drops the spacer that goes with
 * it, so no empty gap is left.
 */
@Composable
private fun SheetContent(
    title: TextData,
    description: TextData? = null,
    icon: DrawableData? = null,
    isLoading: Boolean = false,
    button: ButtonModel? = null,
    textLink: ButtonModel? = null,
    focusRequester: FocusRequester? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialTheme.colorScheme.surface01),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // This row gives a fixed top gap: 16dp padding on each side plus the 4dp spacer makes it
        // 36dp tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            Spacer(modifier = Modifier.height(4.dp))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 24dp side padding applies only to the icon, title and description. The buttons
            // below sit outside it and get the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Loading wins over the icon: with isLoading true and an icon set, only the
                    // spinner shows. With isLoading false and no icon, neither shows and the title
                    // comes first.
                    if (isLoading) {
                        CircularProgressIndicator(modifier = Modifier.size(40.dp))
                        Spacer(modifier = Modifier.height(16.dp))
                    } else if (icon != null) {
                        Icon(
                            painter = icon.painter(),
                            contentDescription = icon.contentDescription(),
                            modifier = Modifier.size(40.dp),
                            tint = icon.tint(),
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                // The title takes the focus requester, if any, and is focusable
                val titleModifier = Modifier.align(Alignment.CenterHorizontally)
                // The focusRequester modifier comes before focusable, so a focus request lands on
                // this text's focus target. Without a requester the title can still take focus.
                Text(
                    text = title.text(),
                    modifier = (if (focusRequester != null) titleModifier.focusRequester(focusRequester) else titleModifier)
                        .focusable(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.display3,
                )
                // The 8dp gap is added only together with a description, so a title on its own has
                // nothing below it before the 24dp gap.
                description?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = it.text(),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = MaterialTheme.colorScheme.onSurfaceSubdued,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }

            // This 24dp gap is always present, even when there is no button and no text link.
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each button shows only when its model is non-null. Both may be shown at once,
                // with the main button above the text link.
                button?.let { WhiteLabelButton(model = it) }

                textLink?.let {
                    // The 16dp gap between the two buttons appears only when both exist. A text
                    // link on its own sits directly under the 24dp gap.
                    if (button != null) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // The arguments are passed by position, so their order must follow
                    // WhiteLabelTextButton's parameter list.
                    WhiteLabelTextButton(
                        Modifier.wrapContentWidth(),
                        PaddingValues(Spacing.sm.value),
                        it,
                        MaterialTheme.typography.label1,
                        TextAlign.Center,
                    )
                }
            }
        }
    }
}
