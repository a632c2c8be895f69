package ca.zenvazo.jasper.common.cast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The full-screen controller of the media being cast, opened from the cast notification and the
 * mini controller (the cast options name it); the cast framework's expanded controller as it
 * stands.
 */
class JasperCastExpandedControllerActivity : ExpandedControllerActivity()
