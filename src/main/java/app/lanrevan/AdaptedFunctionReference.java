/*
 * Wraps a receiver as a one-argument function that passes its argument to the receiver's b method
 * and returns Unit. It also keeps the owner class, name and signature it was built with, and uses
 * them for equality, hashing and toString. Two instances are equal only when the receiver, owner,
 * name, signature, extension flag and arity all match.
 */
package app.lanrevan;

import app.util.HashHelper;

import kotlin.Unit;

import java.io.Serializable;

import q5.g_2;
import q5.v_2;
import q5.w_2;

public final class AdaptedFunctionReference implements p5.c_2, g_2, Serializable {

    public final boolean isExtension;
    public final int arity;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final Object receiver;


    public AdaptedFunctionReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        // flags packs two fields: bit 0 is the extension flag and the remaining bits are the
        // arity, so flags 8 gives no extension and an arity of 4.
        this.isExtension = ((flags & 1) == 1);
        this.arity = (flags >> 1);
    }

    @Override
    public final int e() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdaptedFunctionReference) {
            AdaptedFunctionReference generateAdapter = (AdaptedFunctionReference) obj;
            return this.isExtension == generateAdapter.isExtension && this.arity == generateAdapter.arity && this.receiver.equals(generateAdapter.receiver) && this.ownerClass.equals(generateAdapter.ownerClass) && this.name.equals(generateAdapter.name) && this.signature.equals(generateAdapter.signature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the receiver, owner, name and signature together with multiplier 31, then adds
        // 1231 or 1237 for the extension flag, a constant 1, and finally the arity, covering the
        // same fields that equals compares.
        int hash = this.receiver.hashCode() * 31;
        return ((HashHelper.mix(HashHelper.mix((this.ownerClass.hashCode() + hash) * 31, this.name, 31), this.signature, 31) + (this.isExtension ? 1231 : 1237)) * 31 + 1) * 31 + this.arity;
    }

    @Override
    public final Object k(Object arg) {
        ((W.d_2) this.receiver).b(arg);
        return Unit.INSTANCE;
    }

    public final String toString() {
        v_2.a.getClass();
        return w_2.a(this);
    }
}
