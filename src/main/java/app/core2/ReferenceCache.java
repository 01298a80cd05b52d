/*
 * Holds static state shared by every instance: a reference queue, a concurrent map and a logger.
 * The constructor only passes the channel on to ProtoEnumMeta.
 */
package app.core2;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ReferenceCache extends ProtoEnumMeta {
    public static final ReferenceQueue referenceQueue = new ReferenceQueue();

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final Logger logger = Logger.getLogger(ReferenceCache.class.getName());

    public ReferenceCache(ChannelImpl channel) {
        super(channel);
    }
}
