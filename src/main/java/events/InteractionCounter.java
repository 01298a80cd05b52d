package events;

import flows.FlowCollector;

import runtime.UpdateState;

import coroutines.Continuation;

import base.Unit;

import java.util.ArrayList;

/**
 * Kind 0 pairs starts with ends; other kinds pair press starts with cancel or delegate events.
 * list holds the starts still unmatched.
 */
public final class InteractionCounter implements FlowCollector {
    public final int kind;
    public final ArrayList list;
    public final UpdateState state;

    public InteractionCounter(ArrayList arrayList, UpdateState updateState, int kind) {
        this.kind = kind;
        this.list = arrayList;
        this.state = updateState;
    }

    // Tracks the interactions still in progress and publishes whether any are active.
    @Override // flows.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Interaction interaction;
        switch (this.kind) {
            case 0:
                interaction = (Interaction) obj;
                boolean isStart = interaction instanceof InteractionStart;
                ArrayList arrayList = this.list;
                if (isStart) {
                    // A start added twice needs two matching events before the list empties.
                    arrayList.add(interaction);
                } else if (interaction instanceof InteractionEnd) {
                    // Removal uses the start carried by the end event; if that start is absent the
                    // list is unchanged.
                    arrayList.remove(((InteractionEnd) interaction).start);
                }
                // True while any start is unmatched, e.g. two starts and one end gives true.
                Boolean valueOf = Boolean.valueOf(!arrayList.isEmpty());
                UpdateState updateState = this.state;
                updateState.setValue(valueOf);
                return Unit.INSTANCE;
            default:
                Interaction pressInteraction = (Interaction) obj;
                boolean isPress = pressInteraction instanceof PressStart;
                ArrayList arrayList2 = this.list;
                if (isPress) {
                    arrayList2.add(pressInteraction);
                } else if (pressInteraction instanceof InteractionCancel) {
                    arrayList2.remove(((InteractionCancel) pressInteraction).start);
                } else if (pressInteraction instanceof InteractionDelegate) {
                    arrayList2.remove(((InteractionDelegate) pressInteraction).delegate);
                }
                Boolean valueOf2 = Boolean.valueOf(!arrayList2.isEmpty());
                UpdateState updateState2 = this.state;
                updateState2.setValue(valueOf2);
                return Unit.INSTANCE;
        }
    }
}
