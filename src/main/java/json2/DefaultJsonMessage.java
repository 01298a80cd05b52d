/*
 * Provides one shared DEFAULT instance of this j_2 subclass, built at class load with m set to a
 * new ExtensionMap.
 */
package json2;

import androidx.datastore.preferences.protobuf.j_2;

import collections.ExtensionMap;

public final class DefaultJsonMessage extends j_2 {
    public static final DefaultJsonMessage DEFAULT;

    static {
        DefaultJsonMessage defaultJsonMessage = new DefaultJsonMessage();
        defaultJsonMessage.m = new ExtensionMap();
        DEFAULT = defaultJsonMessage;
    }
}
