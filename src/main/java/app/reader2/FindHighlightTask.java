/*
 * Marks one find match inside the reader's web page, after checking that the search it belongs to
 * is still current. It builds a script from the quoted query, a source offset and an occurrence
 * number. The script removes earlier current-match marks and makes sure a style element colors the
 * current match. It then collects case-insensitive, visible matches as DOM ranges and picks one by
 * occurrence or by closeness to the offset. It wraps that match in a span, scrolls it to the
 * middle of the view and returns true or false. That result goes to a ScriptResultCallback with
 * code 8 that wraps a QueryRetryHandler.
 */
package app.reader2;

import org.json.JSONObject;

import browser.ScriptResultCallback;

public final class FindHighlightTask implements Runnable {
    public final int generation;
    public final EpubReaderController owner;
    public final String query;
    public final int sourceOffset;
    public final int occurrence;
    public final int matchIndex;

    public FindHighlightTask(int i, int i2, int i3, int i4, String str, EpubReaderController epubReaderController) {
        this.generation = i;
        this.owner = epubReaderController;
        this.query = str;
        this.sourceOffset = i2;
        this.occurrence = i3;
        this.matchIndex = i4;
    }

    // Marks the current find match in the page, unless a newer search has started.
    @Override
    public final void run() {
        EpubReaderController epubReaderController = this.owner;
        q5.j_2.f("this$0", epubReaderController);
        String str = this.query;
        q5.j_2.f("$query", str);
        // Both checks must pass: generation must equal queryGeneration, and the query must equal
        // currentQuery. Example: a task built with generation 3 leaves the page untouched once
        // queryGeneration is 4.
        if (this.generation == epubReaderController.queryGeneration && str.equals(epubReaderController.currentQuery)) {
            // Built before the script runs, so the handler that receives the boolean result holds
            // the same matchIndex, generation, offset, occurrence and query. How it reacts to a
            // false result is decided inside QueryRetryHandler.
            QueryRetryHandler queryRetryHandler = new QueryRetryHandler(this.matchIndex, this.generation, this.sourceOffset, this.occurrence, str, epubReaderController);
            // A sourceOffset of zero or more narrows the search root to a visible paragraph node
            // whose start and end range holds the offset and whose text holds the query. The loop
            // stops at the first such node with no line start, or whose line range holds the
            // offset; otherwise the last candidate stays. Hidden text still counts toward offsets.
            // A negative occurrence becomes 0, and one past the end picks the last match; example:
            // occurrence 5 with 3 matches picks the third. A nearer offset match then overrides
            // that pick. A failed surroundContents returns false.
            epubReaderController.evaluateJavascript(y5.l.V("\n            (function(){\n              if (window.CSS && CSS.highlights) CSS.highlights.delete('quaralio-reader-find-active');\n              var oldMarks = document.querySelectorAll('span.quaralio-reader-find-current');\n              for (var m = 0; m < oldMarks.length; m++) {\n                var oldMark = oldMarks[m];\n                var oldParent = oldMark.parentNode;\n                if (!oldParent) continue;\n                while (oldMark.firstChild) oldParent.insertBefore(oldMark.firstChild, oldMark);\n                oldParent.removeChild(oldMark);\n                try { oldParent.normalize(); } catch (e) {}\n              }\n              var style = document.getElementById('quaralio_reader_find_highlight_style');\n              if (!style) {\n                style = document.createElement('style');\n                style.id = 'quaralio_reader_find_highlight_style';\n                (document.head || document.documentElement).appendChild(style);\n              }\n              style.textContent =\n                '.quaralio-reader-find-current{background:#ff9800 !important;color:#111 !important;}';\n              var query = " + JSONObject.quote(str) + ";\n              var sourceOffset = " + this.sourceOffset + ";\n              var occurrence = Math.max(0, " + this.occurrence + ");\n              var needle = String(query || '').toLocaleLowerCase();\n              if (!needle) return false;\n              var root = document.body || document.documentElement;\n              var desiredLocalOffset = -1;\n              if (sourceOffset >= 0) {\n                var sourceNodes = document.querySelectorAll('[data-quaralio-tts-paragraph-start][data-quaralio-tts-paragraph-end]');\n                for (var s = 0; s < sourceNodes.length; s++) {\n                  var paragraphStart = parseInt(sourceNodes[s].getAttribute('data-quaralio-tts-paragraph-start') || '-1', 10);\n                  var paragraphEnd = parseInt(sourceNodes[s].getAttribute('data-quaralio-tts-paragraph-end') || '-1', 10);\n                  if (paragraphStart >= 0 && sourceOffset >= paragraphStart && sourceOffset <= paragraphEnd) {\n                    var candidate = sourceNodes[s];\n                    var candidateStyle = getComputedStyle(candidate);\n                    var candidateRect = candidate.getBoundingClientRect();\n                    var candidateText = (candidate.textContent || '').toLocaleLowerCase();\n                    if (candidateStyle.display !== 'none' && candidateStyle.visibility !== 'hidden' &&\n                        candidateRect.width > 0 && candidateRect.height > 0 && candidateText.indexOf(needle) >= 0) {\n                      var lineStart = parseInt(candidate.getAttribute('data-quaralio-tts-line-start') || '-1', 10);\n                      var lineEnd = parseInt(candidate.getAttribute('data-quaralio-tts-line-end') || '-1', 10);\n                      root = candidate;\n                      desiredLocalOffset = sourceOffset - (lineStart >= 0 ? lineStart : paragraphStart);\n                      if (lineStart < 0 || (sourceOffset >= lineStart && sourceOffset <= lineEnd)) break;\n                    }\n                  }\n                }\n              }\n              function rendered(element) {\n                var current = element;\n                while (current && current.nodeType === 1) {\n                  var tag = current.tagName;\n                  if (tag === 'SCRIPT' || tag === 'STYLE' || tag === 'NOSCRIPT' ||\n                      current.hidden || current.getAttribute('aria-hidden') === 'true') return false;\n                  var computed = getComputedStyle(current);\n                  if (computed.display === 'none' || computed.visibility === 'hidden' || computed.opacity === '0') return false;\n                  if (current === root) break;\n                  current = current.parentElement;\n                }\n                return true;\n              }\n              var walker = document.createTreeWalker(root, NodeFilter.SHOW_TEXT, null);\n              var ranges = [];\n              var cumulativeOffset = 0;\n              var node;\n              while ((node = walker.nextNode())) {\n                var value = node.nodeValue || '';\n                var parent = node.parentElement;\n                if (!parent || !value || !rendered(parent)) {\n                  cumulativeOffset += value.length;\n                  continue;\n                }\n                var haystack = value.toLocaleLowerCase();\n                var from = 0;\n                var index;\n                while ((index = haystack.indexOf(needle, from)) >= 0) {\n                  var range = document.createRange();\n                  range.setStart(node, index);\n                  range.setEnd(node, index + needle.length);\n                  var rect = range.getBoundingClientRect();\n                  if (rect.width > 0 && rect.height > 0) {\n                    ranges.push({ range: range, offset: cumulativeOffset + index });\n                  }\n                  from = index + Math.max(needle.length, 1);\n                }\n                cumulativeOffset += value.length;\n              }\n              if (!ranges.length) return false;\n              var selected = ranges[Math.min(occurrence, ranges.length - 1)];\n              if (desiredLocalOffset >= 0) {\n                for (var r = 0; r < ranges.length; r++) {\n                  if (Math.abs(ranges[r].offset - desiredLocalOffset) < Math.abs(selected.offset - desiredLocalOffset)) {\n                    selected = ranges[r];\n                  }\n                }\n              }\n              var mark = document.createElement('span');\n              mark.className = 'quaralio-reader-find-current';\n              try { selected.range.surroundContents(mark); } catch (e) { return false; }\n              var target = mark;\n              if (target) try { target.scrollIntoView({ block: 'center', inline: 'nearest' }); } catch (e) {}\n              return true;\n            })()\n            "), new ScriptResultCallback(8, queryRetryHandler));
        }
    }
}
