// Stand-in for the crash SDK's bug-reporting presenter: holds the screen it presents.
package com.instabug.bug.view.reporting

class ReportingPresenter(val view: BaseReportingFragment)
