package axis.androidtv.sdk.app.ui.dialogs.model

import androidx.core.util.Pair

import axis.android.sdk.client.ui.dialogs.model.ButtonAction

import io.reactivex.functions.Consumer

/**
 * What a confirmation dialog hands back: the button pressed and the text entered.
 */
class ConfirmDialogUiModel(val pinAction: Consumer<Pair<ButtonAction, String>>)
