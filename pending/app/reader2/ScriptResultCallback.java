/*
 * Reacts to a page script finishing in the reader controller's WebView, always ignoring the value
 * it receives. With mode 0 and diagnostics enabled, it runs a second script that returns a JSON
 * snapshot of the body's style, the mask heights, the background layer's z-index and up to six
 * text lines, and hands that JSON to a logging callback. Any other mode stops waiting for the
 * reveal and queues a follow-up action on the same controller. The mode and controller are fixed
 * at construction.
 */
package app.reader2;

import android.webkit.ValueCallback;

import B4.LoggingValueCallback;
import org.json.JSONObject;
import q5.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A ValueCallback with two behaviours, chosen by mode. Both modes ignore the value received from
 * the page.
 */
public final class ScriptResultCallback implements ValueCallback {

    /**
     * Only 0 selects the diagnostic branch; every other value, such as 1 or -1, takes the reveal
     * branch, since nothing checks the range.
     */
    public final int mode;
    /**
     * Both branches read or change state on this shared controller, so several callbacks built on
     * one controller act on the same flags.
     */
    public final EpubReaderController controller;

    public ScriptResultCallback(EpubReaderController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int mode = this.mode;
        // Both branches call checkNotNullParameter on this local first, so a null controller
        // throws before any state is read or written.
        EpubReaderController controller = this.controller;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", controller);
                // When diagnostics are off, mode 0 does nothing.
                if (controller.diagnosticsEnabled) {
                    // Collects a snapshot of the visible text lines and mask state
                    String script = StringsKt.trimIndent("\n            (function(){\n              var root = document.documentElement;\n              var body = document.body;\n              var bodyStyle = body ? getComputedStyle(body) : null;\n              var layer = document.getElementById('quaralio_reader_background_layer');\n              var layerStyle = layer ? getComputedStyle(layer) : null;\n              var nodes = body ? body.querySelectorAll('.quaralio-reader-text-line,h1') : [];\n              var lines = [];\n              for (var i = 0; i < nodes.length && lines.length < 6; i++) {\n                var node = nodes[i];\n                var rect = node.getBoundingClientRect();\n                var style = getComputedStyle(node);\n                lines.push({\n                  text: (node.textContent || '').slice(0, 24),\n                  top: Math.round(rect.top),\n                  bottom: Math.round(rect.bottom),\n                  height: Math.round(rect.height),\n                  opacity: style.opacity,\n                  color: style.color,\n                  display: style.display,\n                  visibility: style.visibility\n                });\n              }\n              return JSON.stringify({\n                reason: " + JSONObject.quote("reveal") + ",\n                scrollY: Math.round(window.scrollY || window.pageYOffset || 0),\n                innerHeight: window.innerHeight || 0,\n                bodyClass: body ? body.className : '',\n                bodyOpacity: bodyStyle ? bodyStyle.opacity : '',\n                bodyColor: bodyStyle ? bodyStyle.color : '',\n                bodyVisibility: bodyStyle ? bodyStyle.visibility : '',\n                topMask: root.style.getPropertyValue('--quaralio-reader-top-mask-height'),\n                bottomMask: root.style.getPropertyValue('--quaralio-reader-bottom-mask-height'),\n                layerZ: layerStyle ? layerStyle.zIndex : '',\n                lineCount: nodes.length,\n                lines: lines\n              });\n            })()\n            ");
                    // The script's result goes to LoggingValueCallback with argument 1.
                    controller.evaluateJavascript(script, new LoggingValueCallback(1));
                    break;
                }
                // Reached only when diagnostics are off, so mode 0 never falls into the reveal
                // branch, whatever the flag's value.
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", controller);
                // Any mode other than 0 lands here. It clears awaitingReveal before queuing
                // ControllerAction mode 1 to run after layout.
                controller.awaitingReveal = false;
                // A new ControllerAction is built on each call, so repeated callbacks queue one
                // action each and none are merged.
                controller.runAfterLayout(new ControllerAction(controller, 1));
                break;
        }
    }
}
