/*
 * Launches Main under Robolectric and checks its 13 rows end with Video Watermark, and that
 * tapping that row stores tool 22 and starts ActivityVideoList.
 */
package com.video.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.video.editor.vl.ActivityVideoList;

import core.feature.app.mode.ToolMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @After
    public void clearPick() {
        // selectedTool is static and outlives a test, so it goes back to 0 to keep this pick out
        // of later tests.
        ToolMode.selectedTool = 0;
    }

    @Test
    public void tappingAToolPicksItsNumberAndOpensTheVideoList() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ListView rows = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(13, rows.getCount());
        assertEquals("Video Watermark", rows.getItemAtPosition(12));

        // Position 12 maps through Main's TOOLS to 22; the listener ignores the view, so null is
        // enough.
        rows.performItemClick(null, 12, rows.getItemIdAtPosition(12));

        assertEquals(22, ToolMode.selectedTool);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityVideoList.class.getName(), started.getComponent().getClassName());
    }
}
