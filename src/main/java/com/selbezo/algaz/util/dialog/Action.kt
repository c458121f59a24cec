/*
 * Two-value enum, FIRST and SECOND, with no fields or behavior.
 */
package com.selbezo.algaz.util.dialog

enum class Action {
    FIRST, SECOND
}
