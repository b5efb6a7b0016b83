/*
 * Carries an in-app message result across the platform channel as a two-element list, with value
 * equality built on MessagesPigeonUtils.
 */
package io.flutter.plugins.inapppurchase

/** Pigeon data class holding an in-app message response code and purchase token. */
data class PlatformInAppMessageResult(
  val responseCode: PlatformInAppMessageResponse,
  val purchaseToken: String? = null
) {
  companion object {
    /**
     * Reads by position, so the order must match toList; a wrong element type throws
     * ClassCastException, and a shorter list throws IndexOutOfBoundsException.
     */
    fun fromList(pigeonVar_list: List<Any?>): PlatformInAppMessageResult {
      val responseCode = pigeonVar_list[0] as PlatformInAppMessageResponse
      val purchaseToken = pigeonVar_list[1] as String?
      return PlatformInAppMessageResult(responseCode, purchaseToken)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      responseCode,
      purchaseToken,
    )
  }
  override fun equals(other: Any?): Boolean {
    if (other == null || other.javaClass != javaClass) {
      return false
    }
    if (this === other) {
      return true
    }
    val otherResult = other as PlatformInAppMessageResult
    return MessagesPigeonUtils.deepEquals(responseCode, otherResult.responseCode) &&
        MessagesPigeonUtils.deepEquals(purchaseToken, otherResult.purchaseToken)
  }

  override fun hashCode(): Int {
    // Seeded with the class hash and mixed with 31 per field, using the same deep helpers as
    // equals so that equal results hash alike.
    var result = javaClass.hashCode()
    result = 31 * result + MessagesPigeonUtils.deepHash(responseCode)
    result = 31 * result + MessagesPigeonUtils.deepHash(purchaseToken)
    return result
  }
}
