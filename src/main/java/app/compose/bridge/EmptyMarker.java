/*
 * Declares a marker interface with no members; implementing it adds no behaviour.
 */
package app.compose.bridge;

public interface EmptyMarker {}
