/*
 * Stateless click action that hands each click straight to InAppUpdateKt.invokeDownloadingClick.
 * It captures nothing, so every instance behaves the same.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class InAppUpdateDismissAction implements OnClickAction {
    @Override // se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction
    public final void onClick(IClickAction iClickAction) {
        InAppUpdateKt.invokeDownloadingClick(iClickAction);
    }
}
