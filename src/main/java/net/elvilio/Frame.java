/*
 * Immutable pair of an integer opcode and its payload, describing one frame.
 */
package net.elvilio;

import q6.l;

public final class Frame {

    public final int opcode;

    public final l payload;

    public Frame(int opcode, l payload) {
        this.opcode = opcode;
        this.payload = payload;
    }
}
