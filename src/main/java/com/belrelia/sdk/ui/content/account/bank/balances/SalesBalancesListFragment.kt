/*
 * Shows a list of Account.SalesBalance rows that is fed by the observable balances state of a view
 * model. onViewCreated sets up a RecyclerView with a simple adapter, a warning banner whose button
 * hides the banner and asks the model to reload, and an observer that replaces the adapter's data
 * on each update. Once loading ends, the banner appears if any row still has no balance. Each
 * row's holder shows a shimmer while its balance is pending, a region label and the formatted
 * amount, and opens a single-balance screen when tapped.
 */
package com.belrelia.sdk.ui.content.account.bank.balances

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.getRegion
import com.belrelia.sdk.ui.base.utils.widgets.ShimmerView
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.ui.content.account.bank.SalesBalanceViewModel
import com.belrelia.sdk.ui.content.account.bank.template.BankAccountBaseFragment
import com.belrelia.sdk.ui.template.AXSBanner

class SalesBalancesListFragment : BankAccountBaseFragment() {

    /**
     * Resolved on first use, which happens in onViewCreated or when a row is bound.
     */
    private val model by lazy { getViewModel<SalesBalancesListViewModel>() }

    init {
        configureFragment {
            layout = R.layout.axs_account_bank_sales_balances_list_fragment
            title = R.string.axs_sales_balances_list_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with an empty list; the balances observer below fills it.
        val adapter = SimpleRecyclerViewAdapter<Account.SalesBalance>(emptyList(), null, ::BalanceViewHolder)
        view.findViewById<RecyclerView>(R.id.axsSalesBalancesList).run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@SalesBalancesListFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@SalesBalancesListFragment.context, RecyclerView.VERTICAL))
        }

        view.findViewById<AXSBanner>(R.id.axsSalesBalancesBanner)
            .message(AXSBanner.Type.Warning, getString(R.string.axs_app_unknown_error_action_retry))
            .button(R.string.axs_app_error_reload) {
                view.findViewById<AXSBanner>(R.id.axsSalesBalancesBanner).hide()
                model.reload()
            }

        // Each update replaces all the data and redraws every row; rows also read
        // model.balances.isLoading directly while they are bound.
        model.balances.observe(this) {
            adapter.setData(it.data)
            adapter.notifyDataSetChanged()

            // While loading, a null balance may just be pending, so the banner waits until loading
            // has finished; only the banner's own button hides it again.
            if(!it.isLoading){
                // Offer a retry when any balance failed to load
                if(it.data.any{it.balance==null})
                    requireView().findViewById<AXSBanner>(R.id.axsSalesBalancesBanner).show()
            }
        }

    }

    inner class BalanceViewHolder(parent: ViewGroup) :
        SimpleViewHolder<Account.SalesBalance>(R.layout.axs_account_bank_sales_balances_list_item, parent) {
        override fun bind(item: Account.SalesBalance) {
            // The shimmer runs only for a row whose balance is null while the list is still
            // loading, so a balance that is still null after loading shows no shimmer.
            containerView.findViewById<ShimmerView>(R.id.axsListItemSaleBalancesShimmer).isEffectEnabled = item.balance == null && model.balances.isLoading
            // The UK, US and VEGAS regions get localized labels, and any other region shows its
            // enum name.
            containerView.findViewById<TextView>(R.id.axsListItemSaleBalancesTitle).text = when(item.user.getRegion()){
                LocalesRepository.RegionData.UK -> getString(R.string.axs_shared_account_sales_balance_account_uk_label)
                LocalesRepository.RegionData.US -> getString(R.string.axs_shared_account_sales_balance_account_us_label)
                LocalesRepository.RegionData.VEGAS -> getString(R.string.axs_shared_account_sales_balance_account_vegas_label)
                else -> item.user.getRegion().name
            }

            if (item.balance!=null)
                // Uses the row's own region currency format, so each row can show a different
                // currency.
                containerView.findViewById<TextView>(R.id.axsListItemSaleBalancesAmount).text = item.user.getRegion().currencyFormat.format(item.balance!!)
        }

        init {
            // Set once per holder, and itemData is read at tap time, so a tap follows whichever
            // item is bound then; the row's user is passed on inside a SalesBalanceViewModel as
            // the navigation argument.
            containerView.findViewById<LinearLayout>(R.id.axsListItemSaleBalancesRoot).setOnClickListener {
                if (itemData != null) {
                    this@SalesBalancesListFragment.getNavController().navigate(
                        R.id.action_axs_sales_balances_list_to_sales_balance,
                        SalesBalanceViewModel(itemData!!.user)
                    )
                }
            }
        }

    }

}
