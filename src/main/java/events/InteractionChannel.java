/*
 * Extends InteractionSource with a suspending emit and a non-suspending tryEmit that returns a
 * boolean.
 */
package events;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.coroutines.Continuation;

public interface InteractionChannel extends InteractionSource {
    Object emit(Interaction interaction, Continuation continuation);

    boolean tryEmit(Interaction interaction);
}
