// Stand-in for Kotlin's bound function reference base (shortened name kept): hands on to
// kotlin.jvm.internal.FunctionReferenceImpl.
package kotlin.jvm.internal;

public class k_2 extends FunctionReferenceImpl {
    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
