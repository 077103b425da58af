/*
 * Carries the payment options loaded for checkout as public fields: option lists, saved cards and
 * wallets, instrument lists, per-method config objects and a nested map of bank images, set
 * through setters or by direct assignment. It moves between Android components as a Parcelable,
 * where the Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * The has methods answer presence questions with null-and-empty checks on a list or by scanning
 * cardInstruments or sodexoInstruments for a session id. The three single-instrument fields and
 * selectedInstrument are never parceled, so they come back null after a round trip.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public final class PaymentResponse
        implements  Parcelable {

    public static final Parcelable.Creator<PaymentResponse> CREATOR;

    public BankConfig bankConfig;
    public ArrayList<PaymentSession> bankPromos;
    public PaymentOptions cardConfig;
    public ArrayList<CardGroup> cardGroups;
    public ArrayList<PaymentSession> cardInstruments;
    public ArrayList<PaymentSession> cashbackItems;
    public ArrayList<PaymentSession> ccDcInstruments;
    public EmiConfig emiConfig;
    public ArrayList<MerchantProfile> emiOptions;
    public ArrayList<PaymentSession> emiPlans;
    public ArrayList<PaymentSession> emiInstruments;

    public ArrayList<String> enabledCodes;
    public ArrayList<LoyaltyItem> loyaltyItems;
    public ArrayList<PaymentSession> netBankingBanks;
    public ArrayList<AdditionalCharges> netBankingModels;
    public ArrayList<MerchantProfile> netBankingOptions;
    public ItemCollection offerConfig;
    public ArrayList<MerchantProfile> offerOptions;
    /**
     * primaryInstrument, secondaryInstrument and tertiaryInstrument are not written to the Parcel;
     * hasPrimaryInstrument and hasTertiaryInstrument only test for null.
     */
    public PaymentDetails primaryInstrument;
    public PaymentMethodList savedCardConfig;
    public ArrayList<PaymentSession> savedCards;
    public ArrayList<PaymentSession> savedWallets;
    public PaymentDetails secondaryInstrument;
    /**
     * selectedInstrument is also left out of writeToParcel, so a parceled copy loses the current
     * selection.
     */
    public PaymentSession selectedInstrument;
    public ArrayList<PaymentSession> sodexoInstruments;
    public PaymentDetails tertiaryInstrument;
    public ArrayList<OfferDetail> upiAddresses;
    public OfferDetail upiConfig;
    public ArrayList<MerchantProfile> upiOptions;
    public ArrayList<PaymentSession> upiApps;
    public WalletConfig walletConfig;
    public ArrayList<PaymentSession> walletInstruments;
    public ArrayList<MerchantProfile> walletOptions;
    /**
     * Parceled with writeMap and readHashMap instead of typed calls, so the read yields a map
     * assigned to this generic field without a type check; BankImage's class loader is passed so
     * BankImage values inside the nested maps can be recreated.
     */
    public HashMap<String, HashMap<String, BankImage>> bankImages;

    public OtpConfig otpConfig;

    public PromoConfig promoConfig;

    public GstConfig gstConfig;

    public StatusInfo retryConfig;

    /**
     * Leaves every field null; the has methods treat a null list or instrument as absent.
     */
    public PaymentResponse() {}

    /**
     * Parcel data carries no field names, so inserting, removing or reordering a read without the
     * matching write in writeToParcel shifts every later value into the wrong field or makes the
     * read fail. A list written as null comes back null from createTypedArrayList, and a null
     * Parcelable comes back null from readParcelable.
     */
    public PaymentResponse(Parcel in) {
        this.cardGroups = in.createTypedArrayList(CardGroup.CREATOR);
        this.netBankingOptions = in.createTypedArrayList(MerchantProfile.CREATOR);
        this.emiOptions = in.createTypedArrayList(MerchantProfile.CREATOR);
        this.walletOptions = in.createTypedArrayList(MerchantProfile.CREATOR);
        this.upiOptions = in.createTypedArrayList(MerchantProfile.CREATOR);
        this.offerOptions = in.createTypedArrayList(MerchantProfile.CREATOR);

        this.savedCards = in.createTypedArrayList(PaymentSession.CREATOR);
        this.savedWallets = in.createTypedArrayList(PaymentSession.CREATOR);
        this.emiPlans = in.createTypedArrayList(PaymentSession.CREATOR);
        this.bankPromos = in.createTypedArrayList(PaymentSession.CREATOR);
        this.cashbackItems = in.createTypedArrayList(PaymentSession.CREATOR);
        this.netBankingBanks = in.createTypedArrayList(PaymentSession.CREATOR);
        this.upiApps = in.createTypedArrayList(PaymentSession.CREATOR);
        this.ccDcInstruments = in.createTypedArrayList(PaymentSession.CREATOR);
        this.sodexoInstruments = in.createTypedArrayList(PaymentSession.CREATOR);

        // Each class loader comes from the declared field type so readParcelable can find the
        // concrete class named in the parcel.
        this.bankConfig = in.readParcelable(BankConfig.class.getClassLoader());
        this.cardConfig = in.readParcelable(PaymentOptions.class.getClassLoader());
        this.emiConfig = in.readParcelable(EmiConfig.class.getClassLoader());
        this.savedCardConfig = in.readParcelable(PaymentMethodList.class.getClassLoader());
        this.walletConfig = in.readParcelable(WalletConfig.class.getClassLoader());
        this.upiConfig = in.readParcelable(OfferDetail.class.getClassLoader());

        this.loyaltyItems = in.createTypedArrayList(LoyaltyItem.CREATOR);
        this.upiAddresses = in.createTypedArrayList(OfferDetail.CREATOR);
        this.offerConfig = in.readParcelable(ItemCollection.class.getClassLoader());

        this.bankImages = in.readHashMap(BankImage.class.getClassLoader());
        this.netBankingModels = in.createTypedArrayList(AdditionalCharges.CREATOR);

        this.cardInstruments = in.createTypedArrayList(PaymentSession.CREATOR);
        this.walletInstruments = in.createTypedArrayList(PaymentSession.CREATOR);

        this.enabledCodes = in.createStringArrayList();
        this.emiInstruments = in.createTypedArrayList(PaymentSession.CREATOR);

        this.otpConfig = in.readParcelable(OtpConfig.class.getClassLoader());
        this.promoConfig = in.readParcelable(PromoConfig.class.getClassLoader());
        this.gstConfig = in.readParcelable(GstConfig.class.getClassLoader());
        this.retryConfig = in.readParcelable(StatusInfo.class.getClassLoader());
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setCardGroups(ArrayList<CardGroup> cardGroups) {
        this.cardGroups = cardGroups;
    }

    public void setNetBankingOptions(ArrayList<MerchantProfile> netBankingOptions) {
        this.netBankingOptions = netBankingOptions;
    }

    public void setEmiOptions(ArrayList<MerchantProfile> emiOptions) {
        this.emiOptions = emiOptions;
    }

    public void setWalletOptions(ArrayList<MerchantProfile> walletOptions) {
        this.walletOptions = walletOptions;
    }

    public void setUpiOptions(ArrayList<MerchantProfile> upiOptions) {
        this.upiOptions = upiOptions;
    }

    public void setOfferOptions(ArrayList<MerchantProfile> offerOptions) {
        this.offerOptions = offerOptions;
    }

    public void setSavedCards(ArrayList<PaymentSession> savedCards) {
        this.savedCards = savedCards;
    }

    public void setSavedWallets(ArrayList<PaymentSession> savedWallets) {
        this.savedWallets = savedWallets;
    }

    public void setEmiPlans(ArrayList<PaymentSession> emiPlans) {
        this.emiPlans = emiPlans;
    }

    public void setBankPromos(ArrayList<PaymentSession> promos) {
        this.bankPromos = promos;
    }

    public void setCashbackItems(ArrayList<PaymentSession> cashbackItems) {
        this.cashbackItems = cashbackItems;
    }

    public void setNetBankingBanks(ArrayList<PaymentSession> netBankingBanks) {
        this.netBankingBanks = netBankingBanks;
    }

    public void setCcDcInstruments(ArrayList<PaymentSession> ccDcInstruments) {
        this.ccDcInstruments = ccDcInstruments;
    }

    public void setSodexoInstruments(ArrayList<PaymentSession> sodexoInstruments) {
        this.sodexoInstruments = sodexoInstruments;
    }

    public void setPrimaryInstrument(PaymentDetails primaryInstrument) {
        this.primaryInstrument = primaryInstrument;
    }

    public void setSecondaryInstrument(PaymentDetails secondaryInstrument) {
        this.secondaryInstrument = secondaryInstrument;
    }

    public void setTertiaryInstrument(PaymentDetails tertiaryInstrument) {
        this.tertiaryInstrument = tertiaryInstrument;
    }

    public void setBankConfig(BankConfig bankConfig) {
        this.bankConfig = bankConfig;
    }

    public void setWalletConfig(WalletConfig walletConfig) {
        this.walletConfig = walletConfig;
    }

    /**
     * Assigns the upiAddresses field; the upiOptions field is set only by setUpiOptions.
     */
    public void setUpiAddresses(ArrayList<OfferDetail> upiOptions) {
        this.upiAddresses = upiOptions;
    }

    public void setUpiApps(ArrayList<PaymentSession> upiApps) {
        this.upiApps = upiApps;
    }

    public void setOfferConfig(ItemCollection offerConfig) {
        this.offerConfig = offerConfig;
    }

    public void setEnabledCodes(ArrayList<String> enabledCodes) {
        this.enabledCodes = enabledCodes;
    }

    public void setRetryConfig(StatusInfo retryConfig) {
        this.retryConfig = retryConfig;
    }

    public void setSelectedInstrument(PaymentSession selectedInstrument) {
        this.selectedInstrument = selectedInstrument;
    }

    public void setCardInstruments(ArrayList<PaymentSession> cardInstruments) {
        this.cardInstruments = cardInstruments;
    }

    public void setWalletInstruments(ArrayList<PaymentSession> walletInstruments) {
        this.walletInstruments = walletInstruments;
    }

    public void setEmiInstruments(ArrayList<PaymentSession> emiInstruments) {
        this.emiInstruments = emiInstruments;
    }

    /**
     * Returns false for a null or empty list; otherwise true as soon as any element's sessionId
     * equals SODEXO ignoring case, so "Sodexo" matches. Each element and its sessionId must be
     * non-null, because equalsIgnoreCase is called on sessionId.
     */
    public Boolean hasSodexo() {
        if(sodexoInstruments == null || sodexoInstruments.isEmpty()) return false;

        for(PaymentSession info : sodexoInstruments)
            if(info.sessionId.equalsIgnoreCase("SODEXO")) return true;
        return false;
    }

    /**
     * Scans cardInstruments, not ccDcInstruments, for a sessionId equal to CCSI ignoring case; a
     * null list gives false and an empty list falls through the loop to false. Elements and their
     * sessionIds must be non-null.
     */
    public Boolean hasCcsiInstrument() {
        if(cardInstruments == null) return false;

        for(PaymentSession dd : cardInstruments)
        {
            if(dd.sessionId.equalsIgnoreCase("CCSI")) return true;
        }
        return false;
    }

    /**
     * Matches whole ids only: DCSI or HDFCDCSI in any case match, while a value such as "XDCSI"
     * does not.
     */
    public Boolean hasDcsiInstrument() {
        if(cardInstruments == null) return false;

        for(PaymentSession dd : cardInstruments)
        {
            if(dd.sessionId.equalsIgnoreCase("DCSI") || dd.sessionId.equalsIgnoreCase("HDFCDCSI")) return true;
        }
        return false;
    }

    /**
     * Also looks in cardInstruments, for UPISI ignoring case, with the same null rules as the
     * other scans.
     */
    public Boolean hasUpisi() {
        if(cardInstruments == null) return false;

        for(PaymentSession dd : cardInstruments)
        {
            if(dd.sessionId.equalsIgnoreCase("UPISI")) return true;
        }
        return false;
    }

    /**
     * True only when the list exists and holds at least one entry; null and empty both give false.
     * hasWalletOptions, hasUpiOptions, hasSavedCards, hasSavedWallets and hasWalletInstruments
     * apply the same test to their own lists.
     */
    public Boolean hasEmiOptions() {
        if(emiOptions !=null && !emiOptions.isEmpty()) return true;
        return false;
    }

    public Boolean hasWalletOptions() {
        if(walletOptions !=null && !walletOptions.isEmpty()) return true;
        return false;
    }
    public Boolean hasUpiOptions() {
        if(upiOptions !=null && !upiOptions.isEmpty()) return true;
        return false;
    }

    /**
     * A non-null instrument counts even if its contents are empty; since the field is not
     * parceled, a copy rebuilt from a Parcel gives false here, and the same holds for
     * hasPrimaryInstrument.
     */
    public Boolean hasTertiaryInstrument() { return tertiaryInstrument != null; }

    public Boolean hasPrimaryInstrument() { return primaryInstrument != null; }

    public Boolean hasSavedCards() {
        if(savedCards !=null && !savedCards.isEmpty()) return true;
        return false;
    }

    public Boolean hasSavedWallets() {
        if(savedWallets !=null && !savedWallets.isEmpty()) return true;
        return false;
    }

    public Boolean hasWalletInstruments() {
        if(walletInstruments !=null && !walletInstruments.isEmpty()) return true;
        return false;
    }

    /**
     * Writes in the fixed order the Parcel constructor reads, so any field added here needs its
     * matching read at the same position there. writeTypedList and writeParcelable accept null,
     * and the reads turn it back into null.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.cardGroups);
        out.writeTypedList(this.netBankingOptions);
        out.writeTypedList(this.emiOptions);
        out.writeTypedList(this.walletOptions);
        out.writeTypedList(this.upiOptions);
        out.writeTypedList(this.offerOptions);

        out.writeTypedList(this.savedCards);
        out.writeTypedList(this.savedWallets);
        out.writeTypedList(this.emiPlans);
        out.writeTypedList(this.bankPromos);
        out.writeTypedList(this.cashbackItems);

        out.writeTypedList(this.netBankingBanks);
        out.writeTypedList(this.upiApps);
        out.writeTypedList(this.ccDcInstruments);
        out.writeTypedList(this.sodexoInstruments);

        out.writeParcelable(this.bankConfig, flags);
        out.writeParcelable(this.cardConfig, flags);
        out.writeParcelable(this.emiConfig, flags);
        out.writeParcelable(this.savedCardConfig, flags);
        out.writeParcelable(this.walletConfig, flags);
        out.writeParcelable(this.upiConfig, flags);

        out.writeTypedList(this.loyaltyItems);
        out.writeTypedList(this.upiAddresses);
        out.writeParcelable(this.offerConfig, flags);

        // Pairs with readHashMap in the constructor; the nested maps are written by value type,
        // not by a typed Parcelable call.
        out.writeMap(this.bankImages);

        out.writeTypedList(this.netBankingModels);

        out.writeTypedList(this.cardInstruments);
        out.writeTypedList(this.walletInstruments);

        out.writeStringList(this.enabledCodes);
        out.writeTypedList(this.emiInstruments);

        out.writeParcelable(this.otpConfig, flags);
        out.writeParcelable(this.promoConfig, flags);
        out.writeParcelable(this.gstConfig, flags);
        out.writeParcelable(this.retryConfig, flags);
    }

    static {
        // Instances are rebuilt only through the Parcel constructor. newArray returns an array of
        // nulls of length size.
        CREATOR = new Creator() {
            public final Object createFromParcel(Parcel parcel) {
                return new PaymentResponse(parcel);
            }

            public final Object[] newArray(int size) {
                return new PaymentResponse[size];
            }
        };
    }
}
