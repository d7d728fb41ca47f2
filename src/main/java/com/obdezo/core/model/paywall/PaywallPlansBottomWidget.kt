package com.obdezo.core.model.paywall

/**
 * Selects which widget appears beneath the plans list.
 */
enum class PaywallPlansBottomWidget {
  NONE, BLACKOUT, RESTORE
}
