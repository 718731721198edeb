/*
 * Declares an enum with three constants: SUSPEND, DROP_OLDEST and DROP_LATEST.
 */
package app.flow.overflow;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
