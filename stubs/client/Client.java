/* Stand-in for a Firebase components internal (a lazily provided client; firebase-components is not
   served) that app/holder/ClientHolder holds and never calls. */
package client;

public interface Client {
}
