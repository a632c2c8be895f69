package com.permutive.android.engine.model
