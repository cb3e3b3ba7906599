package app.collection.scatter;

/** androidx.collection 1.4's MutableObjectList under the descriptive name app/storage TitleUpdater uses: a growing list. */
public class ObjectList extends java.util.ArrayList<Object> {
}
