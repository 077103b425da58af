/*
 * Static checkout UI helpers: an anchored tooltip, a single top-pinned snackbar, a network check
 * and a toolbar title built from the merchant name and amount. The snackbar state lives in three
 * shared fields. showSnackbar fills them, and dismissSnackbar or the close-button listener clears
 * all three together. A second showSnackbar while a bar is still shown or queued only retexts it.
 * For tooltips, createTooltipView inflates the content and showTooltip wraps it in a
 * TooltipController, registers that controller as current and posts a positioning task.
 * showTooltipWithData chains the two for a PaymentOptionItem.
 */
package app.ui.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import app.payment.model.PaymentOptionItem
import androidx.fragment.app.FragmentActivity as BaseActivity
import app.ui.overlay.ActivityHolder
import app.ui.overlay.TooltipManager as TooltipController
import app.ui.overlay.TooltipPositionTask
import app.ui.overlay.Tooltip as TooltipView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.payu.base.models.PaymentType
import com.payu.base.models.PayuToolbar
import com.payu.ui.SdkUiInitializer
import app.ui.overlay.ScrollTranslateListener
import com.quavinor.callhi.story.anynum.ber.R.id as CardIds
import com.quavinor.callhi.story.anynum.ber.R.color as ColorRes
import com.quavinor.callhi.story.anynum.ber.R.layout as LayoutRes
import com.quavinor.callhi.story.anynum.ber.R.dimen as ResDimen
import com.quavinor.callhi.story.anynum.ber.R.string as StringRes

object PayuUiUtils {
    /**
     * Kept so later calls can update or dismiss the visible bar; an instance that is no longer
     * shown or queued is replaced by showSnackbar rather than reused.
     */
    var currentSnackbar: Snackbar? = null
    @JvmField var tooltipPaddingLeft = 0
    /**
     * Added to both the top and the bottom padding of the tooltip content in showTooltip; it stays
     * 0 unless set from outside.
     */
    @JvmField var tooltipPaddingTop = 0
    /**
     * These two views sit inside the custom snackbar layout and are kept so an already visible bar
     * can be given new text and a new icon.
     */
    var snackbarMessageView: TextView? = null
    var snackbarIconView: ImageView? = null

    fun dismissSnackbar() {
        currentSnackbar?.let {
            // State is cleared only while the bar is still shown or queued; otherwise the
            // references remain until the next showSnackbar replaces them.
            if (it.isShownOrQueued()) {
                it.dismiss()
                currentSnackbar = null
                snackbarMessageView = null
                snackbarIconView = null
            }
        }
    }

