/*
 * Contract for objects that report a name and whether they are active.
 */
package app.consent;

public interface NamedActivatable {
    boolean isActive();

    String getName();
}
