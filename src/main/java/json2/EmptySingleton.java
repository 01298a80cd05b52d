/*
 * Exposes one shared instance of a class that has no state or behavior of its own.
 */
package json2;

public final class EmptySingleton {
    public static final EmptySingleton instance = new EmptySingleton();
}
