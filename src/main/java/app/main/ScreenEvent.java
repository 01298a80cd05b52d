/*
 * Abstract base for screen events that adds nothing to BaseEvent beyond a no-argument constructor.
 */
package app.main;

import se.lanvifen.target.presentation.base.events.BaseEvent;

public abstract class ScreenEvent extends BaseEvent {
    public ScreenEvent() {
    }
}
