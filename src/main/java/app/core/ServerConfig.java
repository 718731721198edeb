/*
 * Holds the server URL and API key in public static fields, set through the singleton's setters;
 * both stay null until set.
 */
package app.core;

public final class ServerConfig {
    public static final ServerConfig instance = new ServerConfig();
    public static String serverUrl;
    public static String apiKey;

    public final void setServerUrl(String str) {
        serverUrl = str;
    }

    public final void setApiKey(String str) {
        apiKey = str;
    }

    private ServerConfig() {
    }
}
