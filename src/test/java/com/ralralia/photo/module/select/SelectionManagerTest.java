/*
 * Drives the SelectionManager singleton through its four modes. A callback records each event as a
 * string, so every test checks both what selectItem or deselectItem returns and the exact order of
 * callbacks. The instance is shared between tests, so each test sets its mode before selecting;
 * notifyCallback reports ready or not ready for the current selection.
 */
package com.ralralia.photo.module.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The picker's selection rules: one photo in single mode, at most maxCount in max mode, between
 * minCount and maxCount in range mode, and any number but none in unlimited mode.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionManagerTest {
    /**
     * getInstance hands back the same object in every test, so each test chooses a mode before it
     * touches the selection.
     */
    private final SelectionManager manager = SelectionManager.getInstance();
    /**
     * Callback calls in arrival order, such as "ready [/b.jpg]", built from the paths list's
     * toString.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        manager.setCallback(new SelectionManager.SelectionCallback() {
            @Override
            public void onSelectionReady(ArrayList<String> paths) {
                events.add("ready " + paths);
            }

            @Override
            public void onSelectionNotReady() {
                events.add("not ready");
            }

            @Override
            public void onSelectionFull() {
                events.add("full");
            }
        });
    }

    @Test
    public void singleModeKeepsTheLastTap() {
        manager.selectSingle();
        manager.notifyCallback();
        // Single mode accepts every tap and replaces the held photo, so only /b.jpg remains.
        assertTrue(manager.selectItem("/a.jpg", "1"));
        assertTrue(manager.selectItem("/b.jpg", "2"));
        assertEquals(Arrays.asList("/b.jpg"), manager.getSelectedPaths());
        manager.notifyCallback();
        assertEquals(Arrays.asList("not ready", "ready [/b.jpg]"), events);
    }

    @Test
    public void maxModeRefusesOverflowAndIsReadyOnlyWhenFull() {
        manager.setModeMax(2);
        assertTrue(manager.selectItem("/a.jpg", "1"));
        manager.notifyCallback();
        assertTrue(manager.selectItem("/b.jpg", "2"));
        assertFalse(manager.selectItem("/c.jpg", "3"));
        assertFalse("a path already held is not taken twice", manager.selectItem("/a.jpg", "1"));
        manager.notifyCallback();
        // One item gives not ready at the first notify. After that, full appears once between the
        // two notifications, and the second notification reports both paths.
        assertEquals(Arrays.asList("not ready", "full", "ready [/a.jpg, /b.jpg]"), events);
        assertEquals(2, manager.getSelectedCount());
    }

    @Test
    public void rangeModeNeedsMinCount() {
        // The arguments are max 3, then min 2. The fourth item d is refused, a single item is not
        // ready, and the two items left after removing a are ready.
        manager.setModeRange(3, 2);
        manager.selectItem("/a.jpg", "1");
        manager.notifyCallback();
        manager.selectItem("/b.jpg", "2");
        manager.selectItem("/c.jpg", "3");
        assertFalse(manager.selectItem("/d.jpg", "4"));
        assertTrue(manager.deselectItem("/a.jpg"));
        manager.notifyCallback();
        assertEquals(Arrays.asList("not ready", "full", "ready [/b.jpg, /c.jpg]"), events);
    }

    @Test
    public void unlimitedModeNeedsOne() {
        manager.setModeUnlimited();
        manager.notifyCallback();
        // All 20 selections succeed without producing an event of their own: only the two
        // notifyCallback calls are recorded.
        for (int i = 0; i < 20; i++) {
            assertTrue(manager.selectItem("/" + i + ".jpg", String.valueOf(i)));
        }
        manager.notifyCallback();
        assertEquals("not ready", events.get(0));
        assertTrue(events.get(1).startsWith("ready [/0.jpg, /1.jpg"));
        assertEquals(2, events.size());
    }
}
