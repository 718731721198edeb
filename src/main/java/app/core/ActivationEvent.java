/*
 * Enumerates the nine kinds of activation event; no behaviour or data is attached to them here.
 */
package app.core;

public enum ActivationEvent {
    UNLOCK,
    CHARGE,
    INSTALL,
    UNINSTALL,
    BATTERY_20,
    BATTERY_30,
    PNC,
    SERVER,
    WIFI_SECURITY
}
