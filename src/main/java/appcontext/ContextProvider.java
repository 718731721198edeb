package appcontext;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the application context for code that has none, and the time of the first start.
 */
public final class ContextProvider {
    public static final ContextProvider INSTANCE = new ContextProvider();

    private Context context;

    private ContextProvider() {
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context get() {
        return context;
    }

    public Context provide(Application application) {
        if (context == null) {
            setContext(application);
        }
        return context;
    }

    /**
     * The first call stores the current time; later calls return that time.
     */
    public long readStartTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("app_start", Context.MODE_PRIVATE);
        long start = prefs.getLong("start_time", 0L);
        if (start == 0L) {
            start = System.currentTimeMillis();
            prefs.edit().putLong("start_time", start).apply();
        }
        return start;
    }
}
