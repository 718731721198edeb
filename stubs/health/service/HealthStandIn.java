// Stand-in for the health service, which is outside the app: it bans an app and names the app
// that replaces it. A test's ban(...) gives its answer while the app runs.
package health.service;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public final class HealthStandIn {
    /** The package of the app that replaces a banned one; empty while the app is not banned. */
    private static final BehaviorSubject<String> newAppPackage = BehaviorSubject.createDefault("");

    private HealthStandIn() {
    }

    public static void ban(String replacingPackage) {
        newAppPackage.onNext(replacingPackage);
    }

    public static void reset() {
        newAppPackage.onNext("");
    }

    /** The current answer at once, then each new one. */
    public static Observable<String> answers() {
        return newAppPackage;
    }
}
