// Stand-in for androidx.media3's ConditionVariable (no served package has the member names called here): only the type that androidx.browser.trusted.c casts to.
package androidx.media3.common.util;

public class ConditionVariable {
}
