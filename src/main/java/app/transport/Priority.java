/*
 * Event priority levels; the Event factories use only DEFAULT and HIGHEST.
 */
package app.transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST;
}
