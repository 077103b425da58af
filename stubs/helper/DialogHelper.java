// Stand-in for the payment SDK's custom-browser dialog helper (renamed package; not rebuilt): only its type is named.
package helper;

public class DialogHelper {
}
