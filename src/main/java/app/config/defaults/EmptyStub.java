/*
 * Declares a final class with no fields, constructors or methods.
 */
package app.config.defaults;

public final class EmptyStub {
}
