/*
 * Resolves a lowercase payment or bank code to an Android drawable resource id. The object also
 * exposes three preset constants and a callback that forwards to a target. resolveBankCode runs
 * one top-to-bottom when that compares the incoming code with the lowercased names of PaymentTypes
 * constants and with two string literals. The first match returns its drawable, and if nothing
 * matches the caller's own fallback id comes back. The object holds no mutable state, so calls
 * need no particular order, and applyTo is independent of the lookup.
 */
package app.res

import app.core.ActionTarget
import com.quavinor.callhi.story.anynum.ber.R.drawable as DrawableIds
import app.core.NamedToken
import app.script.CaseAction
import app.script.CaseHandler
import app.script.ObjectAction
import app.script.ObjectHandler
import com.payu.assetprovider.PaymentTypes
import java.util.Locale

/**
 * As a Kotlin object this is one instance, created on first access. It is typed as both
 * ObjectAction and ObjectHandler, so the same instance can be passed wherever either is expected.
 */
object BankCodeResolver : ObjectAction, ObjectHandler {
    @JvmField
    val conditionFalse = NamedToken(7, "CONDITION_FALSE")

    /**
     * Built once as CaseAction(0) and never reassigned. Like the other fields, Java reads it as a
     * plain static field.
     */
    @JvmField
    val typeZero = CaseAction(0)

    /**
     * Built once as CaseHandler(1). It pairs with typeZero but has argument 1 instead of 0, and
     * its type is CaseHandler rather than CaseAction.
     */
    @JvmField
    val typeOne = CaseHandler(1)

