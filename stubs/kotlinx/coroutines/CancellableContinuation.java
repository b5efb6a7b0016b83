// Stand-in for kotlinx-coroutines' CancellableContinuation (no served package has the member names called here): only the type that androidx.browser.trusted.c casts to.
package kotlinx.coroutines;

public interface CancellableContinuation<T> {
}
