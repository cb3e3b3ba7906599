package measure;

/** Compose's ContentScale under the descriptive name app/util2 ArchiveViewUtil.2 uses: how an image fills its bounds, recorded by name (nothing is scaled). */
public final class ContentScale {
    public final String name;

    public ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
