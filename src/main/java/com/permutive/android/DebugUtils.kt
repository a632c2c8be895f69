package com.permutive.android

import okhttp3.OkHttpClient

// Returns the builder unchanged; no logging interceptor is added
fun OkHttpClient.Builder.addLoggingInterceptor() = this
