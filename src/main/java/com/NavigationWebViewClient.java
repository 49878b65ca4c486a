/*
 * Routes navigation and load events for a WebView owned by a NavigationMenu activity. URLs are
 * matched by prefix. One custom scheme is percent-encoded and reloaded in place, and tel and
 * mailto links start system intents. Several app schemes and one https host are handed to external
 * apps, with a short toast if launching throws. Anything else loads in the same view with
 * menu.extraHeaders. A load error while the network is down replaces the menu with the
 * ConnectionError screen, and a finished page hides barLoad and whitens sevenOfSots.
 */
package com;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import seos.evento.los.ConnectionError;
import seos.evento.los.NavigationMenu;

/**
 * WebViewClient для WebView у NavigationMenu
 */
public final class NavigationWebViewClient extends WebViewClient {
    /**
     * Serves as the Context for intents and toasts and as the source of extraHeaders, barLoad and
     * sevenOfSots, so it must be non-null.
     */
    public final NavigationMenu menu;
    public NavigationWebViewClient(NavigationMenu nav) { menu = nav; }
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors while the network is available get only the default handling above.
        if (!ConnectivityUtils.isNetworkAvailable(menu.getApplicationContext())) {
            Activity activity = menu;
            Intent intent = new Intent(activity, ConnectionError.class);
            // CLEAR_TASK together with NEW_TASK empties the current task, so Back does not return
            // to the menu.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }
    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, String url) {
        // This prefix is checked first, before any other scheme.
        boolean uniwebview = url != null && url.startsWith("uniwebview://");
        if (uniwebview)
        {
            // A null view means nothing can be loaded, so this returns false before encoding.
            if (view == null) return false;
            // Characters outside the allowed set and the unreserved ones are escaped. For example,
            // a space becomes %20, while an existing %20 stays as is because % is allowed.
            url = Uri.encode(url, ":/?#[]@$&+,;=%");
            view.loadUrl (url, menu.extraHeaders);
            return false;
        }

        if (url != null && url.startsWith("tel:"))
        {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // Returning true keeps the WebView from loading tel: itself.
            menu.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            return true;
        }

        if (url != null && url.startsWith("mailto:"))
        {
            menu.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            return true;
        }

        // Any exception from startActivity, such as no app handling the scheme, shows a short
        // toast. Both paths return true, so the page never tries to load the scheme. The same
        // holds for the next four prefixes.
        if (url != null && url.startsWith("tg:"))
        {
            try {
                menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                Toast.makeText(menu.getApplicationContext(), "Install Telegram App for this", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        if (url != null && url.startsWith("whatsapp:"))
        {
            try {
                menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                Toast.makeText(menu.getApplicationContext(), "Install WhatsApp for this", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        if (url != null && url.startsWith("viber:"))
        {
            try {
                menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                Toast.makeText(menu.getApplicationContext(), "Install Viber App for this", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        // Unlike other https URLs, this host prefix is sent out as ACTION_VIEW rather than loaded
        // in place.
        if (url != null && url.startsWith("https://diia.app"))
        {
            try {
                menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                Toast.makeText(menu.getApplicationContext(), "Install Diia App for this", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        if (url != null && url.startsWith("privat24:"))
        {
            try {
                menu.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                Toast.makeText(menu.getApplicationContext(), "Install Privat24 App for this", Toast.LENGTH_SHORT).show();
                return true;
            }
        }

        // Other URLs load in the same view with the menu's extra headers. A null url or view
        // falls through to false without loading anything.
        if (url != null && view != null) {
            view.loadUrl (url, menu.extraHeaders);
            return false;
        }


        return false;
    }
    @Override
    public final void onPageFinished(WebView view, String url) {
        // Hides the loading indicator once any page in the view finishes.
        menu.barLoad.setVisibility(View.GONE);
        menu.sevenOfSots.setBackgroundColor(Color.WHITE);
        super.onPageFinished(view, url);
    }
}
