/*
 * Robolectric tests that reach Settings the way a user does, from the splash through the menu,
 * then press its rows and check what each one does: the intent it starts, the preference or toast
 * it changes, or the page it loads. openMenu, openSettings and click chain the same Host steps:
 * start an activity, run for a while, then read the next intent started from it. Two tests start a
 * local server over a temporary folder and point the app's URLs at it. tearDown stops that server
 * and clears both URL properties after every test, so nothing carries over to the next one.
 */
package com.ralralia.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.ralralia.myphoto.R;
import com.ralralia.photo.host.Host;
import com.torrorex.photo.cleaner.config.CleanerPrefs;
import com.torrorex.photo.d.AppBarHelper.ThemeHelper;
import com.torrorex.photo.httplibrary.server.StandInServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Settings (menu id 22) and the pages its rows open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    /**
     * A fresh folder for each test holds the files the local server serves, and JUnit deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Only the update and web-page tests set this, and each test runs on a new instance, so
     * tearDown must check for null before stopping it.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Both properties are cleared whether or not a server ran, so a URL set by one test cannot
        // redirect a later one.
        System.clearProperty("photo.server.url");
        System.clearProperty("photo.web.url");
    }

    private MenuActivity openMenu() {
        // The splash only hands over after some time, so the host runs for 1000 before the next
        // started intent is read; if the hand-over has not happened, the null check fails with a
        // message.
        Activity splash = Host.start(Host.launchIntent());
        Host.run(1000);
        Intent next = Host.nextStarted(splash);
        assertNotNull("the splash hands over to the menu", next);
        return (MenuActivity) Host.start(next);
    }

    /** Settings, started from the intent that the menu's setting tool (id 22) sends. */
    private SettingActivity openSettings(MenuActivity menu) {
        menu.onMenuItemClicked(22);
        Intent intent = Host.nextStarted(menu);
        assertNotNull("menu 22 opens Settings", intent);
        // The component is checked before the cast, so a wrong screen fails here with a clear
        // message instead of a ClassCastException.
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return (SettingActivity) Host.start(intent);
    }

    private static Intent click(Activity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        Host.run(50);
        // Returns the intent the click started, or null if it started none; the share test relies
        // on that null. The short run gives work posted by the click time to finish first.
        return Host.nextStarted(activity);
    }

    private static void assertOpens(Class<?> type, Intent intent) {
        assertNotNull(type.getSimpleName() + " opens", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void pageRowsOpenTheirScreens() {
        SettingActivity settings = openSettings(openMenu());
        assertOpens(HelpActivity.class, click(settings, R.id.layout_help));
        assertOpens(ThemeActivity.class, click(settings, R.id.layout_theme));
        Intent recommend = click(settings, R.id.layout_recommendation);
        assertOpens(RecommendAppActivity.class, recommend);
        // The recommend page is also started, to check that its title view shows the recommend
        // title string.
        Activity page = Host.start(recommend);
        assertEquals(settings.getString(R.string.txt_title_recommend),
                ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        Intent thanks = click(settings, R.id.layout_thank);
        assertOpens(ThanksActivity.class, thanks);
        // This extra picks which page ThanksActivity shows; Help opens the same activity with the
        // QUESTION value instead.
        assertEquals("INTENT_THINK_VALUE_THINK", thanks.getStringExtra("INTENT_THINK_KEY"));
        // The hidden vault rows still lead to the lock screen (type 4) and the reset screen.
        Intent lock = click(settings, R.id.layout_pwd_setting);
        // The lock and reset screens are matched by class-name strings, so these checks need no
        // reference to those classes.
        assertEquals("com.torrorex.photo.privacylib.activity.LockActivity", lock.getComponent().getClassName());
        assertEquals(4, lock.getIntExtra("start_lock_type", -1));
        assertEquals("com.torrorex.photo.privacylib.activity.PwdResetActivity",
                click(settings, R.id.layout_pwd_reset).getComponent().getClassName());
    }

    @Test
    public void feedbackShareAndTogglesDoTheirWork() {
        SettingActivity settings = openSettings(openMenu());
        Intent feedback = click(settings, R.id.layout_feedback);
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        // Feedback goes through a chooser, so the mailto SENDTO request it wraps is read from
        // EXTRA_INTENT.
        Intent mail = feedback.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));

        // With no app registered to take a text share, the row starts nothing and shows the
        // no-share toast instead.
        assertNull(click(settings, R.id.layout_share));
        assertEquals(settings.getString(R.string.tip_no_share), ShadowToast.getTextOfLatestToast());
        // Registering one target that resolves a text/plain ACTION_SEND lets the second click
        // reach the share chooser.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.chat";
        app.activityInfo.name = "com.example.chat.Share";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        Intent share = click(settings, R.id.layout_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.share_app_text), send.getStringExtra(Intent.EXTRA_TEXT));

        // Both toggles are read before the clicks and compared with their negation afterwards, so
        // the test passes from either starting value.
        boolean big = CleanerPrefs.isBigEnabled(settings);
        boolean similar = CleanerPrefs.isSimilarEnabled(settings);
        click(settings, R.id.layout_slim);
        click(settings, R.id.layout_similar);
        assertEquals(!big, CleanerPrefs.isBigEnabled(settings));
        assertEquals(!similar, CleanerPrefs.isSimilarEnabled(settings));
    }

    @Test
    public void cacheRowShowsTheCacheSizeAndClearsIt() throws Exception {
        MenuActivity menu = openMenu();
        File cached = new File(menu.getCacheDir(), "wallpaper/page.json");
        cached.getParentFile().mkdirs();
        // A 3000-byte file in the cache folder ensures the size row shows something other than the
        // no-cache text.
        Files.write(cached.toPath(), new byte[3000]);
        SettingActivity settings = openSettings(menu);
        TextView size = (TextView) settings.findViewById(R.id.layout_cache).findViewById(R.id.tv_right);
        String none = settings.getString(R.string.tip_no_cache);
        // The size appears some time after the screen opens. Up to 200 rounds of a 10 ms sleep
        // plus a host run wait about two seconds of real time before the assertion reports what is
        // shown.
        for (int i = 0; i < 200 && size.getText().length() == 0; i++) {
            Thread.sleep(10);
            Host.run(10);
        }
        assertTrue("a size is shown: " + size.getText(), size.getText().length() > 0 && !none.equals(size.getText().toString()));

        settings.findViewById(R.id.layout_cache).performClick();
        // The same bounded wait, this time until the row reads the no-cache text after the click.
        for (int i = 0; i < 200 && !none.equals(size.getText().toString()); i++) {
            Thread.sleep(10);
            Host.run(10);
        }
        assertFalse("the cached file is gone", cached.exists());
        assertEquals(none, size.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Cleared"));
    }

    @Test
    public void chosenThemeIsKeptAndTheMenuTakesItsColours() {
        MenuActivity menu = openMenu();
        SettingActivity settings = openSettings(menu);
        ThemeActivity themes = (ThemeActivity) Host.start(click(settings, R.id.layout_theme));
        GridView grid = themes.findViewById(R.id.gridview_theme);
        // The grid offers 18 themes; position 11 is the one the note calls theme 51.
        assertEquals(18, grid.getAdapter().getCount());
        grid.performItemClick(null, 11, 11); // theme 51: black bar, pink tint
        Host.run(50);
        // The menu started before the theme was picked is still alive, and it is expected to
        // repaint its root in the pink bar colour.
        int pink = menu.getColor(R.color.theme_bar_black_pink);
        assertEquals(pink, ((ColorDrawable) menu.findViewById(R.id.layout_root).getBackground()).getColor());
        // The choice is kept in app-wide storage, which is read back through the application
        // context.
        assertEquals(51, ThemeHelper.loadTheme(RuntimeEnvironment.getApplication()));
        // A menu opened afterwards starts in the kept theme.
        MenuActivity again = (MenuActivity) Host.start(new Intent(settings, MenuActivity.class));
        assertEquals(pink, ((ColorDrawable) again.findViewById(R.id.layout_root).getBackground()).getColor());
    }

    private static void wifi(boolean on) {
        // Replaces the active network with a connected wifi or mobile one, and that type decides
        // whether the update check goes ahead.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    @Test
    public void updateCheckAsksTheStandInAndShowsItsAnswer() throws Exception {
        File data = temp.newFolder("server");
        new File(data, "update").mkdirs();
        // The server folder holds update/update.json. Its versionName and description are what the
        // dialog must show.
        Files.write(new File(data, "update/update.json").toPath(),
                "{\"versionCode\":999,\"versionName\":\"9.9.9\",\"description\":\"Faster collage\",\"url\":\"http://example.invalid/app.apk\"}"
                        .getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(data).start();
        // The app is pointed at the server before Settings opens, so the check started from
        // Settings asks this server.
        server.pointAppHere();
        SettingActivity settings = openSettings(openMenu());

        // On mobile data the check stops at a toast and makes no request.
        wifi(false);
        click(settings, R.id.layout_check);
        assertEquals(settings.getString(R.string.tip_update_no_wifi), ShadowToast.getTextOfLatestToast());

        wifi(true);
        click(settings, R.id.layout_check);
        Dialog dialog = null;
        // The dialog only opens after a network round trip. Up to 100 polls of 50 ms wait about
        // five seconds.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            Host.run(50);
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull("the update dialog opens", dialog);
        assertTrue(dialog.isShowing());
        assertEquals(settings.getString(R.string.update_title, "9.9.9"),
                ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals("Faster collage", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());
    }

    @Test
    public void webPagesLoadFromTheStandIn() throws Exception {
        File data = temp.newFolder("server");
        File page = new File(data, "htmlshare/thank/index.html");
        page.getParentFile().mkdirs();
        // The page is written under htmlshare/thank, which is the path the Thanks screen's URL
        // must resolve to for the fetch below to return it.
        Files.write(page.toPath(), "<html>thanks</html>".getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(data).start();
        server.pointWebPagesHere();
        SettingActivity settings = openSettings(openMenu());

        ThanksActivity thanks = (ThanksActivity) Host.start(click(settings, R.id.layout_thank));
        String url = shadowOf((WebView) thanks.findViewById(R.id.wb_thanks)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("photo.web.url")));
        // Fetching the loaded URL proves it reaches the file written above, and not only that it
        // starts with the base URL.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("<html>thanks</html>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        Intent terms = click(settings, R.id.layout_declare);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // Terms and privacy open ACTION_VIEW on pages under the same web base URL, each with its
        // own htmlshare path.
        assertEquals(System.getProperty("photo.web.url") + "htmlshare/service/index.html", terms.getDataString());
        assertTrue(click(settings, R.id.layout_privacy_policy).getDataString().endsWith("htmlshare/policy/index.html"));
    }

    @Test
    public void helpLeadsToRetrieveQuestionsAndFeedback() {
        SettingActivity settings = openSettings(openMenu());
        HelpActivity help = (HelpActivity) Host.start(click(settings, R.id.layout_help));
        assertEquals("com.torrorex.photo.privacylib.activity.RetrieveActivity",
                click(help, R.id.find_back_lost_photo).getComponent().getClassName());
        // On the help screen, tv_right opens ThanksActivity with the QUESTION value rather than
        // THINK.
        Intent questions = click(help, R.id.tv_right);
        assertOpens(ThanksActivity.class, questions);
        assertEquals("INTENT_THINK_VALUE_QUESTION", questions.getStringExtra("INTENT_THINK_KEY"));
        assertEquals(Intent.ACTION_CHOOSER, click(help, R.id.btn_feedback).getAction());
    }

    @Test
    public void declareAndAdPagesShowTheirContent() {
        // These pages are started directly, not through a Settings row.
        Context app = RuntimeEnvironment.getApplication();
        Activity declare = Host.start(new Intent(app, DeclareActivity.class));
        assertEquals(app.getString(R.string.title_declare_title),
                ((TextView) declare.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, declare.findViewById(R.id.tv_declare_content).getVisibility());

        Activity ad = Host.start(new Intent(app, ADShowActivity.class).putExtra("ad_link_url", "http://example.invalid/ad"));
        assertEquals("http://example.invalid/ad", shadowOf((WebView) ad.findViewById(R.id.app_webview)).getLastLoadedUrl());
        assertFalse(ad.isFinishing());
        // Without the ad_link_url extra, the ad page finishes at once.
        assertTrue("no link: the page closes", Host.start(new Intent(app, ADShowActivity.class)).isFinishing());
    }
    @Test
    public void feedbackRecordPagerPagesThroughTheRecords() throws Exception {
        // Two small JPEGs, one red and one blue, give the pager two distinct records.
        java.util.List<com.torrorex.photo.privacylib.model.MediaItem> records = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File jpg = temp.newFile("record" + i + ".jpg");
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(i == 0 ? 0xffff0000 : 0xff0000ff);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(jpg)) {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            records.add(new com.torrorex.photo.privacylib.model.MediaItem(i, jpg.getPath(), "image/jpeg", null));
        }
        // The pager reads its records from this static list. The test sets it to null afterwards,
        // which both resets it for later tests and sets up the no-records case.
        com.torrorex.photo.privacylib.AppConfig.mediaItems = records;
        Context app = RuntimeEnvironment.getApplication();
        // Position 1 selects the second record, so the title is formatted with 2 and 2: the
        // position plus one, then the count.
        Activity pager = Host.start(new Intent(app, FeedbackRecordPagerActivity.class).putExtra("position", 1));
        assertFalse(pager.isFinishing());
        android.support.v4.view.ViewPager viewPager = pager.findViewById(R.id.viewpager);
        assertEquals(2, viewPager.getAdapter().getCount());
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(String.format(app.getString(R.string.photo_index_str), 2, 2),
                ((TextView) pager.findViewById(R.id.tv_title)).getText().toString());
        com.torrorex.photo.privacylib.AppConfig.mediaItems = null;
        assertTrue("no records: the pager closes",
                Host.start(new Intent(app, FeedbackRecordPagerActivity.class)).isFinishing());
    }
}
