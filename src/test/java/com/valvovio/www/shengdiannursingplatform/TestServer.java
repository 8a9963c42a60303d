package com.valvovio.www.shengdiannursingplatform;

import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at the server stand-in (api.server, read once when API loads) and waits for
 * xUtils' answers on the main looper.
 */
public final class TestServer {
    private static BackendServer server;

    private TestServer() {
    }

    /** Starts the server stand-in once, unless api.server already names one. */
    public static synchronized void start() {
        if (server == null && System.getProperty("api.server") == null) {
            server = BackendServer.start(0);
            System.setProperty("api.server", server.address());
        }
    }

    /** The last SMS code the server stand-in sent to mobile. */
    public static String smsCode(String mobile) {
        return server.codeSentTo(mobile);
    }

    public interface Condition {
        boolean met();
    }

    /** The server's answer to a form POST, read outside the app. */
    public static String post(String path, String form) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection)
                new java.net.URL(System.getProperty("api.server") + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes("UTF-8"));
        java.util.Scanner scanner = new java.util.Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    /** Taps the view and lets the main looper run what the tap posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the latest toast says text. */
    public static void waitForToast(final String text) {
        waitFor(new Condition() {
            @Override
            public boolean met() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            assertTrue("timed out waiting for the server's answer", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
