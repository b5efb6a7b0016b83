/*
 * Compares and hashes nested lists, maps and arrays by content rather than by identity, recursing
 * into each element.
 */
package io.flutter.plugins.inapppurchase

/** Equality and hashing that look inside lists, maps and arrays. */
internal object MessagesPigeonUtils {
  fun deepEquals(a: Any?, b: Any?): Boolean {
    if (a is List<*> && b is List<*>) {
      // Order matters here, so [1, 2] and [2, 1] are not equal.
      return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    }
    if (a is Map<*, *> && b is Map<*, *>) {
      return a.size == b.size && a.all { (key, value) -> b.containsKey(key) && deepEquals(value, b[key]) }
    }
    // Arrays, primitive or not, are compared element by element.
    return java.util.Objects.deepEquals(a, b)
  }

  fun deepHash(value: Any?): Int {
    // Lists use seed 1 and factor 31. Other values go through a one-element array, so arrays hash
    // by content and null is allowed.
    return when (value) {
      is List<*> -> value.fold(1) { acc, item -> 31 * acc + deepHash(item) }
      // Entry order does not change a map's hash, as it does not change its equality.
      is Map<*, *> -> value.entries.sumOf { deepHash(it.key) xor deepHash(it.value) }
      else -> java.util.Arrays.deepHashCode(arrayOf(value))
    }
  }
}
