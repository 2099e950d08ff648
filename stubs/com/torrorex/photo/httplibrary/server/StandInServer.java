/*
 * Stand-in for the app's server, http://zh.gallery.photoapp.example/scenephotos/<apiName>.php,
 * which is not reachable here. A small real HTTP server on the loopback address only: it answers
 * each api with lists built from the files in a data folder that the run names, and serves those
 * files (and folders zipped on the fly) for download.
 *
 * Point the app at it with the system property photo.server.url (read by BaseRequest.getUrl),
 * e.g. server.pointAppHere(), or -Dphoto.server.url=<baseUrl()> for a separate process.
 *
 * Data folder: one sub-folder per listed item; in it an optional thumb.* (its picture), an
 * optional title.txt (its title, else the folder name) and its files. An item downloads as its
 * first file, or as <folder>.zip holding <folder>/... . Lists marked "paged" come 20 a page.
 *   album/<id>/                  music-album templates      api album_templates
 *   template/<cid>/<grid>/<id>/  collage templates          api templates (params cid, grid)
 *   sticker/<pack>/<code>/       a resource pack's items, e.g. fonts; <code> a number
 *                                                           api sticker_pack (param pkg)
 *   face/<group>/<id>/           face packs, paged          api face_list (params group, page)
 *   face/<group>/                face groups, each with its first page of packs ("faces")
 *                                                           api face_groups
 *   tutorial/<id>/cropped.*, original.*   tutorials, paged  api tutorials (param page)
 *   wallpaper/<cateId>/          wallpaper categories       api wallpaper_categories
 *   wallpaper/<cateId>/<n>.jpg   its latest wallpapers, <n> a number, paged
 *                                                           api wallpaper_latest (params cate, page)
 *   wallpaper/<cateId>/<themeId>/ its themes, paged         api wallpaper_themes (params cate, page)
 *   wallpaper/<cateId>/<themeId>/<n>.jpg  a theme's wallpapers, paged
 *                                                           api wallpaper_theme_detail (params theme, page)
 *   update/update.json           the latest release, e.g. {"versionCode":12,"versionName":"2.1.0",
 *                                "description":"...","url":"..."}   api update (GET or POST)
 *   htmlshare/..., en/faq/...    the web pages (Thanks, terms, privacy, FAQ), under /files/ (pointWebPagesHere)
 * Api stats counts the events it receives (params p, aw), as do the download reports.
 * Other apis are added with addEndpoint. Files: GET /files/<path>; GET /files/<dir>.zip zips <dir>.
 *
 * Start alone: java -cp <classes and jars> com.torrorex.photo.httplibrary.server.StandInServer <dataDir> [port]
 */
