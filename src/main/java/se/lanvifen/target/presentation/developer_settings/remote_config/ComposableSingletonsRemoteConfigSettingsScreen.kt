/*
 * Supplies three full-width vertical gaps for use as lazy list items: between sections, between
 * cards, and small. Each one wraps a Spacer in a Column, and its height comes from the matching
 * Spacing token.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.Spacing

/**
 * The LazyItemScope receiver means these can only be called inside a lazy list item block. The
 * three functions differ only in which Spacing token sets the height.
 */
@Composable
fun LazyItemScope.BetweenSectionsSpacerItem() {
    Column {
        Spacer(modifier = Modifier.fillMaxWidth(1f).height(Spacing.betweenSections.value))
    }
}

@Composable
fun LazyItemScope.BetweenCardsSpacerItem() {
    Column {
        Spacer(modifier = Modifier.fillMaxWidth(1f).height(Spacing.betweenCards.value))
    }
}

@Composable
fun LazyItemScope.SmallSpacerItem() {
    Column {
        Spacer(modifier = Modifier.fillMaxWidth(1f).height(Spacing.sm.value))
    }
}
