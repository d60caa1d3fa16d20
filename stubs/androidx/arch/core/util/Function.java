// Stand-in for androidx.arch.core's Function, with the method name the code uses.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply_2(I input);
}
