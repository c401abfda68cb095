// Stand-in for the crash SDK's bug-reporting dependency provider.
package com.instabug.bug.di

import com.instabug.bug.view.reporting.BaseReportingFragment
import com.instabug.bug.view.reporting.ReportingPresenter

object BugDependencies {
    @JvmStatic
    fun providePresenter(view: BaseReportingFragment): ReportingPresenter = ReportingPresenter(view)
}
