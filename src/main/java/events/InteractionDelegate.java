/*
 * Press interaction that wraps an earlier Press. When InteractionCounter receives one, it removes
 * the wrapped Press from its list.
 */
package events;

import androidx.compose.foundation.interaction.PressInteraction;

public final class InteractionDelegate implements PressInteraction {
    public final PressInteraction.Press delegate;

    public InteractionDelegate(PressInteraction.Press pressStart) {
        this.delegate = pressStart;
    }
}
