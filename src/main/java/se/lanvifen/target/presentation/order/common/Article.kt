/*
 * Holds one order line for display: its name, icon and amount.
 */
package se.lanvifen.target.presentation.order.common

import se.lanvifen.target.presentation.base.ui.drawables.Icons

data class Article(val name: String, val icon: Icons, val amount: Int)
