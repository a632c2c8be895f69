/*
 * Hosts NoSubBlockingFragment in its container. The fragment is added only on a fresh creation, so
 * a recreated activity keeps the fragment the framework restored.
 */
package awl.application.onboarding

import android.os.Bundle

import awl.application.AbstractWindowActivity
import awl.application.R

class NoSubBlockingActivity : AbstractWindowActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_sub_blocker)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container_view, NoSubBlockingFragment()).commit()
        }
    }

    override fun getFragmentContainerResId() = 0
}
