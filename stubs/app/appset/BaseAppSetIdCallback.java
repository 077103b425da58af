/* Stand-in for play-services-appset's internal app set id callback base (not public), between the
   tree's AppSetIdCallbackStub and AppSetIdResultHolder. */
package app.appset;

public abstract class BaseAppSetIdCallback extends AppSetIdCallbackStub {
}
