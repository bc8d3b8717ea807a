/*
 * Queries the external video media store for ids and display names, and binds each display name to
 * a one-line row through a cursor adapter.
 */
package core.feature.app.videos;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import androidx.fragment.app.ListFragment;

/**
 * One page of the video list: a row with the display name of each video in the media store.
 */
public class VideoListFragment extends ListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null cursor (no media provider) leaves the list empty.
        Cursor cursor = requireContext().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME},
                null, null, null);
        // _ID is in the projection because a cursor adapter needs an _id column; flag 0 registers
        // no content observer, so the rows do not follow later media changes.
        setListAdapter(new SimpleCursorAdapter(requireContext(), android.R.layout.simple_list_item_1, cursor,
                new String[]{MediaStore.Video.Media.DISPLAY_NAME}, new int[]{android.R.id.text1}, 0));
    }
}
