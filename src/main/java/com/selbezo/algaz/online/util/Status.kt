/*
 * Names three outcomes an operation can report: loaded, error and done.
 */
package com.selbezo.algaz.online.util

enum class Status {
    LOADED, ERROR, DONE
}
