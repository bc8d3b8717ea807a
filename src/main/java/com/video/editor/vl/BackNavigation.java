/*
 * Resets the shared tool pick to 0, the value meaning no tool.
 */
package com.video.editor.vl;

import core.feature.app.mode.ToolMode;

public class BackNavigation {

    /**
     * Runs after the video list has started Main and finished: the pick of a tool ends there.
     */
    public static void onBack() {
        ToolMode.selectedTool = 0;
    }
}
