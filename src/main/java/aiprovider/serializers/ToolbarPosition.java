package aiprovider.serializers;

/** Where the browser's toolbar sits; the layout code reads the ordinal (1 top, 2 start, 3 end, else bottom). */
public enum ToolbarPosition {
    Bottom,
    Top,
    Start,
    End
}
