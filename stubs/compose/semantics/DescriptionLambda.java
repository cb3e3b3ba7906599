package semantics;

/**
 * The semantics block of Compose foundation's Image under a descriptive name (app/util2
 * ArchiveViewUtil.2 makes it as kind 3 with the image's description): it sets the receiver's
 * content description and the Image role (5).
 */
public final class DescriptionLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final M0.u_2 CONTENT_DESCRIPTION = new M0.u_2("ContentDescription");
    public static final M0.u_2 ROLE = new M0.u_2("Role");

    public final String description;
    public final int kind;

    public DescriptionLambda(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        M0.j_2 properties = (M0.j_2) receiver;
        CONTENT_DESCRIPTION.a(properties, java.util.List.of(description));
        ROLE.a(properties, new RoleValue(5));
        return kotlin.Unit.INSTANCE;
    }
}
