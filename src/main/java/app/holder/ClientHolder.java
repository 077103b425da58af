/*
 * Wraps one Client reference that is fixed at construction.
 */
package app.holder;

import client.Client;

public final class ClientHolder {
    public final Client client;

    public ClientHolder(Client client) {
        this.client = client;
    }
}
