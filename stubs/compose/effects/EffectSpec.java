package effects;

/**
 * The reorderable list library's ReorderableScope (b7.c0_2: the list's state and the item's index)
 * under the descriptive name app/util2 ArchiveViewUtil.2's drag handle modifier (attachEffect)
 * takes it by.
 */
public class EffectSpec extends b7.c0_2 {
    public EffectSpec(b7.a0_2 state, int index) {
        super(state, index);
    }
}
