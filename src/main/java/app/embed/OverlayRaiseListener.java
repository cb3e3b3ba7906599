/*
 * Global layout listener that puts the embed's surface view back above sibling WebViews while
 * other siblings stay above it. It acts only while its view is still EmbedHost's current surface
 * view, and only when some index from indexSource is greater than the view's own index in the
 * container.
 */
package app.embed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.download.ChildFinder;
import kotlin.ranges.IntRange;

public final class OverlayRaiseListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EmbedSurfaceView view;
    public final ViewGroup container;
    public final ChildFinder indexSource;

    public OverlayRaiseListener(EmbedSurfaceView view, ViewGroup viewGroup, ChildFinder indexSource) {
        this.view = view;
        this.container = viewGroup;
        this.indexSource = indexSource;
    }

    @Override
    public final void onGlobalLayout() {
        EmbedSurfaceView view = this.view;
        ViewGroup container = this.container;
        ChildFinder indexSource = this.indexSource;
        if (EmbedHost.surfaceView != view) {
            return;
        }
        // indexOfChild gives the view's current slot; the loop stops at the first index greater
        // than it.
        int indexOfChild = container.indexOfChild(view);
        Iterable<Integer> indices = (Iterable)indexSource.d();
        boolean isEmpty = indices instanceof Collection && ((Collection)indices).isEmpty();
        if (!isEmpty) {
            for (Integer index : indices) {
                if (index.intValue() > indexOfChild) {

                    List<View> overlays = new ArrayList<>();
                    IntRange range = a6.t_2.T(indexOfChild + 1, container.getChildCount());

                    List<View> list = new ArrayList<>(b5.q_2.U(range, 10));
                    kotlin.collections.IntIterator it = range.iterator();
                    while (it.hasNext()) {
                        list.add(container.getChildAt(it.nextInt()));
                    }

                    // Only non-WebView children are collected, so the WebViews among them end up
                    // below the view.
                    for (View element : (Iterable<View>)list) {
                        if (!(element instanceof WebView)) {
                            overlays.add(element);
                        }
                    }

                    // bringToFront moves the view to the last child slot, and each collected child
                    // is then moved after it in list order. For example, children [S, W, B] with
                    // WebView W and both W and B in the list: S moves to give [W, B, S], then B
                    // gives [W, S, B].
                    view.bringToFront();
                    for (View overlay : overlays) {
                        overlay.bringToFront();
                    }
                    return;
                }
            }
        }
    }
}
