/*
 * A dialog that cannot be cancelled, shows the terms-of-use HTML and passes the user's choice on.
 * onViewCreated wires the agree and disagree buttons to handler objects, attaches itself to a
 * presenter that is built on first use, and starts it. From then on the presenter drives the
 * dialog through the contract methods. Results go to an optional TermsOfUseListener, which is
 * cleared when the view is destroyed.
 */
package com.dranotix.tickets.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dranotix.tickets.databinding.TicketsFragmentTermsAndConditionsBinding
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import app.entrance.handlers.TermsAcceptListener
import app.entrance.handlers.TermsDeclineListener

class TermsOfUseDialogFragment : DialogFragment(), TermsOfUseContract.View {

    private lateinit var binding: TicketsFragmentTermsAndConditionsBinding
    /**
     * Built once per fragment instance on first access, which must happen while the fragment is
     * attached because requireActivity throws otherwise; the same presenter is reused if the view
     * is recreated.
     */
    internal val presenter: TermsOfUsePresenter by lazy {
        val managerContext = requireActivity()
        val api = TermsOfUseApi(managerContext, TmxNetworkRequestQueue.getInstance(requireActivity()))
        val userInfoManager = UserInfoManager.getInstance(requireContext())
        val model = TermsOfUseModel(api, userInfoManager)
        TermsOfUsePresenter(model, ConfigManager.getInstance(requireContext()))
    }

    internal var listener: TermsOfUseListener? = null

    companion object {
        fun newInstance(): TermsOfUseDialogFragment = TermsOfUseDialogFragment()

        /**
         * Lives in the companion, so all instances in the process share this one flag; this code
         * only ever clears it.
         */
        var justAccepted = false

        fun clearJustAcceptedFlag() {
            justAccepted = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TicketsFragmentTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ticketsAgreeBtn.setOnClickListener(TermsAcceptListener(this))
        binding.ticketsDisagreeBtn.setOnClickListener(TermsDeclineListener(this))
        // The view is assigned before start so the presenter's first callbacks have a target.
        presenter.view = this
        presenter.start()
        // Blocks dismissal with the back button; onStart also blocks taps outside, since the
        // dialog exists by then.
        this.isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun setListener(listener: TermsOfUseListener?) {
        this.listener = listener
    }

    override fun setLoading(isLoading: Boolean) {
        // While loading, the WebView is hidden and both buttons are disabled, so no choice can be
        // made before the text is shown.
        binding.ticketsTermsProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.ticketsTermsTextWV.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.ticketsAgreeBtn.isEnabled = !isLoading
        binding.ticketsDisagreeBtn.isEnabled = !isLoading
    }

    override fun showTermsText(text: String) {
        // The terms are rendered as HTML decoded as UTF-8.
        binding.ticketsTermsTextWV.loadDataWithBaseURL("", text, "text/html", "UTF-8", "")
    }

    override fun dismissView() {
        dismiss()
    }

    override fun onTermsAccepted() {
        // Does nothing when no listener is set, for example after onDestroyView.
        listener?.onTermsAccepted()
    }

    override fun onTermsRejected() {
        listener?.onTermsRejected()
    }

    interface TermsOfUseListener {
        fun onTermsAccepted()
        fun onTermsRejected()
    }
}
