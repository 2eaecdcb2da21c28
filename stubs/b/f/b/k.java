/*
 * Stand-in for Kotlin's Intrinsics under the shrunk name the SDK's Java code calls: each call is
 * handed on to kotlin.jvm.internal.Intrinsics.
 */
package b.f.b;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    public static void a(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static String a(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }
}
