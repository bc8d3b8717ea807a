package com.video.editor.vl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.editor.videoleap.video.maker.R;
import com.google.android.material.tabs.TabLayout;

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
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, options & (ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE));

        TabLayout tabs = screen.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Select Video", tabs.getTabAt(0).getText());
        assertEquals("My Album", tabs.getTabAt(1).getText());
        assertNotNull(tabs.getTabAt(0).getIcon());
        assertNotNull(tabs.getTabAt(1).getIcon());
        assertNotEquals(tabs.getTabAt(0).getIcon().getConstantState(), tabs.getTabAt(1).getIcon().getConstantState());
        ActivityVideoList.VideoPagerAdapter pages = (ActivityVideoList.VideoPagerAdapter) screen.viewPager.getAdapter();
        assertTrue(pages.getItem(0) instanceof VideoListFragment);
        assertTrue(pages.getItem(1) instanceof VideoListFragment);
    }

    @Test
    public void toolWithNoCaseKeepsTheLayoutTitle() {
        ActivityVideoList screen = open(3);
        assertEquals(screen.getString(R.string.app_name), title(screen));
    }
}
