/*
 * Screen for picking a video for the editing tool chosen earlier. onCreate sets the toolbar title
 * from ToolMode.selectedTool, then fills the inner pager adapter with two pages and links a
 * TabLayout to the ViewPager, so the tabs take their text from the adapter's titles. Leaving this
 * screen, by the system back key or the toolbar home arrow, returns to Main and then calls
 * BackNavigation.onBack. The options menu adds a share action that sends plain text.
 */
package com.video.editor.vl;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import core.base.common.text.TextJoiner;
import core.feature.app.mode.ToolMode;
import core.feature.app.videos.VideoListFragment;

import com.editor.videoleap.video.maker.R;
import com.google.android.material.tabs.TabLayout;
import com.video.editor.Main;

import java.util.ArrayList;
import java.util.List;

public class ActivityVideoList extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Entry i is the icon for tab i, so this order must match the order pages are added in
     * onCreate.
     */
    public int tabIcons[] = {R.drawable.icon_video, R.drawable.icon_myalbum};

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Main.class);
        // With CLEAR_TOP, an existing Main in the task has the activities above it removed instead
        // of a second Main being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // Runs after finish(), so the activity is already finishing when BackNavigation.onBack is
        // called.
        BackNavigation.onBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablayout_video_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        // The toolbar title names the editing tool that was picked
        switch (ToolMode.selectedTool){
            // Codes with no case here, such as 3, 6 or 12, leave the title text the layout gives
            // it.
            case 1:
                toolbar_title.setText(R.string.video_cutter);
                break;
            case 2:
                toolbar_title.setText(R.string.video_compressor);

                break;
            case 4:
                toolbar_title.setText(R.string.Audio_Video_Mixer);

                break;
            case 5:
                toolbar_title.setText(R.string.video_mute);
                break;
            case 8:
                toolbar_title.setText(R.string.video_converter);

                break;
            case 9:
                toolbar_title.setText(R.string.video_speed);
                break;
            case 10:
                toolbar_title.setText(R.string.slow_motion_video);

                break;
            case 11:
                toolbar_title.setText(R.string.video_cropper);

                break;
            case 13:
                toolbar_title.setText(R.string.video_rotate);

                break;
            case 14:
                toolbar_title.setText(R.string.video_mirror);

                break;
            case 15:
                toolbar_title.setText(R.string.video_splitter);

                break;
            case 16:
                toolbar_title.setText(R.string.video_reverse);
                break;
            case 22:
                toolbar_title.setText(R.string.video_watermark);
                break;
        }

        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // setSupportActionBar just above makes this non-null; the built-in title is turned off
        // because the tool name is shown in toolbar_title instead.
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        viewPager = findViewById(R.id.viewpager);
        VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(getSupportFragmentManager());

        // Both pages are separate VideoListFragment instances; each fragment is added together
        // with its title to keep the two lists the same length.
        pagerAdapter.fragments.add(new VideoListFragment());
        pagerAdapter.titles.add(getString(R.string.select_video));
        pagerAdapter.fragments.add(new VideoListFragment());
        pagerAdapter.titles.add(getString(R.string.my_album));
        viewPager.setAdapter(pagerAdapter);

        tabLayout = findViewById(R.id.tabs);
        // Tabs are built from the adapter's getCount and getPageTitle, so the adapter must be set
        // first; getTabAt(0) and getTabAt(1) are non-null only because two pages were added.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The up arrow goes through onBackPressed so both ways out share the same navigation.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId != R.id.shareapp) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            // The share intent is started directly, with no chooser, and the method then returns
            // the superclass result rather than true.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, TextJoiner.join("Hey!Check Out Video Editor With Music app is Professional Video Editing tool for your daily needs with most useful and handy Features to edit your video within minutes.!!!", "https://play.google.com/store/apps/details?id=com.editor.videoleap.video.maker"));
            startActivity(intent);
            return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * A FragmentPagerAdapter that hands out stored fragment instances and titles instead of
     * creating pages on demand.
     */
    public class VideoPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        /**
         * Parallel to fragments: entry i is the title of page i, so both lists must grow together
         * or getPageTitle(int) fails with an index error.
         */
        public final List<String> titles = new ArrayList<>();

        public VideoPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // The page count follows fragments only; titles is read separately by getPageTitle.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return titles.get(i);
        }
    }
}
