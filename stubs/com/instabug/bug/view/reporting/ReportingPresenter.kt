// Stand-in for the crash SDK's bug-reporting presenter: made for the screen it presents, which
// nothing reads back.
package com.instabug.bug.view.reporting

class ReportingPresenter(view: BaseReportingFragment)
