/*
 * Shows a user's saved cards for checkout, lets them delete one from a confirmation sheet, and
 * hands navigation to other screens to the activity-wide CheckoutViewModel through its
 * fragmentRequest. onCreate reads the arguments into fields first, because onCreateView depends on
 * them to build a fragment-scoped SavedCardsViewModel from the saved list and to pick the title,
 * the call-to-action and which header to show. Most UI state then comes through the view model's
 * LiveData streams, each registered with an observer object that is given this fragment. Click
 * handlers for manage, view more or less, add card, and the sheet's Yes and No buttons write new
 * values into those streams or call the SDK's apiLayer. Snackbar, progress dialog and tooltip
 * padding are static fields in UiUtils shared across screens, so this fragment clears them when
 * its view or itself is destroyed.
 */
package app.payment.ui

import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.CtaObserver
import app.checkout2.CheckoutViewModel
import app.checkout2.SavedCardsViewModel
import app.ui.overlay.SheetFragment
import app.ui.util.PayuUiUtils as UiUtils
import ads.client.AdViewModelFactory
import app.checkout.callback.ConsumerAction as CardsChangedObserver
import callbacks.TitleObserver
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.CardScheme
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.ui.SdkUiInitializer
import messages.DeleteMessageObserver
import modes.SodexoModesObserver
import monitors.DeleteFailedObserver
import app.payment.model.FragmentRequest
import network.ConnectivityMonitor
import observers.CardsEmptyObserver
import observers.DeleteSucceededObserver
import observers.ProgressObserver
import observers.ViewMoreTextObserver
import payment.PayUAnalyticsTracker as AnalyticsTracker
import payment.ui.SavedCardAdapter
import com.quavinor.callhi.story.anynum.ber.R
import state.NoCardsLeftObserver
import java.util.regex.Pattern

/**
 * Acts as its own click listener for the manage link, as the sheet listener that fills the delete
 * confirmation sheet, and as the action callback handed to SavedCardAdapter.
 */
