/*
 * Flow collector whose kind picks the interaction family. Kind 0 follows drag interactions, and
 * any other kind follows press interactions. The list and MutableState are supplied by the caller
 * and mutated on every emit. Each emit returns Unit directly and never suspends.
 */
package events;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlinx.coroutines.flow.FlowCollector;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;

public final class InteractionCounter implements FlowCollector {
    public final int kind;
    public final ArrayList list;
    public final MutableState state;

    public InteractionCounter(ArrayList list, MutableState state, int kind) {
        this.kind = kind;
        this.list = list;
        this.state = state;
    }

    // Tracks the interactions still in progress and publishes whether any are active.
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Interaction interaction;
        switch (this.kind) {
            case 0:
                interaction = (Interaction) value;
                boolean isStart = interaction instanceof DragInteraction.Start;
                ArrayList arrayList = this.list;
                if (isStart) {
                    arrayList.add(interaction);
                } else if (interaction instanceof DragInteraction.Stop) {
                    // Stop and Cancel remove the Start they point to by equality, so a Stop whose
                    // Start was never added leaves the list unchanged.
                    arrayList.remove(((DragInteraction.Stop) interaction).getStart());
                } else if (interaction instanceof DragInteraction.Cancel) {
                    arrayList.remove(((DragInteraction.Cancel) interaction).getStart());
                }
                // The state is written on every event, including unrelated types that leave the
                // list unchanged. For example, Start then Stop gives true, then false.
                this.state.setValue(Boolean.valueOf(!arrayList.isEmpty()));
                return Unit.INSTANCE;
            default:
                Interaction pressInteraction = (Interaction) value;
                boolean isPress = pressInteraction instanceof PressInteraction.Press;
                ArrayList arrayList2 = this.list;
                if (isPress) {
                    arrayList2.add(pressInteraction);
                } else if (pressInteraction instanceof PressInteraction.Cancel) {
                    // Other press interaction types leave the list unchanged. An
                    // InteractionDelegate removes the Press held in its delegate field.
                    arrayList2.remove(((PressInteraction.Cancel) pressInteraction).getPress());
                } else if (pressInteraction instanceof InteractionDelegate) {
                    arrayList2.remove(((InteractionDelegate) pressInteraction).delegate);
                }
                this.state.setValue(Boolean.valueOf(!arrayList2.isEmpty()));
                return Unit.INSTANCE;
        }
    }
}
