package app.clients;

import android.content.Context;

import app.data.DataSource;

import inject.ComponentProvider;

import java.util.HashMap;

/**
 * Keeps a map of clients and the data source provider
 */
public final class ClientRegistry{

    public final ComponentProvider<DataSource> clientProvider;
    /**
     * The map starts empty, and this class never adds entries to it.
     */
    public final HashMap clients;

    /**
     * @param applicationContext - application context
     * @param provider - {@link ComponentProvider} of the data source
     */
    public ClientRegistry(Context applicationContext,
                             ComponentProvider<DataSource> provider){

       clients = new HashMap();

       // The provider is stored as given and is not invoked here.
       clientProvider = provider;
    }
}
