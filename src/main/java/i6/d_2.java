package i6;

/**
 * The class R8 made of the files' toast and bitmap-decoding helpers and the table of contents'
 * reorderable list (d), and of Compose's TextUnitKt: N(value), value.sp, is the Compose stand-in's
 * (androidx.compose.ui.unit.TextUnitKt).
 */
public class d_2 extends androidx.compose.ui.unit.TextUnitKt {
    protected d_2() {
    }

    /** Shows message as a short toast. */
    public static void g0(android.content.Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Shows the string resource id as a short toast. */
    public static void f0(android.content.Context context, int id) {
        android.widget.Toast.makeText(context, id, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The image in file, scaled down to at most size pixels on its longer side, or null. */
    public static android.graphics.Bitmap s(java.io.File file, int size) {
        return scaled(android.graphics.BitmapFactory.decodeFile(file.getPath()), size);
    }

    /** The image in bytes, scaled down to at most size pixels on its longer side, or null. */
    public static android.graphics.Bitmap r(int size, byte[] bytes) {
        return bytes == null ? null : scaled(android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length), size);
    }

    private static android.graphics.Bitmap scaled(android.graphics.Bitmap bitmap, int size) {
        if (bitmap == null) return null;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= size) return bitmap;
        float scale = size / (float) longer;
        return android.graphics.Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Shows the string resource id as a short toast. */
    public static void h0(android.app.Activity activity, int id) {
        android.widget.Toast.makeText(activity, id, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * The files' reorderable list: a LazyColumn of items whose rows (app.ui.ListItemsLambda) pick a
     * row through onSelect and drop one through onRemove; a drag would hand onMove the old and new
     * index through the remembered reorder state.
     */
    public static void d(g0.o_2 modifier, java.util.List items, boolean reorderable, Object onSelect, Object onRemove,
            Object onMove, U.p_2 composer, int changed) {
        Object state = composer.L();
        if (state == U.l.a) {
            state = new app.lazylist.Q(onMove);
            composer.f0(state);
        }
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(modifier, new app.ui.ListItemsLambda(items, reorderable,
                (app.lazylist.Q) state, (app.ui.DialogItemLambda) onSelect, (app.ui.DialogItemLambda) onRemove), composer);
    }
}
