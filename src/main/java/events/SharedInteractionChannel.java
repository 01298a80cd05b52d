/*
 * InteractionChannel backed by one MutableSharedFlow. emit and tryEmit both write into it, and
 * getInteractions hands the same flow to every collector.
 */
package events;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;

public final class SharedInteractionChannel implements InteractionChannel {
    /**
     * There is no replay and one extra buffer slot with DROP_OLDEST, so late collectors see no
     * past interactions. When the slot is full, the oldest buffered value is dropped instead of
     * the emitter waiting.
     */
    public final MutableSharedFlow buffer = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    @Override // events.InteractionChannel
    public final Object emit(Interaction interaction, Continuation continuation) {
        Object emit = this.buffer.emit(interaction, continuation);
        // A suspension marker is passed up unchanged; any other return is normalized to Unit.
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
