package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.MenuItem;
import android.view.inputmethod.InputContentInfo;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PlatformWrappersTest {

    @Test
    public void inputContentIsPlatformBackedOnNewApis() {
        Uri content = Uri.parse("content://seos/1");
        Uri link = Uri.parse("https://example.org/1");
        ClipDescription description = new ClipDescription("gif", new String[] {"image/gif"});

        InputContentCompat compat = new InputContentCompat(content, description, link);
        InputContentInfo info = (InputContentInfo) compat.impl.getInfo();
        assertEquals(content, info.getContentUri());
        assertEquals(link, info.getLinkUri());
        assertEquals("gif", info.getDescription().getLabel());

        InputContentCompat.BaseImpl base = new InputContentCompat.BaseImpl(content, description, link);
        assertNull(base.getInfo());
        assertEquals(link, base.getLinkUri());
    }

    @Test
    public void setShortcutPassesNumericBeforeAlphabetic() {
        List<Object> calls = new ArrayList<>();
        MenuItem item = (MenuItem) Proxy.newProxyInstance(MenuItem.class.getClassLoader(),
                new Class<?>[] {MenuItem.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    calls.addAll(Arrays.asList(args));
                    return proxy;
                });
        assertTrue(MenuItemApi26.setShortcut(item, '1', 'a', 4096, 2) == item);
        assertEquals(Arrays.asList("setShortcut", '1', 'a', 4096, 2), calls);
    }

    @Test
    public void jsonTypeTokenReadsAnyJson() {
        Object parsed = new Gson().fromJson("{\"url\": \"https://example.org\"}", new JsonTypeToken().getType());
        assertEquals("https://example.org", ((Map<?, ?>) parsed).get("url"));
    }
}
