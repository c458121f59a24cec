/*
 * Serializable pair of image and url strings, both defaulting empty.
 */
package com.selbezo.algaz.online.models

import java.io.Serializable

class Banner : Serializable {
    var image = ""
    var url = ""
}
