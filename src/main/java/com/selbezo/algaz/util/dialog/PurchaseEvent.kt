/*
 * Holds a purchase's coin count as a read-only value.
 */
package com.selbezo.algaz.util.dialog

class PurchaseEvent(val coins: Int)
