package F0;

/** Stand-in for Compose's LayoutNodeAlignmentLines under its R8 name: d usedDuringParentLayout, e previousUsedDuringParentLayout. The stand-in lays nothing out, so no line is measured. */
public class H_2 {
    public boolean d;
    public boolean e;
}
