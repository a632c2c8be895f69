// Stand-in for the trikot view-model library's Android binders (not served by any registry under this name).
@file:JvmName("ViewModelBinderKt")

package com.dralanor.trikot.viewmodels

import android.view.View

fun bindViewModel(view: View, viewModel: ViewModel?, lifecycleOwnerWrapper: LifecycleOwnerWrapper?) =
    view.bindViewModel(viewModel, lifecycleOwnerWrapper)

