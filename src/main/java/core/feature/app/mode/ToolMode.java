package core.feature.app.mode;

/**
 * The editing tool that was picked on Main.
 */
public class ToolMode {

    /**
     * The number of the picked editing tool, 0 when none is picked.
     */
    public static int selectedTool;
}
