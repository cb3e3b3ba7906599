package popup;

/** The popup's id factory (rememberSaveable { UUID.randomUUID() }) under the descriptive name app/util2 AppUtils3.2 uses. */
public final class HostIds {
    public static final kotlin.jvm.functions.Function0<java.util.UUID> uuidFactory = java.util.UUID::randomUUID;

    private HostIds() {
    }
}
