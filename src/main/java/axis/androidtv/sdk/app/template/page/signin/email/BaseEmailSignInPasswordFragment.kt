/*
 * Password step of the email sign-in flow. It shows the email kept in the flow view model, routes
 * the password field's IME actions to the inherited editor handling, and wires a show/hide toggle
 * for the password. Focus goes to the password field on first creation and again each time the
 * page comes back from the back stack.
 */
package axis.androidtv.sdk.app.template.page.signin.email

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.extension.setImage

abstract class BaseEmailSignInPasswordFragment : BaseEmailSignInInputFragment() {

    private lateinit var etxtPassword: EditText
    private lateinit var tvShowOrHidePassword: TextView
    private lateinit var ivEye: ImageView

    private lateinit var btnNext: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ?.run skips the title when the layout has no txt_email_title.
        view.findViewById<TextView>(R.id.txt_email_title)?.run {
            text = emailSignInFlowViewModel.email
        }
        etxtPassword = view.findViewById(R.id.etxt_password)
        btnNext = view.findViewById(R.id.btn_next)

        // Passing this means GO on the password field triggers onEditTextGo and the move to
        // btn_next.
        etxtPassword.setOnEditorActionListener(this)

        setupPasswordMask(view)

        // The focus request is skipped when the fragment is recreated from saved state. It is
        // posted so it runs after onViewCreated finishes, and the base onDestroyView cancels it if
        // the view is destroyed first.
        if (savedInstanceState == null) {
            handler.post {
                etxtPassword.requestFocus()
            }
        }
    }

    @CallSuper
    override fun onVisibleToUserFromBackStack() {
        etxtPassword.requestFocus()
    }

    private fun setupPasswordMask(view: View) {
        tvShowOrHidePassword = view.findViewById(R.id.tv_show_or_hide_password)
        ivEye = view.findViewById(R.id.iv_eye)
        tvShowOrHidePassword.setOnClickListener {
            // Any method other than HideReturns, including the layout's initial one, counts as
            // masked, so the first click reveals the text. Each click swaps the icon, the label
            // and the transformation together.
            if (etxtPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                ivEye.setImage(R.drawable.ic_eye_see)
                tvShowOrHidePassword.setText(R.string.show_password_message)
                etxtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                ivEye.setImage(R.drawable.ic_eye_not_see)
                tvShowOrHidePassword.setText(R.string.hide_password_message)
                etxtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
        }
    }
}
