/*
 * Logging entry points whose bodies are empty, so every call discards its tag and message.
 */
package engage.smartoffice.util;

public class AppLog {

    public static void logInfo(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }
}
