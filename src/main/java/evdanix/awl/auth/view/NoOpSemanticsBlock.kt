package evdanix.awl.auth.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block that sets no properties.
private val noOpSemanticsBlock: SemanticsPropertyReceiver.() -> Unit =
  {
  }
