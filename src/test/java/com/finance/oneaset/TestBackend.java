package com.finance.oneaset;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.userinfo.entity.LoginResultBean;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.net.FinanceService;
import app.net.retrofit.RetrofitClient;
import app.session.UserHelper;
import app.user.api.LoginApi;
import backend.BackendServer;
import backend.State;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' harness: the backend stand-in (stubs/server) beside the app. TestMyApplication calls
 * {@link #startForApp()} before the Application's onCreate, so every Robolectric test runs the app against the
 * server on 127.0.0.1 with fresh state, named by ApiHelper's settings (system properties app.baseUrl,
 * app.managementUrl, app.forwardBaseUrl). Work that the app subscribes on Schedulers.io() (its requests) runs at
 * once on the subscribing thread; the results are posted to the main looper, which {@link #idle()} runs.
 */
public final class TestBackend {

    /** One server per Robolectric sandbox (the app's Retrofit client keeps the first base URL it gets). */
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the server, or resets its state, and points the app and its io scheduler at it. */
    static void startForApp() {
        try {
            if (server == null) {
                server = BackendServer.start();
            } else {
                server.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("app.baseUrl", server.baseUrl());
        System.setProperty("app.managementUrl", server.managementUrl());
        System.setProperty("app.forwardBaseUrl", server.forwardBaseUrl());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static BackendServer server() {
        return server;
    }

    /** The server's state, for a test to seed (users, banners...) and to check. */
    public static State state() {
        return server.state;
    }

    /** Runs the main looper until nothing is due: posted results, callbacks, UI work (the clock stays). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while other threads (Glide, OkHttp) work; fails after ~10 s. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for: " + what);
    }

    /**
     * Logs a registered phone in with its password as the login screen does (LoginApi with the MD5 of the
     * password, UserHelper.saveLogin, the user's detail, UserHelper.saveUser): later requests carry the token.
     */
    /** The screen that {@code from} started last, which must be a {@code type}, set up and with its requests answered. */
    public static <T extends Activity> T nextScreen(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts MainActivity on the given tab, as its tab bar opens it, and returns that tab's fragment. */
    public static <T extends Fragment> T mainTab(int tab, Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXPECT_MAIN_TAB, tab);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    public static UserBean logIn(String phone, String password) {
        BaseBean<LoginResultBean> login = RetrofitClient.create(LoginApi.class)
                .login(phone, CryptoUtils.md5String(password), 1, "").blockingFirst();
        if (!login.success) {
            throw new AssertionError("Login refused: " + login.errCode + " " + login.errMsg);
        }
        UserHelper.saveLogin(login.data.accessToken, login.data.gesture, phone);
        UserBean user = RetrofitClient.create(FinanceService.class).fetchUserDetail().blockingFirst().data;
        UserHelper.saveUser(user);
        return user;
    }
}
