package G0;

/** Stand-in for Compose's SelectionAdjustment under its R8 name: how a selection snaps (to characters, words …), handed to the selection manager (M.M_2.a) and kept by nothing. */
public interface Z0_2 {
}
