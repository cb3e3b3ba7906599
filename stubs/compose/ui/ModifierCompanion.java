package ui;

/** The descriptive name of Compose's Modifier.Companion, the empty modifier (g0.l.a). */
public abstract class ModifierCompanion implements g0.o_2 {
    public static final g0.l INSTANCE = g0.l.empty(), Empty = INSTANCE, instance = INSTANCE;
}
