// Stand-in for the crash SDK's base bug-reporting screen: a platform fragment whose view holds the
// header, the message field (with the screen's hint), the description field and the close and
// send buttons (with the screen's content descriptions), set up in initViews.
package com.instabug.bug.view.reporting

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes

abstract class BaseReportingFragment : Fragment() {
    protected lateinit var txtDescription: EditText
    private var presenter: ReportingPresenter? = null

    abstract fun createPresenter(): ReportingPresenter

    @StringRes
    abstract fun getCloseButtonContentDescription(): Int

    @StringRes
    abstract fun getSendButtonContentDescription(): Int

    abstract fun getHint(): String?

    abstract val header: String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        txtDescription = EditText(context).apply { tag = "description" }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { tag = "header" })
            addView(EditText(context).apply { tag = "message" })
            addView(txtDescription)
            addView(ImageButton(context).apply { tag = "close" })
            addView(ImageButton(context).apply { tag = "send" })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view, savedInstanceState)
    }

    open fun initViews(rootView: View?, savedInstanceState: Bundle?) {
        val root = rootView ?: return
        root.findViewWithTag<TextView>("header").text = header
        root.findViewWithTag<EditText>("message").hint = getHint()
        txtDescription.visibility = View.VISIBLE
        root.findViewWithTag<View>("close").contentDescription = getLocalizedString(getCloseButtonContentDescription())
        root.findViewWithTag<View>("send").contentDescription = getLocalizedString(getSendButtonContentDescription())
    }

    fun getLocalizedString(@StringRes resId: Int): String = getString(resId)
}
