package com.permutive.android.event
