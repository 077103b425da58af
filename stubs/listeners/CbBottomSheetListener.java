// Stand-in for the payment SDK's custom-browser bottom-sheet listener (renamed package; not rebuilt).
package listeners;

public interface CbBottomSheetListener {
    void onCbBottomSheetCancel();
}
