/*
 * Opens ActivityVideoList after setting the static tool pick and checks the title for each tool,
 * the toolbar options, the two tabs and their pages, back and up navigation to Main, and the share
 * menu item.
 */
package com.video.editor.vl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.editor.videoleap.video.maker.R;
import com.google.android.material.tabs.TabLayout;
import com.video.editor.Main;

import core.feature.app.mode.ToolMode;
import core.feature.app.videos.VideoListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoListTest {

    @After
    public void clearPick() {
        ToolMode.selectedTool = 0;
    }

    private static ActivityVideoList open(int tool) {
        // Set before the activity is built because the title is chosen during setup; the After
        // hook clears it.
        ToolMode.selectedTool = tool;
        return Robolectric.buildActivity(ActivityVideoList.class).setup().get();
    }

    private static CharSequence title(ActivityVideoList screen) {
        return ((TextView) screen.findViewById(R.id.toolbar_title)).getText();
    }

    @Test
    public void titleNamesThePickedToolAndTwoTabsHoldVideoLists() {
        ActivityVideoList screen = open(9);
        assertEquals("Video Speed", title(screen));
        int options = screen.getSupportActionBar().getDisplayOptions();
        // Masking both flags checks that up is shown and the action bar's own title is hidden, so
        // only toolbar_title names the tool.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, options & (ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE));

        TabLayout tabs = screen.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Select Video", tabs.getTabAt(0).getText());
        assertEquals("My Album", tabs.getTabAt(1).getText());
        assertEquals(R.drawable.icon_video, shadowOf(tabs.getTabAt(0).getIcon()).getCreatedFromResId());
        assertEquals(R.drawable.icon_myalbum, shadowOf(tabs.getTabAt(1).getIcon()).getCreatedFromResId());
        // Reached from the same package, so package access is enough for viewPager and
        // VideoPagerAdapter.
        ActivityVideoList.VideoPagerAdapter pages = (ActivityVideoList.VideoPagerAdapter) screen.viewPager.getAdapter();
        assertTrue(pages.getItem(0) instanceof VideoListFragment);
        assertTrue(pages.getItem(1) instanceof VideoListFragment);
    }

    @Test
    public void toolWithNoCaseKeepsTheLayoutTitle() {
        // Tool 3 has no row in Main; a number the screen has no title for keeps the layout's
        // app_name text.
        ActivityVideoList screen = open(3);
        assertEquals(screen.getString(R.string.app_name), title(screen));
    }

    private static void assertWentBackToMain(ActivityVideoList screen) {
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Main.class.getName(), started.getComponent().getClassName());
        // Masking tests only CLEAR_TOP, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(screen.isFinishing());
        // Going back also ends the pick, so the field must read 0.
        assertEquals(0, ToolMode.selectedTool);
    }

    @Test
    public void backAndUpReturnToMainAndEndThePick() {
        ActivityVideoList screen = open(1);
        screen.onBackPressed();
        assertWentBackToMain(screen);

        screen = open(2);
        // android.R.id.home is the up arrow's item; the true result shows the activity handled it.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertWentBackToMain(screen);
    }

    @Test
    public void shareSendsThePitchFollowedByTheStoreLinkAndOtherItemsSendNothing() {
        ActivityVideoList screen = open(1);
        // Idling the main looper lets the posted menu inflation run before the share item is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.shareapp, 0);

        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Hey!Check Out"));
        // The pitch and the store link for this package are joined with no space between.
        assertTrue(text, text.endsWith("!!!https://play.google.com/store/apps/details?id=" + screen.getPackageName()));

        // Any item other than shareapp must start nothing.
        shadowOf(screen).clickMenuItem(android.R.id.copy);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
