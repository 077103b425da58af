/*
 * Shows a searchable list of payment options, such as banks, that are passed in through the
 * fragment arguments. onCreate copies those arguments into fields. onCreateView then gets the
 * activity-wide CheckoutViewModel for navigation and builds a fragment-scoped
 * PaymentOptionsViewModel from either the offers or the type, state and bank list. It also binds
 * the views, wires the search widgets and registers observers. Each listener and observer is given
 * the fragment itself and works through its public fields, such as banksList and
 * searchErrorLayout. For this reason those fields are assigned before the observers are
 * registered. A tap on the add-new header opens a WalletFragment for the last VPA option in
 * allBanks.
 */
package app.payment.ui

import app.internal.CallbackAdapter as SubmitStateObserver
import payment.ui.OfferListAdapter
import payment.ui.OfferListAdapter.OfferActionListener
import payment.ui.PaymentOptionAdapter
import payment.ui.PaymentOptionAdapter.OptionsCallback
import payment.PayUAnalyticsTracker as AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.language.ViewStateBinder as BankListVisibilityObserver
import callbacks.SiRequestObserver
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import app.checkout.callback.ConsumerAction
import dispatch.LoaderObserver
import dispatch.LoadingStateObserver
import dispatch.UpiVisibilityObserver
import app.checkout.PaymentOptionObserver as EmiVisibilityObserver
import ads.client.AdViewModelFactory as ViewModelFactory
import app.checkout.PaymentOptionObserver as OffersVisibilityObserver
import listeners.TitleObserver
import observers.FieldObserver
import com.quavinor.callhi.story.anynum.ber.R
import app.language.ViewStateBinder as EmptyOptionsObserver
import app.checkout2.CheckoutViewModel
import app.checkout2.PaymentOptionsViewModel

