/*
 * Exposes a Flow of interactions; SharedInteractionChannel returns its shared buffer here.
 */
package events;

import kotlinx.coroutines.flow.Flow;

public interface InteractionSource {
    Flow getInteractions();
}
