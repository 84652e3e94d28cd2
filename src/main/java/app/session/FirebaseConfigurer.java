/*
 * Builds a fixed set of Firebase options and passes them to the PushTokenManager singleton, along
 * with a name read from the im string resource. It then asks the manager to initialise Firebase
 * and fetch a push token, in that order. The context is held weakly, so initFirebase does nothing
 * once the context has been collected.
 */
package app.session;

import android.content.Context;

import com.finance.oneaset.base.R;
import com.google.firebase.FirebaseOptions;

import app.push.PushTokenManager;

import java.lang.ref.WeakReference;

public class FirebaseConfigurer {

    private WeakReference<Context> contextRef;

    public FirebaseConfigurer(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void initFirebase() {
        FirebaseOptions options =
                new FirebaseOptions.Builder()
                        .setDatabaseUrl("https://project-database.example")
                        .setProjectId("YOUR_PROJECT_ID")
                        .setApplicationId("YOUR_APPLICATION_ID")
                        .setApiKey("YOUR_API_KEY")
                        .build();
        if (contextRef.get() != null) {
            String name = contextRef.get().getString(R.string.im);
            PushTokenManager.getInstance()
                    .initFirebaseWithOptions(contextRef.get(), options, name);
            PushTokenManager.getInstance().initFirebase(contextRef.get());
            PushTokenManager.getInstance().fetchToken();
        }
    }
}
