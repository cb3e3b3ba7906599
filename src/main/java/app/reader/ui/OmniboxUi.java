package app.reader.ui;

/** OmniboxUiKt's composables under the facade name SearchHeaderItem gives them. */
public final class OmniboxUi {
    private OmniboxUi() {
    }

    public static void SectionHeader(String title, boolean wideInset, U.p_2 composer, int changed) {
        OmniboxUiKt.SectionHeader(title, wideInset, composer, changed);
    }
}
