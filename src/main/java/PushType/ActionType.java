package PushType;

/**
 * The features a notification, widget button or reminder leads to.
 */
public enum ActionType {
    Memory, Energy, Cpu, Junk, AppsManager, AntiHack, JalvoDex, WiFiSecurity, Antivirus, Random
}