class BankListFragment : Fragment(), OptionsCallback, View.OnClickListener,
    OfferActionListener {

    /**
     * This must be non-null by the time the add-new header is tapped, because onClick dereferences
     * it with !!.
     */
    var allBanks: ArrayList<PaymentOption>? = null
    var offers: ArrayList<PayUOfferDetails>? = null
    @JvmField var paymentType: PaymentType? = null
    @JvmField var paymentState: PaymentState? = null
    @JvmField var banksList: RecyclerView? = null

    @JvmField var banksAdapter: PaymentOptionAdapter? = null
    @JvmField var quickOptionsAdapter: OfferListAdapter? = null

    var navigationViewModel: CheckoutViewModel? = null
    @JvmField var viewModel: PaymentOptionsViewModel? = null

    //Layout views
    @JvmField var addIcon: ImageView? = null
    @JvmField var rightArrow: ImageView? = null
    @JvmField var savedOptionTitle: TextView? = null
    @JvmField var savedOptionDetails: TextView? = null
    @JvmField var allBanksTitle: TextView? = null
    var searchErrorLayout: LinearLayout? = null
    var searchErrorText: TextView? = null
    var otherOptionsLayout: LinearLayout? = null
    /**
     * This stays 0.0 when the arguments carry no "additionalCharge", because Bundle.getDouble
     * defaults to 0.0.
     */
    @JvmField var additionalCharge = 0.0

    @JvmField var searchView: SearchView? = null
    var searchLayout: RelativeLayout? = null
    @JvmField var searchText: EditText? = null
    var searchButton: ImageView? = null
    @JvmField var searchCloseButton: ImageView? = null
    @JvmField var addNewCardLayout: RelativeLayout? = null
    var siSummaryTitle: TextView? = null
    var siSummaryLayout: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getParcelableArrayList<PaymentOption>("savedBanksList")
            allBanks = it.getParcelableArrayList("allBanksList")
            offers = it.getParcelableArrayList("offersList")
            // The safe cast gives null when the key is absent or holds a value of another type.
            paymentType = it.get("paymentType") as? PaymentType
            paymentState = it.get("paymentState") as? PaymentState
            additionalCharge = it.getDouble("additionalCharge")
        }

    }

    /**
     * Shows either the bank list or the error layout, never both. When there are no results,
     * searchString is formatted into the "no results" message, and a null string is formatted as
     * is.
     */
    fun showSearchResults(searchString: String?, isNoResults: Boolean) {
        if (isNoResults) {
            banksList?.visibility = View.GONE
            searchErrorLayout?.visibility = View.VISIBLE
            searchErrorText?.text =
                resources.getString(R.string.payu_no_results_found_related_to, searchString)
        } else {
            banksList?.visibility = View.VISIBLE
            searchErrorLayout?.visibility = View.GONE
        }
    }


    companion object {
        @JvmStatic
        fun openBankPayment(bankListFragment: BankListFragment, name: String?) {
            bankListFragment.activity?.let {
                if (!it.isFinishing) {
                    bankListFragment.paymentType?.let {
                        AnalyticsTracker.trackL2Click(bankListFragment.requireActivity()
                            .applicationContext, it, name, "", false)
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {

        // A tap on the error layout or the other-options layout takes focus away from the search
        // text field by moving it to searchLayout. This happens only when the text field has focus
        // and searchLayout is focusable.
        if (view?.id == R.id.llSearchError || view?.id == R.id.llOtherOptions) {
            searchText?.let {
                if (it.hasFocus() && searchLayout != null && searchLayout?.isFocusable == true) {
                    searchLayout?.requestFocus()
                }
            }
        }
        else if (view?.id == R.id.rlHeaderAddNewCard) {
            // Entries with a null paymentType are skipped, and the last VPA entry wins. For
            // example, [NETBANKING, VPA a, VPA b] selects b. If there is no VPA entry, nothing
            // happens.
            var intentData: PaymentOption? = null
            for(bank in allBanks!!){
                bank.paymentType ?: continue
                if(bank.paymentType == PaymentType.VPA){
                    intentData = bank
                }
            }
            intentData?.let {
                // The new screen receives a PaymentModel whose flow state is VPA. It is shown
                // through the shared navigation model under the tag "WalletFragment".
                val paymentFlowState = PaymentFlowState()
                paymentFlowState.setPaymentState(PaymentState.VPA)
                val paymentModel = PaymentModel()
                paymentModel.paymentOption = it
                paymentModel.paymentFlowState = paymentFlowState
                val walletFragment = WalletFragment()
                val bundle = Bundle()
                bundle.putParcelable("paymentModel", paymentModel)
                walletFragment.arguments = bundle
                navigationViewModel?.showFragment(walletFragment, "WalletFragment")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_net_banking, container, false)
        // The model is scoped to the activity, so other fragments of the same activity share it.
        // This line throws if the fragment is not attached.
        navigationViewModel =
            ViewModelProvider(activity ?: throw Exception("Invalid Activity")).get(
                CheckoutViewModel::class.java)
        val inputArguments: HashMap<String, Any?> = HashMap()
        // When offers exist, only the offers are passed to the factory. Otherwise "paymentType"
        // and "allBanksList" are always added, even when null, while "paymentState" is added only
        // when it is non-null.
        if (!offers.isNullOrEmpty()) {
            inputArguments["offersList"] = offers
        } else {
            paymentState?.let {
                inputArguments["paymentState"] = it
            }
            inputArguments["paymentType"] = paymentType
            inputArguments["allBanksList"] = allBanks
        }

        // The model is scoped to this fragment's own viewModelStore, so each fragment instance
        // gets its own PaymentOptionsViewModel.
        viewModel = ViewModelProvider(viewModelStore,
            ViewModelFactory(requireActivity().application,
                inputArguments)).get(
            PaymentOptionsViewModel::class.java)
        applySearchMargin()

        banksList = view.findViewById(R.id.rvAllBanks)
        addNewCardLayout = view.findViewById(R.id.rlHeaderAddNewCard)
        searchLayout = view.findViewById(R.id.rlSearchView)
        val quickOptionsList = view.findViewById<RecyclerView>(R.id.rv_quick_options)
        val quickOptionsLayout = view.findViewById<LinearLayout>(R.id.ll_quick_options)
        otherOptionsLayout = view.findViewById(R.id.llOtherOptions)
        val quickOptionsTitle = view.findViewById<TextView>(R.id.tvQuickOptions)
        allBanksTitle = view.findViewById(R.id.tvAllBanks)
        searchErrorLayout = view.findViewById(R.id.llSearchError)
        searchErrorText = view.findViewById(R.id.tvSearchErrorText)
        savedOptionTitle = view.findViewById(R.id.tvAccessSavedOption)
        addIcon = view.findViewById(R.id.ivAddIcon)
        rightArrow = view.findViewById(R.id.ivRightArrow)
        savedOptionDetails = view.findViewById(R.id.tvAccessSavedOptionDetails)

        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        siSummaryLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        banksList?.layoutManager = LinearLayoutManager(context)
        searchView = view.findViewById(R.id.searchView)
        // These look up the SearchView's inner text field, search button and close button by id.
        // They stay null if searchView was not found.
        searchText = searchView?.findViewById(R.id.search_src_text)
        searchButton = searchView?.findViewById(R.id.search_button)
        searchCloseButton = searchView?.findViewById(R.id.search_close_btn)
        searchCloseButton?.setOnClickListener(SearchClearListener(this))
        searchText?.onFocusChangeListener = FocusListener(this)
        searchView?.setOnSearchClickListener(SearchClickListener(this))
        searchView?.setOnQueryTextListener(SearchViewObserver(this))
        // Expands the SearchView immediately, so the text field is shown without a tap on the
        // search icon.
        searchView?.onActionViewExpanded()
        viewModel?.let {
            // These values are seeded before the observers are registered. Because the observers
            // are tied to viewLifecycleOwner, they receive these values only once the view
            // lifecycle is started, not during this method.
            it.isInputValid.value = true
            it.titleRes.value = -2
            it.isUpiVisible.value = true
            it.isSaveEnabled.value = true
        }
        searchText?.let {
                 if (it.hasFocus() && searchLayout != null && searchLayout?.isFocusable == true) {
                     searchLayout?.requestFocus()
                 }
             }
        otherOptionsLayout?.setOnClickListener(this)
        searchErrorLayout?.setOnClickListener(this)
        addNewCardLayout?.setOnClickListener(this)

         // Each observer gets the fragment and, for most of them, a number that the observer class
         // uses to pick its behaviour. The same class appears with different numbers, for example
         // CurrencyInfoListener with 0 and 1.
         viewModel?.apply {

        // The fragment's view is the lifecycle owner here, so these observers stay registered
        // only until the view is destroyed.
        offersLiveData?.observe(viewLifecycleOwner, FieldObserver(9, this@BankListFragment))
        isUpiVisible?.observe(viewLifecycleOwner,
            UpiVisibilityObserver(13, this@BankListFragment))
        isNetBankingVisible?.observe(viewLifecycleOwner, ConsumerAction(5, this@BankListFragment))
        isLoading?.observe(viewLifecycleOwner, ObserverDispatcher(this@BankListFragment, 3))
        isBankListVisible?.observe(viewLifecycleOwner, BankListVisibilityObserver(4, this@BankListFragment))
        isOffersVisible?.observe(viewLifecycleOwner, OffersVisibilityObserver(2, this@BankListFragment))
        // SearchViewObserver is also used as the query text listener on the SearchView.
        isWalletVisible?.observe(viewLifecycleOwner, SearchViewObserver(this@BankListFragment))
        isInputValid?.observe(viewLifecycleOwner, CurrencyInfoListener(this@BankListFragment, 0))
        inputText?.observe(viewLifecycleOwner, SearchResultListener(this@BankListFragment, 0))
        isSaveEnabled?.observe(viewLifecycleOwner, FragmentActionListener(this@BankListFragment, 0))
        titleRes?.observe(viewLifecycleOwner, TitleObserver(4, this@BankListFragment))
        isEmiVisible?.observe(viewLifecycleOwner, EmiVisibilityObserver(2, this@BankListFragment))
        isSubmitEnabled?.observe(viewLifecycleOwner, SubmitStateObserver(12, this@BankListFragment))
        isCustomNoteVisible?.observe(viewLifecycleOwner, CurrencyInfoListener(this@BankListFragment, 1))
        paymentOptionsLiveData?.observe(viewLifecycleOwner, SearchResultListener(this@BankListFragment, 1))
        customNoteLiveData?.observe(viewLifecycleOwner, SiRequestObserver(3, this@BankListFragment))
        isOptionsEmpty?.observe(viewLifecycleOwner, EmptyOptionsObserver(4, this@BankListFragment))
        title?.observe(viewLifecycleOwner, LoaderObserver(7, this@BankListFragment))
        hint?.observe(viewLifecycleOwner, LoadingStateObserver(12, this@BankListFragment))
        }
        return view
    }

    fun applySearchMargin() {
        // Returns without changes when searchButton has not been assigned yet.
        val searchView = searchButton ?: return
        // The cast throws if the button's parent does not give it LinearLayout.LayoutParams.
        val layoutParams = searchView.layoutParams as LinearLayout.LayoutParams
        // getDimension returns pixels as a float, and toInt truncates it. The resulting negative
        // end margin pulls the search button toward the end edge.
        val endMargin = searchView.resources.getDimension(R.dimen.payu_dimen_minus_12dp).toInt()
        layoutParams.marginEnd = endMargin
        searchView.layoutParams = layoutParams
    }
}
