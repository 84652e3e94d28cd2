package messenger;

import android.app.Application;
import android.os.Messenger;

import java.util.HashMap;
import java.util.Map;

/**
 * The cross-process message bridge's registry: the application it runs in, and the Messenger that
 * each process's bridge service hands out, by process name.
 */
public final class MessengerRegistry {
    private static final MessengerRegistry INSTANCE = new MessengerRegistry();
    private static Application application;
    private final Map<String, Messenger> messengers = new HashMap<>();

    private MessengerRegistry() {
    }

    public static MessengerRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Called once at start: the bridge of this process works for this application.
     */
    public static void register(Application app) {
        application = app;
    }

    public synchronized void register(String processName, Messenger messenger) {
        messengers.put(processName, messenger);
    }
}
