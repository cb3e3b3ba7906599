/*
 * Keeps a value, an index and a label across a suspension of HomeRepository.refresh; p stores the
 * resumed value, sets label's sign bit and calls refresh(0, this).
 */
package app.reader;

import h5.c_2;

public final class ContinuationC extends c_2 {

    public int label;

    public final HomeRepository owner;

    public Object savedValue;

    public int savedIndex;

    public Object result;

    public ContinuationC(HomeRepository homeRepository, c_2 completion) {
        super(completion);
        this.owner = homeRepository;
    }

    @Override // h5.c_2
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return this.owner.refresh(0, this);
    }
}
