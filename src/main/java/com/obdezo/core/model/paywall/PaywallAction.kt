/*
 * Lists three actions; PaywallConfigItem.bottomButtons holds a list of these.
 */
package com.obdezo.core.model.paywall

enum class PaywallAction {
  PLANS, SIGN_IN, CREATE_ACCOUNT
}
