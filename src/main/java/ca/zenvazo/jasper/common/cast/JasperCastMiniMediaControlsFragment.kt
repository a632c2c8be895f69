package ca.zenvazo.jasper.common.cast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ca.zenvazo.jasper.R

/**
 * The mini controller the host shows under its screens while content plays on a cast device (layout
 * jasper_cast_mini_controller_fragment).
 */
class JasperCastMiniMediaControlsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.jasper_cast_mini_controller_fragment, container, false)
}
