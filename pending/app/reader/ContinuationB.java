/*
 * Carries HomeRepository.load across a suspension: the repository, iterator, current item and two
 * q5.u_2 references sit in fields, and p stores the resumed value, sets label's sign bit and
 * re-enters load with this object.
 */
package app.reader;

import java.util.Iterator;

import h5.c_2;

public final class ContinuationB extends c_2 {

    public final HomeRepository owner;

    public HomeRepository savedRepository;

    public Iterator savedIterator;

    public Object savedItem;

    public q5.u_2 savedFirstRef;

    public q5.u_2 savedSecondRef;

    public Object result;

    public int label;

    public ContinuationB(HomeRepository homeRepository, c_2 completion) {
        super(completion);
        this.owner = homeRepository;
    }

    @Override // h5.c_2
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
