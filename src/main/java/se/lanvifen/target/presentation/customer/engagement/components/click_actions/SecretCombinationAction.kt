/*
 * Click action carrying a SecretCombination, DEFAULT when omitted; data-class equality compares
 * the type value.
 */
package se.lanvifen.target.presentation.customer.engagement.components.click_actions

import se.lanvifen.target.presentation.SecretCombination

data class SecretCombinationAction(
    val type: SecretCombination = SecretCombination.DEFAULT
) : IClickAction
