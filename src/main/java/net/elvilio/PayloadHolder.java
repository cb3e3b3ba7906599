/*
 * Immutable wrapper that carries a single l payload value.
 */
package net.elvilio;

import q6.l;

public final class PayloadHolder{

    public final    l  payload;

    public PayloadHolder(l payload) {
        this.payload = payload;
    }
}
