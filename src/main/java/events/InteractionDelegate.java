package events;

/**
 * Ends the given press start; InteractionCounter removes that start from its list when it sees
 * this.
 */
public final class InteractionDelegate implements PressInteraction {
    public final PressStart delegate;

    public InteractionDelegate(PressStart pressStart) {
        this.delegate = pressStart;
    }
}
