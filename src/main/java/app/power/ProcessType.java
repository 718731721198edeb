package app.power;

/**
 * The features a stepper flow runs.
 */
public enum ProcessType {
    JUNK, MEMORY, ENERGY, CPU, ANTIHACK, WIFI_SECURITY, DEAD_PIXELS, DANGEROUS_APPS
}
