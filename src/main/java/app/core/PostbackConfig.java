package app.core;

/**
 * Where the postback goes: the backend's postback endpoint and its key.
 */
public final class PostbackConfig {
    public String url() {
        return ServerConfig.serverUrl + "postback";
    }

    public String key() {
        return ServerConfig.apiKey;
    }
}
