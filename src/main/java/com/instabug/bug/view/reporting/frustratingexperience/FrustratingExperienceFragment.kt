/*
 * A reporting screen for frustrating experiences that reuses the shared reporting flow of
 * BaseReportingFragment and supplies its own close and send descriptions, hint and header text. It
 * hides the description field once the base views are set up.
 */
package com.instabug.bug.view.reporting.frustratingexperience

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.instabug.bug.R
import com.instabug.bug.di.BugDependencies
import com.instabug.bug.view.reporting.BaseReportingFragment
import com.instabug.bug.view.reporting.ReportingPresenter

class FrustratingExperienceFragment : BaseReportingFragment() {

    /**
     * The presenter comes from BugDependencies, which is passed this fragment.
     */
    override fun createPresenter(): ReportingPresenter = BugDependencies.providePresenter(this)

    @StringRes
    override fun getCloseButtonContentDescription() = R.string.ibg_core_ic_close_frustrating_experience_content_description

    @StringRes
    override fun getSendButtonContentDescription() = R.string.ibg_frustrating_experience_send_content_description

    override fun getHint() = getLocalizedString(R.string.IBGFrustratingExperienceHint)

    override fun initViews(rootView: View?, savedInstanceState: Bundle?) {
        super.initViews(rootView, savedInstanceState)
        // GONE removes the field from the layout, not just from sight, so it takes no space on
        // this screen.
        txtDescription.visibility = View.GONE
    }

    override val header: String
        get() = getLocalizedString(R.string.frustrating_experience_header)

    companion object {
        @JvmStatic
        fun newInstance(
            message: String?,
        ): FrustratingExperienceFragment {
            val fragment = FrustratingExperienceFragment()
            // A null message leaves the arguments unset instead of storing a null under
            // bug_message.
            if (message != null) fragment.arguments = Bundle().apply { putString("bug_message", message) }
            return fragment
        }
    }
}
