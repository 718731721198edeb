/*
 * An empty final class with no fields, methods or behaviour.
 */
package app.network.call;

public final class EmptyMarkerSix {
}
