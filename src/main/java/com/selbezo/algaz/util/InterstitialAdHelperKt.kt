package com.selbezo.algaz.util