class SavedCardsFragment : Fragment(), View.OnClickListener, SheetFragment.SheetListener,
        SavedCardAdapter.SavedCardActions {

    var accessSavedOptionText: TextView? = null
    @JvmField var savedIndex: Int? = null
    /**
     * Scoped to the activity, so other fragments see the same instance; navigation goes through
     * its fragmentRequest.
     */
    @JvmField var sharedViewModel: CheckoutViewModel? = null
    /**
     * Scoped to this fragment's viewModelStore and built from the extras map holding savedCards,
     * so each SavedCardsFragment instance gets its own copy.
     */
    @JvmField var savedCardsViewModel: SavedCardsViewModel? = null
    var savedCardsList: RecyclerView? = null
    @JvmField var savedCardsAdapter: SavedCardAdapter? = null
    @JvmField var transparentOverlay: RelativeLayout? = null
    var savedCardTitle : TextView? = null
    @JvmField var viewMoreCardsContainer: RelativeLayout? = null
    var viewMoreCardsText: TextView? = null
    var manageCardsText: TextView ?= null
    @JvmField var siSummaryTitle : TextView ?= null
    @JvmField var siSummaryTitleLayout : RelativeLayout ?= null
    var addNewCardHeader: RelativeLayout? = null
    @JvmField var manageSavedOptionsLayout: RelativeLayout? = null
    var savedCardsHeader: RelativeLayout? = null
    @JvmField var shouldHideAddCard = false
    /**
     * The No button dismisses this; while it is null, a tap on No only records analytics.
     */
    var deleteCardDialog: SheetFragment? = null
    @JvmField var layoutListener: LayoutListener? = null
    /**
     * Read from the arguments; the onClick handler below sets it to true for the manage screen it
     * opens.
     */
    @JvmField var shouldShowManageCards = false
    /**
     * Replaced in onCreate by the "PayUSavedCards" argument list when one is present; otherwise it
     * stays empty.
     */
    var savedCards = ArrayList<PaymentMode>()
    // Initiated from can be - Cards, Sodexo
    @JvmField var initiatedFrom: String = "Cards"

    /**
     * Only tvManage is handled. It opens a fresh SavedCardsFragment in manage mode that carries
     * this fragment's current payment modes and its hide-add-card flag.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvManage -> {
                if (activity != null && !activity!!.isFinishing)
                    AnalyticsTracker.trackManageCards(activity!!.applicationContext, "Manage", false)
                sharedViewModel?.fragmentRequest?.setValue(FragmentRequest().also {
                    // Both values are read here, outside the apply block, because inside it an
                    // unqualified savedCardsViewModel or shouldHideAddCard would resolve to the
                    // new fragment's own fields, which are still null or false.
                    val cards = savedCardsViewModel?.paymentModes
                    val hideAddCard = shouldHideAddCard
                    it.fragment = SavedCardsFragment().apply {
                        arguments = Bundle().also { args ->
                            args.putParcelableArrayList("PayUSavedCards", cards)
                            args.putBoolean("should_hide_add_card", hideAddCard)
                            args.putBoolean("should_show_manage_cards", true)
                        }
                    }
                })
            }
        }
    }

    /**
     * Without arguments the defaults stay in place: an empty card list, "Cards", and both flags
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            val savedCards = it.getParcelableArrayList<PaymentMode>("PayUSavedCards")
            shouldHideAddCard = it.getBoolean("should_hide_add_card")
            // Overwrites the default only when the key exists; the string template turns whatever
            // getString returns into a non-null String.
            if (it["initiated_from"] != null) {
                initiatedFrom = "${it.getString("initiated_from")}"
            }
            if (activity != null) {
                // Logs an event such as "initiated_from_Sodexo" before the manage flag is read.
                AnalyticsTracker.trackManageCards(activity!!.applicationContext, "initiated_from_" + initiatedFrom, false)
            }
            shouldShowManageCards = it.getBoolean("should_show_manage_cards")
            if (savedCards != null)
                this.savedCards = savedCards as ArrayList<PaymentMode>
        }
    }

    /**
     * Inflates the layout, binds views, creates the view models, registers every stream observer,
     * and then sets up the click handlers and the RecyclerView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_card, container, false)

        savedCardsList = view?.findViewById(R.id.rcvSavedCards)
        transparentOverlay = view?.findViewById(R.id.rvTransparent)
        viewMoreCardsContainer = view?.findViewById(R.id.viewMoreCards)
        manageCardsText = view?.findViewById(R.id.tvManage)
        viewMoreCardsText = view?.findViewById(R.id.viewMoreCardsText)
        addNewCardHeader = view?.findViewById(R.id.rlHeaderAddNewCard)
        manageSavedOptionsLayout = view?.findViewById(R.id.rlManageSavedOptions)
        savedCardsHeader = view?.findViewById(R.id.rlSavedCardsHeader)
        savedCardTitle = view?.findViewById(R.id.tvSavedCardTxt)
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        accessSavedOptionText = view.findViewById(R.id.tvAccessSavedOption)

        manageCardsText?.setOnClickListener(this)


        // If the activity is gone or finishing, neither view model is created, so every later ?.
        // call on them does nothing and the adapter is never attached.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            sharedViewModel = activity?.let { ViewModelProvider(it).get(CheckoutViewModel::class.java) }
                    ?: throw Exception("Invalid Activity")
            // The key matches the argument key used in onCreate and in the manage click handler.
            val extras: HashMap<String, Any?>? = HashMap<String, Any?>().also {
                it["PayUSavedCards"] = savedCards
            }

            // ViewModelProvider calls the factory only when this store holds no
            // SavedCardsViewModel yet, so after a configuration change the existing instance and
            // its data are reused.
            savedCardsViewModel = AdViewModelFactory(activity?.application, extras)
                    .let {
                        ViewModelProvider(viewModelStore, it).get(SavedCardsViewModel::class.java)
                    }

            // In manage mode these values are posted before any observer is registered; LiveData
            // delivers the latest value when each observer below becomes active, so the observers
            // still receive them.
            if (shouldShowManageCards) {
                savedCardsViewModel?.apply {
                    refreshFilteredModes()
                    cardsEmpty.setValue(true)
                    deleting.setValue(true)
                    cardsChanged.setValue(true)
                    deleteSucceeded.setValue(true)
                }
            }
        }

        // A new LayoutListener wraps this fragment; the layoutListener field is not assigned here.
        transparentOverlay?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutListener(this))

        // Handle events

        // Empty Cards
        savedCardsViewModel?.cardsEmpty?.observe(viewLifecycleOwner, CardsEmptyObserver(8, this))

        // Deleting
        savedCardsViewModel?.deleting?.observe(viewLifecycleOwner, ActionStateListener(this, 1))

        // Card deleted
        savedCardsViewModel?.deleteSucceeded?.observe(viewLifecycleOwner, DeleteSucceededObserver(12, this))

        // Like the registrations just above, each stream is observed with viewLifecycleOwner, so
        // its observer is removed when the view is destroyed and no callback reaches views that
        // are gone.
        savedCardsViewModel?.cardsChanged?.observe(viewLifecycleOwner, CardsChangedObserver(4, this))

        // Visible cards
        savedCardsViewModel?.visibleModes?.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))

        // No more cards
        savedCardsViewModel?.noCardsLeft?.observe(viewLifecycleOwner, NoCardsLeftObserver(10, this))

        savedCardsViewModel?.statusText?.observe(viewLifecycleOwner, TextObserver(this, 1))

        savedCardsViewModel?.deleteFailed?.observe(viewLifecycleOwner, DeleteFailedObserver(7, this))

        savedCardsViewModel?.progressVisible?.observe(viewLifecycleOwner, ProgressObserver(this))

        savedCardsViewModel?.errorResponse?.observe(viewLifecycleOwner, ResultObserver(this, 0))

        savedCardsViewModel?.listChanged?.observe(viewLifecycleOwner, LayoutObserver(this, 1))

        savedCardsViewModel?.deleteMessage?.observe(viewLifecycleOwner, DeleteMessageObserver(2, this))


        savedCardsViewModel?.cardsVisible?.observe(viewLifecycleOwner, TextObserver(this, 0))

        savedCardsViewModel?.sodexoHidden?.observe(viewLifecycleOwner, ActionStateListener(this, 0))

        savedCardsViewModel?.viewMoreText?.observe(viewLifecycleOwner, ViewMoreTextObserver(8, this))

        savedCardsViewModel?.labelText?.observe(viewLifecycleOwner, TitleObserver(4, this))

        savedCardsViewModel?.ctaVisible?.observe(viewLifecycleOwner, CtaObserver(2, this))

        // This stream belongs to the activity-scoped model, so values posted there by other
        // screens also reach this fragment.
        sharedViewModel?.sodexoModes?.observe(viewLifecycleOwner, SodexoModesObserver(5, this))

        // Handle title
        if (savedCardsViewModel != null) {
            // Runs after the observers are registered, so TitleObserver and CtaObserver receive
            // these values. An initiatedFrom other than "Cards" or "Sodexo" leaves both streams
            // unset.
            savedCardsViewModel!!.apply {

                // Title
                when (initiatedFrom) {
                    "Sodexo" -> labelText.setValue(app.getString(R.string.payu_add_new_sodexo_card_small))
                    "Cards" -> labelText.setValue(app.getString(R.string.payu_add_new_card_small))
                }

                // CTA
                when (initiatedFrom) {
                    "Sodexo" -> ctaVisible.setValue(false)
                    "Cards" -> ctaVisible.setValue(true)
                }
            }
        }

        // View more/less
        viewMoreCardsContainer?.setOnClickListener(object : View.OnClickListener {
            // The current label text decides the direction, and the stream updates change the
            // label, so taps alternate between expanding and collapsing.
            override fun onClick(v: View?) {
                if (activity != null && !activity!!.isFinishing) {
                    // Compared with the localized string, so "View More" is logged only when the
                    // label currently reads view more.
                    val action = if ("${viewMoreCardsText?.text}" == activity?.applicationContext?.getString(R.string.payu_view_more_cards)) "View More" else "View less"
                    AnalyticsTracker.trackManageCards(activity!!.applicationContext, action, shouldShowManageCards)
                }

                savedCardsViewModel?.apply {
                    if ("${viewMoreCardsText?.text}" == app.getString(R.string.payu_view_more_cards)) {
                        viewMoreText.setValue(app.getString(R.string.payu_view_less_cards))
                        sodexoHidden.setValue(true)
                        // Expanding shows the full paymentModes list; collapsing does not reset
                        // visibleModes here and only flips sodexoHidden and the label.
                        visibleModes.setValue(paymentModes)
                    } else {
                        sodexoHidden.setValue(false)
                        viewMoreText.setValue(app.getString(R.string.payu_view_more_cards))
                    }
                }
            }
        })

        // AddNewCard
        addNewCardHeader?.setOnClickListener(object : View.OnClickListener {
            // Opens AddCardFragment with this fragment's initiatedFrom, which is read before the
            // apply block so the new fragment's scope cannot shadow it.
            override fun onClick(view: View?) {
                if (activity != null && !activity!!.isFinishing)
                    AnalyticsTracker.trackManageCards(activity!!.applicationContext, "Add Card", false)
                val request = FragmentRequest()
                val summary = initiatedFrom
                val cardInfo = AddCardFragment().apply {
                    arguments = Bundle().also {
                        // Stored with putSerializable. A String stored this way can still be read
                        // back with getString, as onCreate here does.
                        it.putSerializable("initiated_from", summary)
                    }
                }

                request.fragment = cardInfo
                sharedViewModel?.fragmentRequest?.setValue(request)
            }

        })

        // The add-card header is hidden in manage mode as well as when the caller asks for it.
        if (shouldHideAddCard || shouldShowManageCards) {
            addNewCardHeader?.visibility = View.GONE
        } else {
            addNewCardHeader?.visibility = View.VISIBLE
        }

        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {

            // Recyclerview items
            savedCardsList?.layoutManager = LinearLayoutManager(activity)
            // The adapter starts with an empty list. sharedViewModel!! relies on the view model
            // block above, which runs under the same activity checks.
            savedCardsAdapter = SavedCardAdapter(context, sharedViewModel!!, this, ArrayList<PaymentMode>())
            savedCardsList?.adapter = savedCardsAdapter
        }
        return view
    }

    /**
     * Tooltip padding lives in static UiUtils fields, so it is reset to 0 for the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        UiUtils.tooltipPaddingLeft = 0
        UiUtils.tooltipPaddingTop = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Static references are cleared only when the snackbar is currently shown; a hidden
        // snackbar keeps its references.
        if (UiUtils.currentSnackbar != null && UiUtils.currentSnackbar!!.isShown) {
            UiUtils.currentSnackbar?.dismiss()
            UiUtils.currentSnackbar = null
            UiUtils.snackbarMessageView = null
            UiUtils.snackbarIconView = null
        }

        // The shared progress dialog is dismissed and released only when it is showing.
        if (UiUtils.progressDialog != null && UiUtils.progressDialog!!.isShowing) {
            UiUtils.progressDialog!!.dismiss()
            UiUtils.progressDialog = null
        }
    }

    /**
     * Passed to the SDK image fetch; the bitmap it receives goes straight into the issuer icon.
     */
    class CardImageListener(val imageView: ImageView) : OnFetchImageListener {
        override fun onImageGenerated(bitmap: Bitmap?) {
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Fills the delete confirmation sheet from the view model's selectedCard; if no card is
     * selected, the fields stay as inflated and neither button gets a listener.
     */
    override fun onViewReady(view: View, sheet: SheetFragment) {
        val cardImage: ImageView = view.findViewById(R.id.ivCardIssuerIcon)!!
        val bankName: TextView = view.findViewById(R.id.tvBankName)!!
        val cardScheme: TextView = view.findViewById(R.id.tvCardScheme)!!
        val cardNumber: TextView = view.findViewById(R.id.tvCardNumber)!!
        val yesButton: TextView = view.findViewById(R.id.tvYes)!!
        val noButton: Button = view.findViewById(R.id.btnNo)!!

        savedCardsViewModel?.selectedCard?.let { paymentMode ->
            var cardNum = paymentMode.cardNumber
            // Groups the digits by scheme before display. AMEX uses 4-6-5, so "378282246310005"
            // becomes "3782 822463 10005"; this needs at least 10 characters, because substring
            // throws on shorter input.
            when (paymentMode.cardBinInfo?.cardScheme) {
                // Without a scheme the number is shown as it is
                null -> {}
                CardScheme.AMEX -> {
                    cardNum = "${cardNum?.substring(0, 4)} " +
                            "${cardNum?.substring(4, 10)} " +
                            "${cardNum?.substring(10)}"
                }
                else -> cardNum = cardNum?.let {
                    // Adds a space after every four characters unless they end the string, so
                    // "XXXXXXXXXXXX1234" becomes "XXXX XXXX XXXX 1234" with no trailing space.
                    Pattern.compile("....(?!$)")
                            .matcher(it)
                            .replaceAll("$0 ")
                }
            }
            cardNumber.text = cardNum

            // A bank name that is blank after trimming hides its view instead of showing empty
            // text.
            if ((paymentMode.bankName as CharSequence).trim().toString().isNotEmpty()) {
                bankName.text = paymentMode.bankName
            } else {
                bankName.visibility= View.GONE
            }
            cardScheme.text = paymentMode.cardBinInfo?.cardType?.typeName
            cardScheme.visibility= View.VISIBLE

            // The placeholder drawable is part of the request; the fetched bitmap arrives through
            // CardImageListener.
            val param = ImageParam(paymentMode, true, R.drawable.payu_cards_placeholder)
            SdkUiInitializer.apiLayer?.getImageForPaymentOption(param, CardImageListener(cardImage))

            yesButton.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (activity != null && !activity!!.isFinishing)
                            AnalyticsTracker.trackConfirmationDialog(activity!!.applicationContext, "Yes", "Delete Card")
                        // When online, clears any shown snackbar, posts true to deleteFailed, and
                        // calls deleteSavedOption with the selected card and the view model as the
                        // second argument.
                        if (UiUtils.isNetworkConnected(this@SavedCardsFragment.context!!)) {
                            UiUtils.dismissSnackbar()
                            savedCardsViewModel?.apply {
                                deleteFailed.setValue(true)
                                selectedCard?.let {
                                    SdkUiInitializer.apiLayer?.deleteSavedOption(it, savedCardsViewModel!!)
                                }
                            }
                        } else {
                            // When offline, closes the sheet, listens for connectivity broadcasts,
                            // and shows a no-internet snackbar.
                            sheet.dismiss()

                            val context = this@SavedCardsFragment.context!!.applicationContext
                            // A new receiver replaces the static one each time; it is registered
                            // on the application context, so it is not tied to this fragment's
                            // lifetime.
                            ConnectivityMonitor.receiver = ConnectivityMonitor.ConnectivityReceiver()
                            context?.registerReceiver(ConnectivityMonitor.receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                            UiUtils.showSnackbar(this@SavedCardsFragment.resources.getString(R.string.payu_no_internet_connection),
                                    R.drawable.payu_no_internet, activity)
                        }
                    }
                })
            }

            // Records the choice and closes the dialog held in deleteCardDialog, not the sheet
            // passed to this method.
            noButton.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (activity != null && !activity!!.isFinishing)
                            AnalyticsTracker.trackConfirmationDialog(activity!!.applicationContext, "No", "Delete Card")
                        deleteCardDialog?.dismiss()
                    }
                })
            }
        }
    }

    /**
     * Cancelling the sheet leaves the selection and all streams unchanged.
     */
    override fun onSheetCancelled() {
        // Do nothing
    }

}
