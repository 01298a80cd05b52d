/*
 * Holds what a bottom sheet container shows and how it behaves: the content body, a dismiss
 * callback and the rule that decides whether hiding is allowed.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package se.lanvifen.target.presentation.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

data class BottomSheetContent(
    val compose: @Composable ColumnScope.(SheetState) -> Unit = { Surface {} },
    val onDismissRequest: () -> Unit = { /** Default no-op implementation */ },
    val hideEnabled: () -> Boolean = { true },
)
