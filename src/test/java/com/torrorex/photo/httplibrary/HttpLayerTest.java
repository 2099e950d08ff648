/*
 * Builds a temporary data folder holding album/7 with a title and a config, starts a StandInServer
 * over it and points the app at it. Each test sends an AlbumRequest through HttpManager and waits
 * for exactly one entry in results. Listener callbacks may come from worker threads, so they post
 * onto the main looper, and results is only touched on the test thread while awaitResult idles
 * that looper. The first test parses the list and downloads the album zip with DownloadTask; the
 * others break the endpoint or stop the server and expect the failure callback.
 */
package com.torrorex.photo.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.torrorex.musicalbum.helper.api.AlbumRequest;
import com.torrorex.musicalbum.model.MusicList;
import com.torrorex.photo.httplibrary.download.DownloadTask;
import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.photo.httplibrary.request.HttpManager;
import com.torrorex.photo.httplibrary.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The template list goes from the app's request through HttpManager to the stand-in server and
 * back to the listener; its zip downloads; server failures reach the failure callback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class HttpLayerTest {
    /**
     * The root the server serves, created fresh for each test.
     */
    private File dataDir;
    private StandInServer server;
    /**
     * Holds one entry per callback: an ApiResponse, a download path, a DownloadError or "failure".
     * Entries are added only by posts run on the main looper.
     */
    private final List<Object> results = new ArrayList<>();

    /** Posts the callbacks back to the main thread, as the screens do with their handlers. */
    private final HttpManager.ResponseListener listener = new HttpManager.ResponseListener() {
        // Posts to the paused main looper run only when awaitResult idles it, which keeps access
        // to results on one thread.
        final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void onSuccess(int tag, ApiResponse response) {
            // The tag is ignored; each test has only one request in flight.
            main.post(() -> results.add(response));
        }

        @Override
        public void onFailure(int tag) {
            main.post(() -> results.add("failure"));
        }
    };

    @Before
    public void setUp() throws Exception {
        dataDir = Files.createTempDirectory("standin").toFile();
        // The folder name becomes the entry's name, "7", and title.txt becomes its localPath, as
        // the first test asserts.
        File template = new File(dataDir, "album/7");
        template.mkdirs();
        Files.write(new File(template, "title.txt").toPath(), "Spring".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(template, "config.json").toPath(), "{\"name\":\"spring\"}".getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(dataDir).start();
        // tearDown clears StandInServer.URL_PROPERTY, so no test sees a server address left by
        // another.
        server.pointAppHere();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(StandInServer.URL_PROPERTY);
    }

    private Object awaitResult() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s; the loop stops as soon as anything arrives.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Exactly one result must have arrived by this point; a later one stays in results for the
        // next awaitResult.
        assertEquals(1, results.size());
        // Removing the entry leaves the list empty for the next wait.
        return results.remove(0);
    }

    @Test
    public void templateListArrivesAndItsZipDownloads() throws Exception {
        HttpManager requester = new HttpManager();
        requester.setListener(listener);
        requester.sendJsonRequest(new AlbumRequest(RuntimeEnvironment.getApplication()));

        // A failure posts the string "failure", so this cast throws ClassCastException instead of
        // failing the assert.
        MusicList list = (MusicList) awaitResult();
        assertEquals(200, list.code);
        assertEquals(1, list.entries.size());
        MusicList.MusicEntry entry = list.entries.get(0);
        assertEquals("7", entry.name);
        assertEquals("Spring", entry.localPath);

        File dest = new File(dataDir, "out/7.zip");
        DownloadTask task = new DownloadTask();
        task.setListener(new DownloadTask.DownloadListener() {
            final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void onDownloadComplete(int id, String path) {
                main.post(() -> results.add(path));
            }

            @Override
            public void onProgress(int id, long current, long total) {
            }

            @Override
            public void onDownloadError(int id, DownloadTask.DownloadError error) {
                main.post(() -> results.add(error));
            }
        });
        // The zip is fetched by the numeric album id parsed from the entry name, 7, with the
        // entry's checksum.
        task.download(Integer.parseInt(entry.name), entry.checksum, dest.getPath());

        assertEquals(dest.getPath(), awaitResult());
        try (ZipFile zip = new ZipFile(dest)) {
            // Files sit inside a folder named after the album id, as in the served data.
            ZipEntry config = zip.getEntry("7/config.json");
            assertNotNull(config);
            assertEquals("{\"name\":\"spring\"}", new String(zip.getInputStream(config).readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void serverErrorReachesFailureCallback() throws Exception {
        // Replaces the album_templates handler with one that throws, so the request gets a server
        // error instead of data.
        server.addEndpoint("album_templates", (s, params) -> {
            throw new IllegalStateException("broken data");
        });
        HttpManager requester = new HttpManager();
        requester.setListener(listener);
        requester.sendJsonRequest(new AlbumRequest(RuntimeEnvironment.getApplication()));

        assertEquals("failure", awaitResult());
    }

    @Test
    public void serverDownReachesFailureCallback() throws Exception {
        // With the server already stopped, the connection itself fails.
        server.stop();
        HttpManager requester = new HttpManager();
        requester.setResponseListener(listener);
        requester.sendRequest(new AlbumRequest(RuntimeEnvironment.getApplication()));

        assertEquals("failure", awaitResult());
        // Nothing else arrived, neither a success nor a second failure.
        assertTrue(results.isEmpty());
    }
}
