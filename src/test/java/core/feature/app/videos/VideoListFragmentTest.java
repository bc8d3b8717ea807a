/*
 * Checks the rows of VideoListFragment against a fake media store. With a two-video provider
 * registered under the MediaStore authority, the first page lists both names in order; with no
 * provider, the page is empty.
 */
package core.feature.app.videos;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.video.editor.vl.ActivityVideoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    /** A media store that holds two videos. */
    public static class TwoVideos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Built on the caller's projection, so its columns are exactly the _ID and
            // DISPLAY_NAME the fragment asks for, and add puts each value in the column it names.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.newRow().add(MediaStore.Video.Media._ID, 1).add(MediaStore.Video.Media.DISPLAY_NAME, "beach.mp4");
            cursor.newRow().add(MediaStore.Video.Media._ID, 2).add(MediaStore.Video.Media.DISPLAY_NAME, "party.mp4");
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Reports the provider as loaded; the fragment only queries, so the other operations
            // just return empty values.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static ListAdapter firstPage() {
        ActivityVideoList screen = Robolectric.buildActivity(ActivityVideoList.class).setup().get();
        // Index 0 is the first fragment the manager holds after setup, taken as the first page.
        return ((VideoListFragment) screen.getSupportFragmentManager().getFragments().get(0)).getListAdapter();
    }

    @Test
    public void aPageShowsTheNameOfEachVideoInTheMediaStore() {
        // Routes every MediaStore URI, including the external video one the fragment queries, to
        // TwoVideos.
        Robolectric.setupContentProvider(TwoVideos.class, MediaStore.AUTHORITY);
        ListAdapter rows = firstPage();
        assertEquals(2, rows.getCount());
        // With no parent, getView inflates simple_list_item_1, whose root is a TextView, so the
        // cast holds.
        assertEquals("beach.mp4", ((TextView) rows.getView(0, null, null)).getText().toString());
        assertEquals("party.mp4", ((TextView) rows.getView(1, null, null)).getText().toString());
    }

    @Test
    public void withNoMediaProviderThePageIsEmpty() {
        // A null provider makes the query return a null cursor, which the fragment shows as an
        // empty list.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        assertEquals(0, firstPage().getCount());
    }
}
