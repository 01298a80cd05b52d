package events;

import continuation.CoroutineSingletons;

import coroutines.Continuation;

import channels.BufferOverflow;

import flows.Flow;

import flows.FlowFactory;

import flows.MutableSharedFlow;

import base.Unit;

public final class SharedInteractionChannel implements InteractionChannel {
    /**
     * With DROP_OLDEST on overflow, emit does not wait for slow collectors; older interactions are
     * lost instead.
     */
    public final MutableSharedFlow buffer = FlowFactory.create(0, 1, BufferOverflow.DROP_OLDEST);

    @Override // events.InteractionChannel
    public final Object emit(Interaction interaction, Continuation continuation) {
        Object emit = this.buffer.emit(interaction, continuation);
        // The suspension marker is passed through, and any completed result becomes Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    @Override // events.InteractionSource
    public final Flow getInteractions() {
        return this.buffer;
    }

    @Override // events.InteractionChannel
    public final boolean tryEmit(Interaction interaction) {
        return this.buffer.tryEmit(interaction);
    }
}
