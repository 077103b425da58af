// Stand-in for a play-services-ads internal: a boolean flag (named by
// app/script/CheckoutPresenter, a merged class).
package app.script;

public abstract class BooleanFlag extends AdFlags.Flag {
}
