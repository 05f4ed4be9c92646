package com.brarerio.vgmap;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.View;

import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.RequestUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.BackendServer;
import server.Req;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the replacement backend on this machine, with the app's base URL
 * pointed at it and the user repository rebuilt for the test's application.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {

    protected static BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // a fresh event bus: the screens of earlier tests are never destroyed, so they stay subscribed
        java.lang.reflect.Field bus = com.brarerio.vgmap.event.RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty(RequestUtils.BASE_URL_PROPERTY, server.baseUrl());
        UserRepository.getInstance().clearUser();
    }

    /**
     * Lets the answers this test's requests are still waiting for arrive now, not in the next
     * test, and ButterKnife's tap guard, kept across tests, settle.
     */
    @After
    public void settleMainLooper() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 3000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (server.inFlight() > 0 && System.currentTimeMillis() < deadline);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        if (refusing) {
            server.stop();
            server = null;
            refusing = false;
        }
    }

    private static boolean refusing;

    /** The backend refuses every request to path with errmsg until this test ends; the next test gets a fresh one. */
    protected static void refuse(String path, String errmsg) {
        server.on(path, r -> Req.fail(errmsg));
        refusing = true;
    }

    /** Runs the main looper, where network answers arrive, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a user does; ButterKnife drops a tap that comes before the last one settled. */
    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not clickable", view.performClick());
    }

    /** Waits for the screen to start the target, skipping what it started before (pickers already answered). */
    protected static Intent started(Activity from, Class<?> target) {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Logs in through the app's repository with the code the backend sent. */
    protected static UserBean login(final String phone) {
        final boolean[] sent = new boolean[1];
        UserRepository.getInstance().sendLoginCode(phone, new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                sent[0] = true;
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
        waitFor(() -> sent[0]);
        final UserBean[] result = new UserBean[1];
        Observer<UserBean> observer = new Observer<UserBean>() {
            @Override
            public void onChanged(@Nullable UserBean userBean) {
                result[0] = userBean;
            }
        };
        LiveData<UserBean> answer = UserRepository.getInstance().login(phone, server.smsCode(phone), "00");
        answer.observeForever(observer);
        waitFor(() -> result[0] != null);
        // screens attach their own observer to this shared LiveData only while it has none
        answer.removeObserver(observer);
        assertTrue(result[0].errmsg, result[0].isSucceed());
        return result[0];
    }

    /** A small picture file, as the system picker would hand back. */
    protected static File pictureFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2F7CF6);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Posts a form to a backend path as another client would; returns the answer. */
    protected static String post(String path, String... namesAndValues) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(namesAndValues[i]).append('=').append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
