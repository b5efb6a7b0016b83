/*
 * Checks that a result rebuilt from its list form equals the original and hashes alike. Changing
 * either field, including setting the token to null, must break equality.
 */
package io.flutter.plugins.inapppurchase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PlatformInAppMessageResultTest {
  @Test
  fun resultSurvivesTheListRoundTripAndDiffersByField() {
    val result = PlatformInAppMessageResult(PlatformInAppMessageResponse.SUBSCRIPTION_STATUS_UPDATED, "token")
    val back = PlatformInAppMessageResult.fromList(result.toList())

    assertEquals(result, back)
    assertEquals(result.hashCode(), back.hashCode())
    assertNotEquals(result, result.copy(responseCode = PlatformInAppMessageResponse.NO_ACTION_NEEDED))
    assertNotEquals(result, result.copy(purchaseToken = null))
  }
}
