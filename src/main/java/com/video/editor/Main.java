/*
 * Builds a plain ListView at runtime whose rows are the tool names read from string resources. A
 * tap writes the matching tool number into the static ToolMode.selectedTool and then starts
 * ActivityVideoList, which reads that shared field to title itself. TOOLS and TOOL_NAMES are
 * parallel arrays indexed by the row position.
 */
package com.video.editor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import core.feature.app.mode.ToolMode;

import com.editor.videoleap.video.maker.R;
import com.video.editor.vl.ActivityVideoList;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the editing tools that ActivityVideoList names a title for. Tapping one
 * picks it and opens the video list.
 */
public class Main extends AppCompatActivity {

    /**
     * The tool numbers, in the order of their rows, and the name of each.
     */
    private static final int[] TOOLS = {1, 2, 4, 5, 8, 9, 10, 11, 13, 14, 15, 16, 22};
    /**
     * Must keep the same length and order as TOOLS, since one position indexes both: position 5
     * shows video_speed and picks 9.
     */
    private static final int[] TOOL_NAMES = {R.string.video_cutter, R.string.video_compressor,
            R.string.Audio_Video_Mixer, R.string.video_mute, R.string.video_converter, R.string.video_speed,
            R.string.slow_motion_video, R.string.video_cropper, R.string.video_rotate, R.string.video_mirror,
            R.string.video_splitter, R.string.video_reverse, R.string.video_watermark};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (int name : TOOL_NAMES) {
            names.add(getString(name));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Set before startActivity so the next screen finds the pick; position 12 stores 22.
            ToolMode.selectedTool = TOOLS[position];
            startActivity(new Intent(this, ActivityVideoList.class));
        });
        // The ListView is the whole content, so tests find it as child 0 of android.R.id.content.
        setContentView(listView);
    }
}
