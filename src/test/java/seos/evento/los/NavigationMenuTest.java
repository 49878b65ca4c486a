package seos.evento.los;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.NavigationWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NavigationMenuTest {

    NavigationMenu menuWithLink() {
        RuntimeEnvironment.getApplication().getSharedPreferences("seos.evento.los", Context.MODE_PRIVATE)
                .edit().putString("link", "https://example.org/game").apply();
        return Robolectric.setupActivity(NavigationMenu.class);
    }

    Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void menuLoadsTheLinkAndTheClientRoutesPages() {
        NavigationMenu menu = menuWithLink();
        WebView view = menu.sevenOfSots;
        NavigationWebViewClient client = (NavigationWebViewClient) shadowOf(view).getWebViewClient();
        assertEquals("https://example.org/game", shadowOf(view).getLastLoadedUrl());
        assertEquals(menu.extraHeaders, shadowOf(view).getLastAdditionalHttpHeaders());
        assertEquals(View.VISIBLE, menu.barLoad.getVisibility());

        client.onPageFinished(view, "https://example.org/game");
        assertEquals(View.GONE, menu.barLoad.getVisibility());
        assertEquals(Color.WHITE, shadowOf(view).getBackgroundColor());

        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.org/next"));
        assertEquals("https://example.org/next", shadowOf(view).getLastLoadedUrl());

        client.shouldOverrideUrlLoading(view, "uniwebview://close?msg=hi there");
        assertEquals("uniwebview://close?msg=hi%20there", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void outsideSchemesGoOutAsIntents() {
        NavigationMenu menu = menuWithLink();
        NavigationWebViewClient client = new NavigationWebViewClient(menu);
        String[][] cases = {
                {"tel:+100", Intent.ACTION_DIAL},
                {"mailto:a@example.org", Intent.ACTION_SENDTO},
                {"viber://chat", Intent.ACTION_VIEW},
                {"https://diia.app/x", Intent.ACTION_VIEW},
        };
        for (String[] c : cases) {
            assertTrue(client.shouldOverrideUrlLoading(menu.sevenOfSots, c[0]));
            Intent intent = started();
            assertEquals(c[1], intent.getAction());
            assertEquals(Uri.parse(c[0]), intent.getData());
        }
    }

    @Test
    public void schemeWithoutAppShowsAToast() {
        NavigationMenu menu = menuWithLink();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(new NavigationWebViewClient(menu).shouldOverrideUrlLoading(menu.sevenOfSots, "tg://resolve"));
        assertEquals("Install Telegram App for this", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void loadErrorOpensConnectionErrorOnlyWithoutNetwork() {
        NavigationMenu menu = menuWithLink();
        NavigationWebViewClient client = new NavigationWebViewClient(menu);
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.org/game"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };

        client.onReceivedError(menu.sevenOfSots, request, null);
        assertNull(started());
        assertFalse(menu.isFinishing());

        ConnectivityManager manager = (ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        client.onReceivedError(menu.sevenOfSots, request, null);
        Intent intent = started();
        assertEquals(ConnectionError.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void menuButtonOpensTheGameAndBackReturns() {
        NavigationMenu menu = Robolectric.setupActivity(NavigationMenu.class);
        View play = menu.findViewById(R.id.playButton);
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, menu.sevenOfSots.getVisibility());

        play.performClick();
        Intent game = started();
        assertEquals(SevensOfSlots.class.getName(), game.getComponent().getClassName());

        SevensOfSlots slots = Robolectric.buildActivity(SevensOfSlots.class, game).setup().get();
        slots.onBackPressed();
        assertEquals(NavigationMenu.class.getName(), started().getComponent().getClassName());
        assertTrue(slots.isFinishing());
    }
}
