package app.node;

/** Compose's HitTestResult under the descriptive name app/call CallState uses: the modifier nodes a hit test found, in order. */
public class HitList extends java.util.ArrayList<Object> {
}
