/*
 * Routes a click on the logging screen to one of three handlers chosen by the integer kind given
 * at construction, passing on the shared view model and the click's action object.
 */
package se.lanvifen.target.presentation.about.logging;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class LoggingClickAction implements OnClickAction {
    public final ILoggingViewModel viewModel;
    public final int kind;

    public LoggingClickAction(final ILoggingViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(final IClickAction clickAction) {
        // Kind 0 calls onStartLoggingClick and kind 1 calls onShareLogClick; any other value, not
        // only 2, falls through to onClearLogClick.
        switch (this.kind) {
            case 0: {
                LoggingScreenKt.onStartLoggingClick(this.viewModel, clickAction);
                return;
            }
            case 1: {
                LoggingScreenKt.onShareLogClick(this.viewModel, clickAction);
                return;
            }
            default: {
                LoggingScreenKt.onClearLogClick(this.viewModel, clickAction);
                return;
            }
        }
    }
}
