/*
 * A single no-argument action; AppServices runs a list of these in order during startup.
 */
package app.core;

public interface StartupTask {
    void execute();
}
