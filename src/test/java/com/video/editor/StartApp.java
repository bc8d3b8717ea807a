/*
 * Drives both screens by hand, since Robolectric only records the Intent that Main starts. It
 * prints what a user would see at each step.
 */
package com.video.editor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.editor.videoleap.video.maker.R;
import com.video.editor.vl.ActivityVideoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, which plays the Android host here; the README's start command
 * runs it, the test command does not. It launches Main, prints its rows, taps one (the first, or
 * the row number that -Drow names), launches the ActivityVideoList that Main started and prints its
 * toolbar title and tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ListView rows = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println((i + 1) + ". " + rows.getItemAtPosition(i));
        }
        // The row property is 1-based, so -Drow=5 taps position 4; a row past 13 leaves Main's tap
        // indexing beyond TOOLS, which throws.
        int row = Integer.getInteger("row", 1) - 1;
        System.out.println("Tapping row " + (row + 1));
        rows.performItemClick(null, row, rows.getItemIdAtPosition(row));

        Intent started = shadowOf(main).getNextStartedActivity();
        // The recorded Intent is passed on, so the new screen starts as it would after the real
        // tap, with the pick already set.
        ActivityVideoList videoList = Robolectric.buildActivity(ActivityVideoList.class, started).setup().get();
        System.out.println("Toolbar title: " + ((TextView) videoList.findViewById(R.id.toolbar_title)).getText());
        // Read from another package, so tabLayout must stay public.
        for (int i = 0; i < videoList.tabLayout.getTabCount(); i++) {
            System.out.println("Tab " + (i + 1) + ": " + videoList.tabLayout.getTabAt(i).getText());
        }
    }
}
