package seos.evento.los;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.AttributionData;
import com.AttributionHandler;
import com.adjust.sdk.AdjustAttribution;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class SlotsLaunchTest {
    static SSLContext ssl;
    HttpsServer server;
    int status;
    String answer;
    String path;
    JSONObject body;
    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AttributionData.INSTANCE.setCampaign("");
        AttributionData.INSTANCE.setReceived(false);
        AttributionData.INSTANCE.setListener(() -> Unit.INSTANCE);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("seos.evento.los", Context.MODE_PRIVATE);
    }

    // A local HTTPS user-check server, its host stored as the app's setting.
    void serve(int status, String answer) throws Exception {
        if (ssl == null) {
            File store = new File(Files.createTempDirectory("tls").toFile(), "key.p12");
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                    "-genkeypair", "-alias", "local", "-keyalg", "RSA", "-dname", "CN=127.0.0.1",
                    "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", "secret", "-keypass", "secret").inheritIO().start();
            assertEquals(0, keytool.waitFor());
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(new FileInputStream(store), "secret".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "secret".toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keys);
            ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        this.status = status;
        this.answer = answer;
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            try {
                body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            byte[] out = this.answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(this.status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        });
        server.start();
        prefs.edit().putString("KAMSLKDASODKAOSD", "127.0.0.1:" + server.getAddress().getPort()).apply();
    }

    // Starts SlotsLaunch and waits, for a bounded time, for the screen it opens.
    Intent launch() throws Exception {
        Robolectric.buildActivity(SlotsLaunch.class).setup();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                if (server != null) {
                    server.stop(0);
                }
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("SlotsLaunch opened no screen");
    }

    @Test
    public void userCheckStoresTheLinkAndTheMenuLoadsIt() throws Exception {
        serve(200, "{\"url\": \"https://example.org/game\"}");
        Intent intent = launch();

        assertEquals(NavigationMenu.class.getName(), intent.getComponent().getClassName());
        assertEquals("/api/user/check/v5/", path);
        assertTrue(body.getJSONArray("data").length() % 16 == 0 && body.getJSONArray("data").length() > 0);
        assertEquals(256, body.getJSONArray("k").length());
        assertEquals("73656F732E6576656E746F2E6C6F73", body.getString("b"));
        assertEquals("https://example.org/game", prefs.getString("link", null));

        NavigationMenu menu = Robolectric.buildActivity(NavigationMenu.class, intent).setup().get();
        assertEquals("https://example.org/game", shadowOf(menu.sevenOfSots).getLastLoadedUrl());
    }

    @Test
    public void answerWithoutLinkStoresFalseAndOpensTheMenu() throws Exception {
        serve(200, "{}");
        assertEquals(NavigationMenu.class.getName(), launch().getComponent().getClassName());
        assertFalse(prefs.getBoolean("WIJKOASDKASMD", true));
        assertFalse(prefs.contains("link"));
    }

    @Test
    public void httpErrorOpensTheMenuAndStoresNothing() throws Exception {
        serve(500, "{}");
        assertEquals(NavigationMenu.class.getName(), launch().getComponent().getClassName());
        assertNotNull(path);
        assertFalse(prefs.contains("WIJKOASDKASMD"));
        assertFalse(prefs.contains("link"));
    }

    @Test
    public void storedLinkOpensTheWebView() throws Exception {
        prefs.edit().putString("link", "https://example.org/game").apply();
        assertEquals(NavigationMenu.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void storedFalseOpensTheMenuAndMarksIt() throws Exception {
        prefs.edit().putBoolean("WIJKOASDKASMD", false).apply();
        assertEquals(NavigationMenu.class.getName(), launch().getComponent().getClassName());
        assertTrue(prefs.getBoolean("PZLPZLPALPLQPLA", false));
    }

    @Test
    public void attributionTakesTheCampaignAndCallsTheListener() {
        boolean[] called = {false};
        AttributionData.INSTANCE.setListener(() -> {
            called[0] = true;
            return Unit.INSTANCE;
        });
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.campaign = "spring";
        new AttributionHandler(3).onAttributionChanged(attribution);
        assertEquals("spring", AttributionData.INSTANCE.getCampaign());
        assertTrue(AttributionData.INSTANCE.getReceived() && called[0]);
    }

    @Test
    public void referrerIsReadOnceThoughTheServiceDisconnects() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = service.getPackageName();
        info.serviceInfo.name = service.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), info);
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            public Bundle c(Bundle request) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", "utm_source=ads&utm_medium=cpc");
                return answer;
            }
        });
        String[] referrer = {null};
        Robolectric.buildActivity(SlotsLaunch.class).create().get().getReferrerParams(new Continuation<String>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { referrer[0] = (String) result; }
        });
        // Robolectric reports a disconnect when the connection ends after setup; it must not
        // resume the call a second time.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("utm_source=ads&utm_medium=cpc", referrer[0]);
    }
}