package com.torrorex.photo.httplibrary.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StandInServer {

    public static final String URL_PROPERTY = "photo.server.url";

    public static final int PAGE_SIZE = 20;

    /**
     * One api: gets the posted params, returns the JSON answer ({"code":200,...}).
     */
    public interface Endpoint {
        JSONObject answer(StandInServer server, JSONObject params) throws Exception;
    }

    private final File dataDir;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Integer> eventCounts = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
        addEndpoint("album_templates", (server, params) -> answer(listFolders("album")));
        addEndpoint("sticker_pack", (server, params) -> answer(listFolders("sticker/" + params.optInt("pkg"))));
        addEndpoint("templates", (server, params) -> answer(listFolders("template/" + params.optInt("cid") + "/" + params.optInt("grid"))));
        addEndpoint("face_groups", (server, params) -> faceGroups());
        addEndpoint("face_list", (server, params) -> page(listFolders("face/" + params.optString("group")), params.optInt("page", 1)));
        addEndpoint("tutorials", (server, params) -> page(listFolders("tutorial"), params.optInt("page", 1)));
        addEndpoint("wallpaper_categories", (server, params) -> answer(listFolders("wallpaper")));
        addEndpoint("wallpaper_latest", (server, params) -> page(listFiles("wallpaper/" + params.optString("cate")), params.optInt("page", 1)));
        addEndpoint("wallpaper_themes", (server, params) -> page(listFolders("wallpaper/" + params.optString("cate")), params.optInt("page", 1)));
        addEndpoint("wallpaper_theme_detail", (server, params) -> page(listFiles(findTheme(params.optString("theme"))), params.optInt("page", 1)));
        addEndpoint("update", (server, params) -> new JSONObject(new String(Files.readAllBytes(new File(dataDir, "update/update.json").toPath()), StandardCharsets.UTF_8)));
        addEndpoint("stats", (server, params) -> countEvent("stats", params.optString("p") + "/" + params.optString("aw")));
    }

    public void addEndpoint(String apiName, Endpoint endpoint) {
        endpoints.put(apiName, endpoint);
    }

    public File getDataDir() {
        return dataDir;
    }

    public StandInServer start() throws IOException {
        return start(0);
    }

    /**
     * Binds the loopback address only; port 0 takes a free port.
     */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/scenephotos/", this::handleApi);
        http.createContext("/files/", this::handleFile);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    private String origin() {
        InetAddress address = http.getAddress().getAddress();
        String host = address instanceof Inet6Address ? "[" + address.getHostAddress() + "]" : address.getHostAddress();
        return "http://" + host + ":" + http.getAddress().getPort();
    }

    /** The value for photo.server.url, e.g. http://127.0.0.1:40123/scenephotos/ */
    public String baseUrl() {
        return origin() + "/scenephotos/";
    }

    /** The download URL of a file or folder (as .zip) under the data folder. */
    public String fileUrl(String relativePath) {
        return origin() + "/files/" + relativePath;
    }

    /** Makes this JVM's requests go here. */
    public void pointAppHere() {
        System.setProperty(URL_PROPERTY, baseUrl());
    }

    /** Makes the app's web pages (placeholder hosts, setting photo.web.url) load from /files/ here. */
    public void pointWebPagesHere() {
        System.setProperty("photo.web.url", origin() + "/files/");
    }

    public static JSONObject answer(JSONArray data) throws JSONException {
        return new JSONObject().put("code", 200).put("count", data.length()).put("data", data);
    }

    /**
     * Page n (from 1) of the items, 20 a page: {"code":200,"count":n,"page":n,"pages":p,"data":[...]}.
     */
    public static JSONObject page(JSONArray items, int page) throws JSONException {
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(items.length(), page * PAGE_SIZE); i++) {
            data.put(items.get(i));
        }
        int pages = (items.length() + PAGE_SIZE - 1) / PAGE_SIZE;
        return answer(data).put("page", page).put("pages", pages);
    }

    /**
     * One item per file of section (not thumb.* or title.txt), sorted by name:
     * {"id":name without extension,"title":same,"name":file name,"thumb":URL,"file":URL}.
     */
    public JSONArray listFiles(String section) throws JSONException {
        JSONArray items = new JSONArray();
        File[] files = new File(dataDir, section).listFiles(f -> f.isFile() && !f.getName().startsWith("thumb.") && !f.getName().equals("title.txt"));
        if (files == null) {
            return items;
        }
        Arrays.sort(files);
        for (File file : files) {
            String id = file.getName().replaceFirst("\\.[^.]*$", "");
            String url = fileUrl(section + "/" + file.getName());
            items.put(new JSONObject().put("id", id).put("title", id).put("name", file.getName()).put("thumb", url).put("file", url));
        }
        return items;
    }

    /** The folder wallpaper/<cateId>/<themeId>, as a section path. */
    private String findTheme(String themeId) {
        File[] categories = new File(dataDir, "wallpaper").listFiles(File::isDirectory);
        for (File category : categories == null ? new File[0] : categories) {
            if (new File(category, themeId).isDirectory()) {
                return "wallpaper/" + category.getName() + "/" + themeId;
            }
        }
        return "wallpaper/-/" + themeId;
    }

    /**
     * One item per sub-folder of section, sorted by name: {"id":folder,"title":title.txt or folder,
     * "thumb":URL of thumb.*,"file":URL of its first other file,"files":{name without extension:
     * URL},"zip":URL of folder.zip}.
     */
    public JSONArray listFolders(String section) throws IOException, JSONException {
        JSONArray items = new JSONArray();
        File[] folders = new File(dataDir, section).listFiles(File::isDirectory);
        if (folders == null) {
            return items;
        }
        Arrays.sort(folders);
        for (File folder : folders) {
            String id = folder.getName();
            JSONObject item = new JSONObject().put("id", id);
            File title = new File(folder, "title.txt");
            item.put("title", title.isFile() ? new String(Files.readAllBytes(title.toPath()), StandardCharsets.UTF_8).trim() : id);
            JSONObject byName = new JSONObject();
            File[] files = folder.listFiles(File::isFile);
            Arrays.sort(files);
            for (File file : files) {
                String url = fileUrl(section + "/" + id + "/" + file.getName());
                String key = file.getName().startsWith("thumb.") ? "thumb" : file.getName().equals("title.txt") ? null : "file";
                if (key != null && !item.has(key)) {
                    item.put(key, url);
                }
                byName.put(file.getName().replaceFirst("\\.[^.]*$", ""), url);
            }
            item.put("files", byName);
            item.put("zip", fileUrl(section + "/" + id + ".zip"));
            items.put(item);
        }
        return items;
    }

    /** The face groups (face/<group>/), each with its first page of packs as "faces". */
    private JSONObject faceGroups() throws IOException, JSONException {
        JSONArray groups = listFolders("face");
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            group.put("faces", page(listFolders("face/" + group.getString("id")), 1).getJSONArray("data"));
        }
        return answer(groups);
    }

    /** Counts one event under api and key; answers the new count. */
    public JSONObject countEvent(String api, String key) throws JSONException {
        int count = eventCounts.merge(api + "/" + key, 1, Integer::sum);
        return new JSONObject().put("code", 200).put("count", count);
    }

    public int getEventCount(String api, String key) {
        Integer count = eventCounts.get(api + "/" + key);
        return count == null ? 0 : count;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String apiName = path.substring("/scenephotos/".length()).replaceFirst("\\.php$", "");
            Endpoint endpoint = endpoints.get(apiName);
            if (endpoint == null) {
                send(exchange, 404, "application/json", "{\"code\":404}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject params;
            try {
                params = readParams(exchange);
            } catch (JSONException e) {
                send(exchange, 400, "application/json", "{\"code\":400}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject result = endpoint.answer(this, params);
            send(exchange, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The JSON body that HttpManager posts, or a form body (name=value&...). */
    private JSONObject readParams(HttpExchange exchange) throws IOException, JSONException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JSONObject params = new JSONObject();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } else if (!body.isEmpty()) {
            params = new JSONObject(body);
        }
        return params;
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        String rel = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/files/".length()), "UTF-8");
        File base = dataDir.getCanonicalFile();
        File file = new File(base, rel).getCanonicalFile();
        if (new File(file, "index.html").isFile()) {
            file = new File(file, "index.html"); // a web page's folder address serves its index.html
        }
        if (!file.toPath().startsWith(base.toPath())) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        if (file.isFile()) {
            send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            return;
        }
        File folder = new File(file.getPath().replaceFirst("\\.zip$", ""));
        if (rel.endsWith(".zip") && folder.isDirectory()) {
            send(exchange, 200, "application/zip", zip(folder));
            return;
        }
        send(exchange, 404, "text/plain", new byte[0]);
    }

    /** Zips a folder as <name>/ followed by its files, e.g. 12/, 12/config.json, 12/bg.jpg. */
    public static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            addToZip(out, folder, folder.getName() + "/");
        }
        return bytes.toByteArray();
    }

    private static void addToZip(ZipOutputStream out, File folder, String prefix) throws IOException {
        out.putNextEntry(new ZipEntry(prefix));
        out.closeEntry();
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                addToZip(out, f, prefix + f.getName() + "/");
            } else {
                out.putNextEntry(new ZipEntry(prefix + f.getName()));
                Files.copy(f.toPath(), out);
                out.closeEntry();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File(args[0])).start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(URL_PROPERTY + "=" + server.baseUrl());
    }

}
