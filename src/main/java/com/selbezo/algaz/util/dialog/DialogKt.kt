package com.selbezo.algaz.util.dialog
