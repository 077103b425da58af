/* Stand-in for the Firebase components provider interface (firebase-components is not served):
   app/clients/ClientRegistry stores one and never calls it. */
package inject;

public interface ComponentProvider<T> {
}
