// Stand-in for Mirego's trikot view-model library's Android binders (Mirego serves it from its own repository, no registry does).
@file:JvmName("ViewModelBinderKt")

package com.mirego.trikot.viewmodels

import android.view.View

fun bindViewModel(view: View, viewModel: ViewModel?, lifecycleOwnerWrapper: LifecycleOwnerWrapper?) =
    view.bindViewModel(viewModel, lifecycleOwnerWrapper)

