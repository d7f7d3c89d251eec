/*
 * Test helpers that route the app's HTTP traffic to chosen local endpoints and drive Robolectric's
 * main looper. The pointing methods other than answerWith clear the stored singletons first, and
 * all of them end by calling ApiService.setBaseHost. Every wait goes through await, which pumps
 * the looper in 10 ms steps while background requests finish. awaitNextStarted and launch together
 * let a test follow the screens the app opens.
 */
package com.valrorel.wysd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valrorel.wysd.api.ApiService;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.utils.prefs.ConfigPrefs;
import com.valrorel.wysd.utils.prefs.UserBean;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the backend replacement on a free local port, the app pointed at it, the
 * app's static singletons cleared, and a wait that runs the main looper while requests are out.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend replacement, points the app at it and clears the stored singletons. */
    public static BackendServer startBackend() {
        // Clearing comes before the new base host is set, so no singleton from an earlier test
        // keeps stale user or config state.
        resetSingletons();
        BackendServer server = BackendServer.start(0);
        ApiService.setBaseHost(server.baseUrl());
        return server;
    }

    /** Points the app at a local port where nothing listens, for the network-error branches. */
    public static void pointAtClosedPort() {
        resetSingletons();
        int port;
        // Binding to port 0 takes a free loopback port. The try block closes the socket at once,
        // which leaves a port number that nothing listens on.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        pointAt(port);
    }

    /**
     * Points the app at a local port that takes connections and never answers, for requests still
     * out when a screen closes. failRequestsOut fails them.
     */
    public static ServerSocket pointAtSilentPort() throws IOException {
        resetSingletons();
        // This socket never accepts. Up to 50 connections complete in its queue and then get no
        // answer, so requests stay out until it is closed. The caller owns the socket and must
        // pass it to failRequestsOut.
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        pointAt(silent.getLocalPort());
        return silent;
    }

    /** Closes the silent port and runs the main looper for 2 s while the failures come back. */
    public static void failRequestsOut(ServerSocket silent) throws IOException {
        // Closing ends the queued connections, and the 2 s loop below then runs the main looper so
        // the resulting failure callbacks are delivered.
        silent.close();
        final long end = System.currentTimeMillis() + 2000;
        // The condition only watches the clock, so this always runs for the full 2 s and never
        // reaches await's 30 s limit.
        await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Starts a local server that answers every request with 200 and body, and points the app at it,
     * for the failure-envelope and parse-error branches. The caller stops it.
     */
    public static HttpServer answerWith(final String body) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                // Every path gets the same body, encoded as UTF-8 and sent with its exact byte
                // length, so non-ASCII text arrives intact.
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            });
            server.start();
            // Unlike the other pointing methods, this one leaves the singletons as they are.
            pointAt(server.getAddress().getPort());
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void pointAt(int port) {
        ApiService.setBaseHost("http://127.0.0.1:" + port + "/wysd/");
    }

    /** The text of the TextView with this id on the activity's screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its last row and runs the main looper, so a load-more footer binds. */
    public static void scrollToEnd(RecyclerView list) {
        // The last adapter position is itemCount - 1, and idle then runs the layout and binding
        // that the scroll posted.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Nulls the held instances of UserInfoPrefs, ConfigPrefs, UserBean and ActivityMgr, installs a
     * crash handler on the current thread and re-enables ButterKnife clicks. startBackend and the
     * closed-port and silent-port methods call it first.
     */
    public static void resetSingletons() {
        clear(UserInfoPrefs.class);
        clear(ConfigPrefs.class);
        clear(UserBean.class);
        clear(ActivityMgr.class);
        // A crash on the main thread, which RxAndroid hands to the thread's handler, fails the test
        // as it would end the app.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app crashed", e);
        });
        // ButterKnife blocks clicks until the main looper runs again; a test that ended right after
        // a click would leave the next test's first click dropped.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the receiver is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void clear(Class<?> type) {
        // Only static fields whose type is exactly the class itself are set to null; every other
        // static field keeps its value.
        for (Field field : type.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                try {
                    field.setAccessible(true);
                    field.set(null, null);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most 30 seconds, moving the
     * looper's clock on with the real one so that delayed posts come due.
     */
    public static void await(Callable<Boolean> condition) {
        // The limit is measured in wall-clock time, so it holds however far the looper's clock has
        // been moved.
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in 30 s");
                }
                // Each pass moves the looper's clock 10 ms and runs whatever came due, then sleeps
                // 10 ms of real time so network threads can progress. A post delayed by 1 s
                // therefore runs after about 100 passes.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
        } catch (RuntimeException | AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Runs whatever was posted during the pass that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent awaitNextStarted() {
        // A one-element array lets the anonymous Callable hand its result back out.
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity takes the intent off Robolectric's queue of started
                // activities, so each intent is returned by one call only.
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Builds, creates and resumes the activity an intent names, as Android would start it. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start and resume in order, so the returned screen is in the state
            // a user would first see.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