    // Maps a payment or bank code to its drawable; unknown codes keep the given resource id.
    @JvmStatic
    fun resolveBankCode(resourceId: Int, bankCode: String?): Int {
        // Each branch lowercases a constant's name with the device's default locale and tests it
        // for exact, case-sensitive equality with bankCode; the first true branch returns. Because
        // every name is lowercased, an uppercase input can never equal one, so callers must
        // lowercase codes first. With resourceId 42, passing "AXIS" or " axis" reaches else and
        // returns 42. A null bankCode is unequal to every non-null string, so it also returns 42.
        // @JvmStatic lets Java call this as a static method on the class.
        return when {
            // The lowercase call runs each time its branch is tested, and nothing is cached
            // between calls. An unmatched code therefore walks every branch, lowercasing every
            // name, before it reaches else. A code near the top returns after only a few
            // comparisons.
            bankCode == PaymentTypes.ALLB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_allahabadbank
            // ADBB, ANDBENCC and ABNBTPV all return the same drawable. To add another code variant
            // for an existing drawable, add one more branch that points at the existing id. Its
            // position matters only if an earlier branch could match the same string.
            bankCode == PaymentTypes.ADBB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_andhrabank
            bankCode == PaymentTypes.ANDBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_andhrabank
            bankCode == PaymentTypes.ABNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_andhrabank
            bankCode == PaymentTypes.ABIRLA.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_aditya_birla_payments
            // The six branches from AXISCNB through AXISD all resolve to one drawable. Removing
            // one of them only sends that exact code to the fallback id, and the other variants
            // keep resolving.
            bankCode == PaymentTypes.AXISCNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_axisbank
            bankCode == PaymentTypes.AXIS.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_axisbank
            bankCode == PaymentTypes.AXIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_axisbank
            bankCode == PaymentTypes.UTIBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_axisbank
            bankCode == PaymentTypes.AXNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_axisbank
            bankCode == PaymentTypes.AXISD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_axisbank
            // AIRNB and AMON share no prefix yet map to one drawable. The grouping follows the
            // target drawable, not any pattern in the code text.
            bankCode == PaymentTypes.AIRNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_airtel
            bankCode == PaymentTypes.AMON.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_airtel
            bankCode == PaymentTypes.BBRB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bank_of_baroda
            bankCode == PaymentTypes.BOB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bank_of_baroda
            bankCode == PaymentTypes.BBCB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bank_of_baroda
            bankCode == PaymentTypes.BARBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bank_of_baroda
            bankCode == PaymentTypes.BBKB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bankofbahrainkuwait
            bankCode == PaymentTypes.BHNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_the_bharat_co_op_bank_ltd
            // BMNN returns the same drawable as PAYZ and ZIPCASH, which appear much further down.
            // To find every code that leads to a given drawable, you have to scan the whole when,
            // not just neighbouring lines.
            bankCode == PaymentTypes.BMNN.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_payzapp
            bankCode == PaymentTypes.BOIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bank_of_india
            bankCode == PaymentTypes.BKIDENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bank_of_india
            bankCode == PaymentTypes.BOMB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bank_of_maharastra
            bankCode == PaymentTypes.MAHBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bank_of_maharastra
            // CABB, CNRBENCC and CBNBTPV show a recurring shape: a base code plus ENCC and NBTPV
            // style variants. Each variant is its own literal comparison, not a pattern, so a new
            // suffix needs its own branch.
            bankCode == PaymentTypes.CABB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_canara_bank
            bankCode == PaymentTypes.CNRBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_canara_bank
            bankCode == PaymentTypes.CBNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_canara_bank
            bankCode == PaymentTypes.CBIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_central_bank_of_india
            bankCode == PaymentTypes.CBINENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_central_bank_of_india
            // CITNB, CITIRDR and CITI here, plus CPMC and CITIENCC further down, all return one
            // drawable. Changing which id they produce means editing both groups.
            bankCode == PaymentTypes.CITNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_citi
            bankCode == PaymentTypes.CITIRDR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_citi
            bankCode == PaymentTypes.CITI.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_citi
            bankCode == PaymentTypes.CORP.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_corporation_bank
            bankCode == PaymentTypes.CRPB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_corporation_bank
            bankCode == PaymentTypes.CRBP.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_corporation_bank
            bankCode == PaymentTypes.CSBN.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_catholic_syrianbank
            bankCode == PaymentTypes.CSBNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_catholic_syrianbank
            bankCode == PaymentTypes.CSMSNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_cosmos_bank
            bankCode == PaymentTypes.COSBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_cosmos_bank
            bankCode == PaymentTypes.CUBB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_city_union_bank
            bankCode == PaymentTypes.CIUBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_city_union_bank
            bankCode == PaymentTypes.DBSB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dbs_bank
            bankCode == PaymentTypes.DBSSENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dbs_bank
            bankCode == PaymentTypes.DCBB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dcb
            bankCode == PaymentTypes.DCBLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dcb
            bankCode == PaymentTypes.DCBCORP.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dcb
            // DENN has a single branch, so only that one lowercased name reaches this drawable.
            // Any other spelling falls through to the caller's id.
            bankCode == PaymentTypes.DENN.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dena_bank
            bankCode == PaymentTypes.DLSB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dhanlaxmi_bank
            bankCode == PaymentTypes.DLXBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dhanlaxmi_bank
            bankCode == PaymentTypes.DLSBCORP.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dhanlaxmi_bank
            bankCode == PaymentTypes.DLSNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dhanlaxmi_bank
            bankCode == PaymentTypes.DSHB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_deutsche_bank
            bankCode == PaymentTypes.DEUTENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_deutsche_bank
            bankCode == PaymentTypes.FEDB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_federal_bank
            bankCode == PaymentTypes.FDRLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_federal_bank
            // All six HDFB variants, through HDFNBTPV, return the same drawable. Like other
            // groups, the variants are exact strings, so a trailing D or CONB form is accepted
            // only because it is listed.
            bankCode == PaymentTypes.HDFB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_hdfc_bank
            bankCode == PaymentTypes.HDFCENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_hdfc_bank
            bankCode == PaymentTypes.HDFCCONB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_hdfc_bank
            bankCode == PaymentTypes.HDFC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_hdfc_bank
            bankCode == PaymentTypes.HDFCD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_hdfc_bank
            bankCode == PaymentTypes.HDFNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_hdfc_bank
            // The seven branches from ICIB to ICINBTPV share one drawable. ICICI and ICICID differ
            // only by a trailing letter, and each is still matched separately.
            bankCode == PaymentTypes.ICIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icici_bank
            bankCode == PaymentTypes.ICICB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icici_bank
            bankCode == PaymentTypes.ICICENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icici_bank
            bankCode == PaymentTypes.ICICICNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icici_bank
            bankCode == PaymentTypes.ICICI.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icici_bank
            bankCode == PaymentTypes.ICICID.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icici_bank
            bankCode == PaymentTypes.ICINBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icici_bank
            bankCode == PaymentTypes.IDBB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_idbi
            bankCode == PaymentTypes.IBKLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_idbi
            bankCode == PaymentTypes.IDBC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_idbi
            bankCode == PaymentTypes.IDFCNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_idfc_bank
            bankCode == PaymentTypes.IDFBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_idfc_bank
            bankCode == PaymentTypes.IDFNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_idfc_bank
            // INDB maps alone to its drawable, while INIB, INDUS and INDBENCC below lead to a
            // different one. Codes that look alike are not merged, and only the listed branch
            // decides.
            bankCode == PaymentTypes.INDB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_indian_bank
            bankCode == PaymentTypes.INGB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_ing_vysya_bank
            bankCode == PaymentTypes.INIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_indus_ind_bank
            bankCode == PaymentTypes.INDUS.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_indus_ind_bank
            bankCode == PaymentTypes.INDBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_indus_ind_bank
            bankCode == PaymentTypes.INOB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_indian_overseas_bank
            bankCode == PaymentTypes.IOBAENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_indian_overseas_bank
            bankCode == PaymentTypes.IOB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_indian_overseas_bank
            bankCode == PaymentTypes.IOBNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_indian_overseas_bank
            // JAKB and JSBNB each map to their own drawable with no variants. A variant spelling
            // of either returns the fallback id until a branch for it is added.
            bankCode == PaymentTypes.JAKB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_j_k_bank
            bankCode == PaymentTypes.JSBNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_janata_sahakari_bank_pune
            bankCode == PaymentTypes.KRKB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_karnataka_bank
            bankCode == PaymentTypes.KARBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_karnataka_bank
            bankCode == PaymentTypes.KRVB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_karur_vysya_bank
            bankCode == PaymentTypes.KVBLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_karur_vysya_bank
            bankCode == PaymentTypes.KRVBC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_karur_vysya_bank
            bankCode == PaymentTypes.KVBNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_karur_vysya_bank
            // LAZYPAY is not a bank code, yet it uses the same rule. Any PaymentTypes constant can
            // be mapped here, not only banks.
            bankCode == PaymentTypes.LAZYPAY.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_emi_lazy_pay
            bankCode == PaymentTypes.LVBD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_laxmi_vilas_bank
            bankCode == PaymentTypes.LVRB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_laxmi_vilas_bank
            bankCode == PaymentTypes.LVBNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_laxmi_vilas_bank
            bankCode == PaymentTypes.LVCB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_laxmi_vilas_bank
            bankCode == PaymentTypes.OBCB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_oriental_bank_of_commerce
            bankCode == PaymentTypes.ORBCENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_oriental_bank_of_commerce
            bankCode == PaymentTypes.OBCNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_oriental_bank_of_commerce
            bankCode == PaymentTypes.PMNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_punjab_maharashtra_co_operative_bank_limited
            // PNBB, PUNBENCC, PNBNBTPV and CPNB share one drawable. CPNB has a different prefix,
            // which again shows the grouping is by target rather than by code text.
            bankCode == PaymentTypes.PNBB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_punjab_national_bank
            bankCode == PaymentTypes.PUNBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_punjab_national_bank
            bankCode == PaymentTypes.PNBNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_punjab_national_bank
            bankCode == PaymentTypes.CPNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_punjab_national_bank
            bankCode == PaymentTypes.PSBNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_punjab_sind_bank
            bankCode == PaymentTypes.PSIBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_punjab_sind_bank
            // RBL, RATNENCC and RTN resolve to one drawable. A shorter name does not act as a
            // prefix match: "rbl" matches, but "rblx" does not.
            bankCode == PaymentTypes.RBL.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_rbl
            bankCode == PaymentTypes.RATNENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_rbl
            bankCode == PaymentTypes.RTN.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_rbl
            bankCode == PaymentTypes.RYBS.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_royal_bank_of_scotland
            // The ten branches from SBBJB through SBHB all return one drawable. This is the
            // largest single group, and it covers several distinct base codes as well as their
            // ENCC and NBTPV forms.
            bankCode == PaymentTypes.SBBJB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBNCORP.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBTB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBI.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBPB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBINBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBMB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBINENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            bankCode == PaymentTypes.SBHB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_state_bank_of_india_corporate
            // The five branches from SCBNB to SCBNBTPV share one drawable, including the short SCB
            // name.
            bankCode == PaymentTypes.SCBNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_standard_chartered_bank
            bankCode == PaymentTypes.SDCB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_standard_chartered_bank
            bankCode == PaymentTypes.SCB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_standard_chartered_bank
            bankCode == PaymentTypes.SCBLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_standard_chartered_bank
            bankCode == PaymentTypes.SCBNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_standard_chartered_bank
            bankCode == PaymentTypes.SOIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_south_india_bank
            bankCode == PaymentTypes.SIBLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_south_india_bank
            bankCode == PaymentTypes.SRSWT.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_saraswat_bank
            bankCode == PaymentTypes.SVCB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_shamrao_vithal
            bankCode == PaymentTypes.SVCNB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_shamrao_vithal
            bankCode == PaymentTypes.SYDB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_syndicate_bank
            bankCode == PaymentTypes.SYNBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_syndicate_bank
            bankCode == PaymentTypes.SYNDB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_syndicate_bank
            // TBON is a single-branch mapping. Only its exact lowercased name selects this
            // drawable.
            bankCode == PaymentTypes.TBON.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_the_nainital_bank
            bankCode == PaymentTypes.TMBB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_tamilnad_mercantile_bank
            bankCode == PaymentTypes.TMBLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_tamilnad_mercantile_bank
            bankCode == PaymentTypes.UBIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_union_bankof_india
            bankCode == PaymentTypes.UBINENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_union_bankof_india
            bankCode == PaymentTypes.UBIBC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_union_bankof_india
            bankCode == PaymentTypes.UCOB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_uco_bank
            bankCode == PaymentTypes.UCBAENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_uco_bank
            bankCode == PaymentTypes.UNIB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_united_bank_of_india
            bankCode == PaymentTypes.UTBIENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_united_bank_of_india
            bankCode == PaymentTypes.VJYB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_vijaya_bank
            bankCode == PaymentTypes.YESB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_yes_bank
            bankCode == PaymentTypes.YES.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_yes_bank
            bankCode == PaymentTypes.YESBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_yes_bank
            bankCode == PaymentTypes.YESNBTPV.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_yes_bank
            // From HSBC onward the branches mostly hold one or two codes each, and many are
            // wallet, card or currency constants rather than bank variants.
            bankCode == PaymentTypes.HSBC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_hsbc
            bankCode == PaymentTypes.ONEC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_one_card
            // AUSF here and AUBLENCC further down return the same drawable, so changes to that
            // mapping must cover both lines.
            bankCode == PaymentTypes.AUSF.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_au_bank
            bankCode == PaymentTypes.AMZPAY.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_amazon
            bankCode == PaymentTypes.BKASH.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bkash
            bankCode == PaymentTypes.CPMC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_citi
            bankCode == PaymentTypes.CITIENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_citi
            bankCode == PaymentTypes.DONE.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_done_card
            bankCode == PaymentTypes.FREC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_freecharge
            // ICASH and IDM share one drawable. ITZC, just below, maps to a different one.
            bankCode == PaymentTypes.ICASH.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icash
            bankCode == PaymentTypes.IDM.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_icash
            bankCode == PaymentTypes.ITZC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_itzcash
            bankCode == PaymentTypes.JIOM.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_jio_money
            bankCode == PaymentTypes.OLAM.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_ola_money
            bankCode == PaymentTypes.OXICASH.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_oxigen
            bankCode == PaymentTypes.PAYCASH.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_paycash
            bankCode == PaymentTypes.PAYTM.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_paytm
            bankCode == PaymentTypes.PYTMENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_paytm
            // PAYZ and ZIPCASH join BMNN, which appears near the top, in returning one drawable.
            bankCode == PaymentTypes.PAYZ.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_payzapp
            bankCode == PaymentTypes.ZIPCASH.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_payzapp
            // PHONEPE, PPINAPP, PPINTENT and PPSDKLES resolve to a single drawable. Each is
            // compared as its own lowercased name.
            bankCode == PaymentTypes.PHONEPE.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_phonepe
            bankCode == PaymentTypes.PPINAPP.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_phonepe
            bankCode == PaymentTypes.PPINTENT.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_phonepe
            bankCode == PaymentTypes.PPSDKLES.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_phonepe
            // TEZ and the literal "google_pay" on the next branch point at one drawable. The
            // literal is compared exactly as written, with no locale lowercasing, so its spelling
            // must match the input character for character.
            bankCode == PaymentTypes.TEZ.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_google_pay
            bankCode == "google_pay" -> DrawableIds.payu_google_pay
            bankCode == PaymentTypes.YESW.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_yespay
            // This fixed literal is compared as is, without lowercasing, and returns the same
            // drawable as KOTAK and KKBKENCC below. Because it is tested first, an input equal to
            // it resolves here before either constant is checked.
            bankCode == "162b" -> DrawableIds.payu_kotak
            bankCode == PaymentTypes.KOTAK.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_kotak
            bankCode == PaymentTypes.KKBKENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_kotak
            // Card-network constants follow the same exact-match rule. MAES and SMAE share one
            // drawable, and so do RUPAY and RUPAYCC.
            bankCode == PaymentTypes.VISA.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_visa
            bankCode == PaymentTypes.DISCOVER.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_discover
            bankCode == PaymentTypes.MAST.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_master_card
            bankCode == PaymentTypes.MAES.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_maestro
            bankCode == PaymentTypes.SMAE.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_maestro
            bankCode == PaymentTypes.JCB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_jcb
            bankCode == PaymentTypes.RUPAY.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_rupay
            bankCode == PaymentTypes.RUPAYCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_rupay
            bankCode == PaymentTypes.AMEX.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_amex
            bankCode == PaymentTypes.DINR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dinersclub
            // USFBENCC, ESFBENCC, JSFBENCC and BDBLENCC each use the ENCC form alone. JSFBENCC and
            // JANANB together lead to one drawable.
            bankCode == PaymentTypes.USFBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_ujjivan_bank
            bankCode == PaymentTypes.AUBLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_au_bank
            bankCode == PaymentTypes.ESFBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_equitas_bank
            bankCode == PaymentTypes.JSFBENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_jana_bank
            bankCode == PaymentTypes.JANANB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_jana_bank
            // The currency-code constants from USD through INR each map one-to-one to their own
            // drawable. The same method therefore serves currency icons, with the same fallback
            // when a currency is not listed.
            bankCode == PaymentTypes.USD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_usd
            bankCode == PaymentTypes.EUR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_eur
            bankCode == PaymentTypes.JPY.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_jpy
            bankCode == PaymentTypes.GBP.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_gbp
            bankCode == PaymentTypes.CHF.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_chf
            bankCode == PaymentTypes.SEK.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_sek
            bankCode == PaymentTypes.DKK.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_dkk
            bankCode == PaymentTypes.NOK.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_nok
            bankCode == PaymentTypes.SGD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_sgd
            bankCode == PaymentTypes.AUD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_aud
            bankCode == PaymentTypes.CAD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_cad
            bankCode == PaymentTypes.AED.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_aed
            bankCode == PaymentTypes.HKD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_hkd
            bankCode == PaymentTypes.QAR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_qar
            bankCode == PaymentTypes.SAR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_sar
            bankCode == PaymentTypes.OMR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_omr
            bankCode == PaymentTypes.ZAR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_zar
            bankCode == PaymentTypes.MYR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_myr
            bankCode == PaymentTypes.KWD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_kwd
            bankCode == PaymentTypes.MUR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_mur
            bankCode == PaymentTypes.LKR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_lkr
            bankCode == PaymentTypes.KES.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_kes
            bankCode == PaymentTypes.NZD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_nzd
            bankCode == PaymentTypes.THB.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_thb
            bankCode == PaymentTypes.BDT.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bdt
            bankCode == PaymentTypes.CNY.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_cny
            bankCode == PaymentTypes.NPR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_npr
            bankCode == PaymentTypes.BHD.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bhd
            bankCode == PaymentTypes.INR.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_inr
            // BAJFIN and TWID map to separate drawables. They are reached only after every branch
            // above has failed to match.
            bankCode == PaymentTypes.BAJFIN.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_emi_bajaj_finserv
            bankCode == PaymentTypes.TWID.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_rewards_twid
            bankCode == PaymentTypes.BDBLENCC.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_bandhan_bank
            // SODEXO is the last branch. Past it, else returns resourceId unchanged, so the caller
            // chooses the default icon. Passing 0 returns 0, which Android treats as no resource.
            bankCode == PaymentTypes.SODEXO.name.lowercase(Locale.getDefault()) -> DrawableIds.payu_sodexo
            else -> resourceId
        }
    }

    /**
     * The argument is cast to ActionTarget before trigger is called, so callers must pass a
     * non-null ActionTarget. Any other type throws ClassCastException, and null also fails the
     * cast, so trigger never runs in either case. The method keeps no reference to the target
     * after the call.
     */
    override fun applyTo(arg0: Any?) {
        (arg0 as ActionTarget).trigger()
    }
}