    fun createTooltipView(headerText: String?, contentText: String?, context: BaseActivity, showImage: Boolean, bitmapResId: Int?): View{
        val view = context.layoutInflater.inflate(LayoutRes.custom_image_tooltip, null)
        val cardView = view.findViewById<LinearLayout>(CardIds.llToolTip)!!
        val tvTitle = view.findViewById<TextView>(CardIds.tvToolTiptitle)!!
        val tvContent = view.findViewById<TextView>(CardIds.tvToolTipContent)!!
        val rlToolTip = view.findViewById<RelativeLayout>(CardIds.rlToolTip)!!
        val displayMetrics = DisplayMetrics()

        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // The tooltip takes 75% of the screen width, e.g. 1080 px gives 810 px.
        val tooltipWidth = (screenWidth * 0.75).toInt()
        rlToolTip.layoutParams = FrameLayout.LayoutParams(tooltipWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        tvTitle.text = headerText
        tvContent.text = contentText

        tvTitle.setTextColor(ContextCompat.getColor(context.applicationContext, ColorRes.payu_tooltip_text))
        tvContent.setTextColor(ContextCompat.getColor(context.applicationContext, ColorRes.payu_tooltip_text))
        cardView.setBackgroundColor(ContextCompat.getColor(context.applicationContext, ColorRes.payu_tooltip_color))


        val tooltipImage = view.findViewById<ImageView>(CardIds.ivToolTipImage)!!
        tooltipImage.requestLayout()
        // The image gets a third of the tooltip width, e.g. 810 / 3 = 270 px.
        tooltipImage.layoutParams.width = (tooltipWidth/3)


        // The image is shown only when showImage is true and a resource id is given; otherwise it
        // is GONE and takes no space.
        if (showImage && bitmapResId != null) {
            tooltipImage.setImageResource(bitmapResId)

            tooltipImage.visibility = View.VISIBLE
        } else {
            tooltipImage.visibility = View.GONE
        }
        return view
    }

    fun showTooltip(context: BaseActivity,anchor: ImageView?, customLayout: RelativeLayout?,tooltipCustomView : View)  {
        // Walk the wrapper chain down to the hosting activity
        var baseContext: Context? = context
        var activity: Activity? = null
        // The loop stops at the first Activity in the chain; a FragmentActivity is itself one, so
        // the first pass matches. If the chain ends without an Activity, `activity` stays null.
        while (baseContext is ContextWrapper) {
            if (baseContext is Activity) {
                activity = baseContext
                break
            }
            baseContext = baseContext.baseContext
        }
        val holder = ActivityHolder(activity)
        val tooltip = TooltipController(holder, anchor)
        // With a custom layout, a fresh TooltipView is built on the holder's activity, and a
        // ScrollTranslateListener is attached to whatever scroll view findScrollView returns for
        // the anchor.
        if (customLayout != null) {
            tooltip.customLayout = customLayout
            tooltip.tooltipView = TooltipView(holder.activity!!)
            TooltipController.findScrollView(anchor)?.setOnScrollChangeListener(ScrollTranslateListener(tooltip))
        }
        // The controller must be registered as current before positioning, because the root-view
        // choice and the posted task below read TooltipController.current.
        TooltipController.current = tooltip

        tooltip.tooltipView.setCustomView(tooltipCustomView)
        tooltip.tooltipView.setColor(ContextCompat.getColor(context.applicationContext, ColorRes.payu_tooltip_color))

        // This local shadows the object field of the same name, so the left padding comes from the
        // dimension resource while the top padding uses the field.
        val tooltipPaddingLeft = context.resources.getDimension(ResDimen.payu_ck_left_padding).toInt()
        val tooltipPaddingRight = context.resources.getDimension(ResDimen.payu_ck_right_padding).toInt()

        with(tooltip.tooltipView) {
            extraPaddingLeft = tooltipPaddingLeft
            extraPaddingRight = tooltipPaddingRight
            contentView?.let {
                // The content's existing padding grows by the extra amounts on each side, and the
                // top and bottom sides both grow by tooltipPaddingTop.
                it.setPadding(it.paddingLeft + tooltipPaddingLeft, it.paddingTop + tooltipPaddingTop, it.paddingRight + tooltipPaddingRight, it.paddingBottom + tooltipPaddingTop)
                postInvalidate()
            }
        }

        val cornerRadius = context.resources.getDimension(ResDimen.payu_dimen_20dp).toInt()
        tooltip.tooltipView.setCorner(cornerRadius)
        val arrowHeight = context.resources.getDimension(ResDimen.payu_dimen_10dp).toInt()
        tooltip.tooltipView.setArrowHeight(arrowHeight)
        val arrowWidth = context.resources.getDimension(ResDimen.payu_dimen_7dp).toInt()
        tooltip.tooltipView.setArrowWidth(arrowWidth)
        // The tooltip sits flush against the anchor, never hides by itself and is placed above the
        // anchor.
        tooltip.tooltipView.setDistanceWithView(0)
        tooltip.tooltipView.setAutoHide(false)
        tooltip.tooltipView.setDuration(1000L)
        tooltip.tooltipView.setPosition(TooltipController.Position.TOP)

        val tooltipContext = tooltip.tooltipView.context
        // Positioning happens only when the tooltip view's context is an Activity. The root is the
        // current controller's customLayout if it has one, else the window's decor view.
        if (tooltipContext is Activity) {
            val current = TooltipController.current
            val rootView: View? = if (current?.customLayout != null) {
                current?.customLayout
            } else {
                tooltipContext.window.decorView
            }
            val root = rootView as ViewGroup
            // The positioning task runs at least 100 ms later on the anchor's queue; if the
            // current controller has no anchor view, nothing is posted.
            TooltipController.current?.anchorView?.postDelayed(TooltipPositionTask(tooltip, root), 100L)
        }
    }

    @JvmStatic fun showTooltipWithData(
        context: BaseActivity,
        anchor: ImageView?,
        customLayout: RelativeLayout?,
        itemData: PaymentOptionItem
    ) {
        // Nothing is shown for a finishing or destroyed activity. showImage is passed as true, so
        // the image appears whenever the item has an iconRes.
        if (!context.isFinishing && !context.isDestroyed) {
            showTooltip(
                context, anchor, customLayout, createTooltipView(
                    itemData.title, itemData.message, context, true, itemData.iconRes
                )
            )
        }
    }

    @JvmStatic fun showSnackbar(message: String?, iconResId: Int?, activity: Activity?) {
        // Nothing happens without a live activity or when the message is null or empty.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        if (message.isNullOrEmpty()) return
        // Reusing the visible bar changes only the text and, if an id is given, the icon; the
        // colours and placement from the first show stay. A null iconResId keeps the old icon.
        if (currentSnackbar?.isShownOrQueued() == true) {
            snackbarMessageView?.text = message
            if (iconResId != null) {
                snackbarIconView?.setImageResource(iconResId)
            }
            return
        }

        // The activity must contain a CoordinatorLayout with id clCheckout, or the non-null
        // assertion throws.
        val view = activity.findViewById<CoordinatorLayout>(CardIds.clCheckout)!!
        // The bar's own text is empty because the custom view carries the message.
        // LENGTH_INDEFINITE means it stays until the close button or dismissSnackbar removes it.
        val newSnackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        currentSnackbar = newSnackbar
        newSnackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)

        val snackbarLayout = currentSnackbar?.view as Snackbar.SnackbarLayout
        // The default background is made transparent so only the custom layout's background shows.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)

        val customView: View = activity.layoutInflater.inflate(LayoutRes.payu_custom_snackbar, null)
        snackbarMessageView = customView.findViewById(CardIds.tvSnackBarMessage)
        snackbarMessageView?.text = message

        val iconView = customView.findViewById<ImageView>(CardIds.ivSnackBarIcon)!!
        snackbarIconView = iconView
        if (iconResId != null) {
            snackbarIconView?.setImageResource(iconResId)
        }


        val snackbarCrossIv = customView.findViewById<ImageView>(CardIds.ivSnackBarClose)!!
        snackbarCrossIv.setOnClickListener(DismissSnackbarListener)

        val rlSnackBar = customView.findViewById<RelativeLayout>(CardIds.rlSnackBar)!!
        val primaryColor = ContextCompat.getColor(activity.applicationContext, ColorRes.one_payu_colorPrimary)
        val luminance = ColorUtils.calculateLuminance(primaryColor)
        // A dark primary colour (luminance below 0.5) gets a white bar, black text and a half-dark
        // icon tint. A light one gets a black bar with white text and icons. For example, primary
        // black has luminance 0 and takes the white branch. The close icon is tinted only in the
        // light-primary branch.
        if(luminance<0.5){
            rlSnackBar.background.setTint(ContextCompat.getColor(activity.applicationContext, ColorRes.payu_color_ffffff))
            snackbarMessageView?.setTextColor(ContextCompat.getColor(activity.applicationContext, ColorRes.payu_color_000000))
            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(ContextCompat.getColor(activity.applicationContext, ColorRes.payu_color_50000000)))
        }
        else {
            rlSnackBar.background.setTint(ContextCompat.getColor(activity.applicationContext, ColorRes.payu_color_000000))
            snackbarMessageView?.setTextColor(ContextCompat.getColor(activity.applicationContext, ColorRes.payu_color_ffffff))
            ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(ContextCompat.getColor(activity.applicationContext, ColorRes.payu_color_ffffff)))
            ImageViewCompat.setImageTintList(snackbarCrossIv, ColorStateList.valueOf(ContextCompat.getColor(activity.applicationContext, ColorRes.payu_color_ffffff)))
        }

        snackbarLayout.setPadding(0, 0, 0, 0)
        // The custom view is inserted as the layout's first child, ahead of the default snackbar
        // content.
        snackbarLayout.addView(customView, 0)

        // Pin the snackbar to the top of the CoordinatorLayout
        val lp = snackbarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Gravity TOP with a top margin pins the bar under the top edge of the CoordinatorLayout
        // instead of the usual bottom position.
        lp.gravity = Gravity.TOP
        lp.topMargin = activity.resources.getDimension(ResDimen.payu_dimen_19dp).toInt()
        snackbarLayout.layoutParams = lp
        currentSnackbar?.show()
    }

    /**
     * A single shared listener with the same dismiss-and-clear logic as dismissSnackbar, used by
     * every bar's close button.
     */
    object DismissSnackbarListener : android.view.View.OnClickListener {
        override fun onClick(v: android.view.View) {
            currentSnackbar?.let {
                if (it.isShownOrQueued()) {
                    it.dismiss()
                    currentSnackbar = null
                    snackbarMessageView = null
                    snackbarIconView = null
                }
            }
        }
    }
    @JvmField var progressDialog: ProgressDialog? = null

    /**
     * A network counts as connected by transport type alone (Wi-Fi, cellular or Ethernet), without
     * checking whether it is validated. Below API 23 the older NetworkInfo types are used.
     */
    @JvmStatic fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities =
                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE ||
                    activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI ||
                    activeNetworkInfo.type == ConnectivityManager.TYPE_ETHERNET)
        }
    }

    fun createToolbar(context: Context, otherCharges: Double?, type: PaymentType?): PayuToolbar{
        val toolbar = PayuToolbar()
        toolbar.textColor = ContextCompat.getColor(context, ColorRes.one_payu_baseTextColor)
        toolbar.bgColor = ContextCompat.getColor(context, ColorRes.one_payu_colorPrimary)

        // The merchant name is cut to its first 20 characters; if the API layer, its config or the
        // name is null, the format receives null.
        val merchantName = context.getString(
            StringRes.pay_merchant,
            SdkUiInitializer.apiLayer?.config?.merchantName?.let { it.take(20) }
        )
        // For an NB payment with payUSIParams present, the shown amount is 0.0 regardless of the
        // real amount.
        val isSiPaymentTypeNb = (type == PaymentType.NB &&
                SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams != null)

        val amountMasked = (if (isSiPaymentTypeNb) {
            context.getString(StringRes.amount_with_rupee_symbol, "0.0")
        } else {
            when (otherCharges) {
                null ->  context.getString(StringRes.amount_with_rupee_symbol, SdkUiInitializer.apiLayer?.payUPaymentParams?.amount)
                else -> context.getString(
                    StringRes.amount_with_rupee_symbol, String.format(
                        "%.2f", SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.let {
                            otherCharges + it.toDouble()
                        }
                    )
                )
            }

        })
        // The title is the formatted merchant string and the amount string joined by one space.
        val toolbarText = "$merchantName $amountMasked"
        toolbar.title = toolbarText

        return toolbar
    }



}
