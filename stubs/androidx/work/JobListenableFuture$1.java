// Stand-in for androidx.work's JobListenableFuture$1, a type that a bodiless declaration names.
package androidx.work;

public class JobListenableFuture$1 {
}
