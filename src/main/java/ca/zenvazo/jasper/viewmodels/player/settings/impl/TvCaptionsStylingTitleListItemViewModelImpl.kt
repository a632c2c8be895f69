/*
 * Plain header row for the TV captions styling list, showing the given title as its label.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStylingTitleListItemViewModel

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel

internal class TvCaptionsStylingTitleListItemViewModelImpl(title: String) :
        MutableListItemViewModel(),
        JasperTvCaptionsStylingTitleListItemViewModel {
            override val label: MutableLabelViewModel = label {
                text = just(title)
            }
            /**
             * Built from the title alone, so two headers with the same text share an id.
             */
            override var comparableId: String = "jasper_tv_captions_styling_title_list_item_viewmodel_$title"
        }
