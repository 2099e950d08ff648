/*
 * Checks the start of the app: after a looper run the splash hands over to the menu and finishes,
 * the menu shows three tools, each tool opens its own screen, and retouch is refused when the
 * device reports only an x86_64 ABI. The tool views are found by walking the menu pager's view
 * tree, and each click is matched against the intent it started.
 */
package com.ralralia.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonFloat;
import com.gc.materialdesign.views.ButtonIcon;
import com.ralralia.myphoto.R;
import com.ralralia.photo.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPathTest {

    /**
     * Besides handing over, the splash must be finishing after another 500 of looper time once the
     * menu intent has been sent.
     */
    private MenuActivity openMenu() {
        Activity splash = Host.start(Host.launchIntent());
        assertTrue(splash instanceof SplashActivity);
        Host.run(1000);
        Intent next = Host.nextStarted(splash);
        assertNotNull("the splash hands over to the menu", next);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        Host.run(500);
        assertTrue("the splash finishes after the menu opens", splash.isFinishing());
        return (MenuActivity) Host.start(next);
    }

    /**
     * Depth-first walk that keeps the visible views with the id in tree order, so the labels come
     * out in page order and hidden copies are left out.
     */
    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    @Test
    public void splashOpensMenuWithItsThreeTools() {
        MenuActivity menu = openMenu();
        ViewPager pager = menu.findViewById(R.id.vp_menu);
        List<View> labels = new ArrayList<>();
        collect(pager, R.id.menu_name_tv, labels);
        List<String> texts = new ArrayList<>();
        for (View label : labels) {
            texts.add(((TextView) label).getText().toString());
        }
        assertEquals(List.of("My album", "Retouch", "Collage"), texts);

        // Tool icons are either ButtonIcon or ButtonFloat, so both ids are collected, three in
        // all.
        List<View> icons = new ArrayList<>();
        collect(pager, R.id.btn_icon, icons);
        collect(pager, R.id.btn_float, icons);
        assertEquals(3, icons.size());
        for (View icon : icons) {
            assertTrue(icon instanceof ButtonIcon || icon instanceof ButtonFloat);
            assertNotNull("each tool shows its icon", ((ImageButton) icon).getDrawable());
        }

        String[] targets = {"com.ralralia.photo.app.GalleryActivity",
                "com.ralralia.photo.module.PipSelectActivity",
                "com.ralralia.photo.module.SelectCollageActivity"};
        // Each target is found by clicking every icon and reading what each one started, so the
        // test doesn't depend on which icon sits where.
        for (String target : targets) {
            boolean opened = false;
            for (View icon : icons) {
                icon.performClick();
                Intent started = Host.nextStarted(menu);
                if (started != null && target.equals(started.getComponent().getClassName())) {
                    opened = true;
                    // Only the PIP selector is checked for the ComponentName extra.
                    if (target.endsWith("PipSelectActivity")) {
                        assertEquals("GALLERY_TOP_DIALOG", started.getStringExtra("ComponentName"));
                    }
                }
            }
            assertTrue(target + " opens from the menu", opened);
        }
    }

    @Test
    public void retouchIsRefusedOnX86() {
        MenuActivity menu = openMenu();
        String[] abis = Build.SUPPORTED_ABIS;
        // SUPPORTED_ABIS is static, so it is swapped by reflection and restored in finally, which
        // keeps the real value for other tests even if the click throws.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[]{"x86_64"});
        try {
            menu.onMenuItemClicked(21);
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", abis);
        }
        assertNull(Host.nextStarted(menu));
        assertEquals(menu.getString(R.string.txt_not_support_x86), ShadowToast.getTextOfLatestToast());
    }
}
