/*
 * Checks that the hand-kept resource id holder classes give the same numbers as the generated R.
 * rIds indexes every int field of R by type byte and name, and appResourceNames gathers what the
 * app's own res folder declares. holderIdsMatchR then compares each holder field found in both,
 * and a second test pins one layout's number exactly.
 */
package com.ralralia.myphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The hand-kept id classes and aapt's R agree: every id a holder class gives for a resource that
 * res/ defines is the number R holds for it.
 */
public class ResourceIdsTest {
    /**
     * These classes are loaded by name; the static int fields of each one's nested classes are
     * treated as ids.
     */
    private static final String[] HOLDERS = {
            "com.torrorex.photo.editor.ResourceIds", "com.torrorex.photo.collagewiz.ResourceIds",
            "com.torrorex.photo.privacylib.ResourceIds", "com.torrorex.photo.decorate.DecorateResources",
            "com.torrorex.photo.cleaner.AppResources", "com.ralralia.resources.AppResources",
            "com.ralralia.resources2.AppResources", "com.ralralia.resources3.ResourceIds",
            "com.torrorex.photo.d.ResourceIds", "com.edmodo.cropper.AppResources",
            "com.larvalabs.svgandroid.ResourceIds"};

    /** R's values by type id (the 0x7fTT0000 byte) and name. */
    private static Map<String, Integer> rIds() throws Exception {
        Map<String, Integer> ids = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // Only plain int fields count; int arrays such as styleable groups are left out.
                if (f.getType() == int.class) {
                    int value = f.getInt(null);
                    // The key is the type byte plus the name: 0x7f040019 >> 16 is 0x7f04, and &
                    // 0xff leaves 4, so the key is "4/" followed by the field name.
                    ids.put(((value >> 16) & 0xff) + "/" + f.getName(), value);
                }
            }
        }
        return ids;
    }

    /** Names that src/main/res defines (libraries' resources are theirs, not the app's). */
    private static Set<String> appResourceNames() throws Exception {
        Set<String> names = new HashSet<>();
        // Catches name="..." attributes and @+id/... declarations; dots become underscores, as R
        // names them.
        Pattern named = Pattern.compile("(?:name=\"|@\\+id/)([A-Za-z0-9_.]+)");
        // The path is relative, so the test must run from the module folder; elsewhere listFiles
        // returns null.
        for (File dir : new File("src/main/res").listFiles()) {
            for (File file : dir.listFiles()) {
                // A file resource is named by its file name up to the first dot, so "frame.9.png"
                // gives "frame".
                String base = file.getName().replaceFirst("\\..*$", "");
                names.add(base);
                if (file.getName().endsWith(".xml")) {
                    Matcher m = named.matcher(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
                    while (m.find()) {
                        names.add(m.group(1).replace('.', '_'));
                    }
                }
            }
        }
        return names;
    }

    @Test
    public void holderIdsMatchR() throws Exception {
        Map<String, Integer> r = rIds();
        Set<String> app = appResourceNames();
        int compared = 0;
        for (String holder : HOLDERS) {
            for (Class<?> nested : Class.forName(holder).getClasses()) {
                for (Field f : nested.getDeclaredFields()) {
                    if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    int value = f.getInt(null);
                    // Type and name are looked up together, so the same name under two types does
                    // not match the wrong entry.
                    Integer inR = r.get(((value >> 16) & 0xff) + "/" + f.getName());
                    // Names that this app's res does not declare, such as library resources, are
                    // not compared.
                    if (inR != null && app.contains(f.getName())) {
                        assertEquals(holder + "." + nested.getSimpleName() + "." + f.getName(), (int) inR, value);
                        compared++;
                    }
                }
            }
        }
        // Guards against a pass with almost nothing compared, as when the holders stop matching
        // R's names.
        assertTrue("res/ defines resources the holders name", compared > 100);
    }

    @Test
    public void pinnedNamesKeepTheirNumbers() throws Exception {
        assertEquals(com.torrorex.photo.editor.ResourceIds.LayoutId.activity_main_background,
                R.layout.activity_main_background);
        assertEquals(0x7f040019, R.layout.activity_main_background);
    }
}
