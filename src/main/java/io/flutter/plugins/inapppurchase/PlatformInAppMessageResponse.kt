/*
 * Two constants, and their declared order fixes their ordinals.
 */
package io.flutter.plugins.inapppurchase

/** The billing library's in-app message response codes. */
enum class PlatformInAppMessageResponse {
  NO_ACTION_NEEDED,
  SUBSCRIPTION_STATUS_UPDATED,
}
